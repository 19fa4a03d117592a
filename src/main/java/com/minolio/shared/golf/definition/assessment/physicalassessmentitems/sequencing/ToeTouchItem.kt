/*
 * Defines a single yes/no toe touch test: its title, details, video and one BOOLEAN question. The
 * answer in toeTouchQ1 sets the score, the recommendation and the report line. A pass scores 2
 * with no recommendation. A fail scores 0 and recommends only FULL_BODY_MOBILITY.
 */
package com.minolio.shared.golf.definition.assessment.physicalassessmentitems.sequencing

import com.minolio.shared.golf.definition.assessment.PhysicalAssessmentGroupItem
import com.minolio.shared.golf.definition.assessment.PhysicalAssessmentGroupItemQuestion
import com.minolio.shared.golf.definition.assessment.PhysicalAssessmentGroupRecommendation
import com.minolio.shared.golf.definition.assessment.PhysicalAssessmentQuestionType
import com.minolio.shared.golf.domain.PhysicalAssessment
import com.minolio.shared.golf.resources.strings.locales.DefaultStringResources
import com.minolio.shared.golf.resources.video.VideoItem
import com.minolio.shared.golf.resources.video.VideoItems
import com.minolio.shared.golf.type.ProtocolDefinitionType

object ToeTouchItem: PhysicalAssessmentGroupItem {
    override fun getTitle(strings: DefaultStringResources): String {
        return strings.toeTouchTest
    }

    override fun getDetails(strings: DefaultStringResources): String {
        return strings.toeTouchTestDetails
    }

    override fun getVideoItem(): VideoItem {
        return VideoItems.physicalAssessmentRotationalToeTouch
    }

    override fun getQuestions(strings: DefaultStringResources): List<PhysicalAssessmentGroupItemQuestion> {
        // The question text is a property reference on DefaultStringResources, not a resolved
        // string.
        return listOf(
            PhysicalAssessmentGroupItemQuestion(
                text = DefaultStringResources::toeTouchTestQ1,
                questionType = PhysicalAssessmentQuestionType.BOOLEAN,
            )
        )
    }

    /**
     * Yields 2 or 0, the same weighting as HipTurnsItem and TorsoTurnsItem. Each single-question
     * item thus contributes at most half of MultiSegmentRotationItem's maximum of 4.
     */
    override fun getScore(assessment: PhysicalAssessment): Int {
        return when(assessment.toeTouchQ1) {
            true -> 2
            false -> 0
        }
    }

    override fun getRecommendedFitnessProtocols(physicalAssessment: PhysicalAssessment): List<PhysicalAssessmentGroupRecommendation> {
        return buildList {
            // Only one protocol is added on failure, unlike the hip and torso items, which add
            // CORE_STRENGTH plus ROTATIONAL_SEQUENCING at level 1.
            if(!physicalAssessment.toeTouchQ1) {
                add(
                    PhysicalAssessmentGroupRecommendation(
                        protocolDefinitionType = ProtocolDefinitionType.FULL_BODY_MOBILITY,
                    )
                )
            }
        }
    }

    override fun getReportResults(
        strings: DefaultStringResources,
        assessment: PhysicalAssessment,
    ): String {
        // Builds one bullet line with no trailing newline: toeTouchReport1 for a pass,
        // toeTouchReport2 for a fail.
        return buildString {
            append("\u2022 ")
            append(when(assessment.toeTouchQ1) {
                true -> strings.toeTouchReport1
                false -> strings.toeTouchReport2
            })
        }
    }
}
