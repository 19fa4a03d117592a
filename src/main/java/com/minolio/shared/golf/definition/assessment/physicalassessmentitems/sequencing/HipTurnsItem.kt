/*
 * Defines a single yes/no hip turn test: its title, details, video and one BOOLEAN question. The
 * answer stored in hipTurnsQ1 drives the score, the recommended protocols and the report line. A
 * pass scores 2 and adds no recommendation. A fail scores 0 and recommends two protocols.
 */
package com.minolio.shared.golf.definition.assessment.physicalassessmentitems.sequencing

import com.minolio.shared.golf.definition.assessment.PhysicalAssessmentGroupItem
import com.minolio.shared.golf.definition.assessment.PhysicalAssessmentGroupItemQuestion
import com.minolio.shared.golf.definition.assessment.PhysicalAssessmentGroupRecommendation
import com.minolio.shared.golf.definition.assessment.PhysicalAssessmentQuestionType
import com.minolio.shared.golf.domain.PhysicalAssessment
import com.minolio.shared.golf.inline.ProtocolLevel
import com.minolio.shared.golf.resources.strings.locales.DefaultStringResources
import com.minolio.shared.golf.resources.video.VideoItem
import com.minolio.shared.golf.resources.video.VideoItems
import com.minolio.shared.golf.type.ProtocolDefinitionType

object HipTurnsItem: PhysicalAssessmentGroupItem {
    override fun getTitle(strings: DefaultStringResources): String {
        return strings.hipTurnsTest
    }

    override fun getDetails(strings: DefaultStringResources): String {
        return strings.hipTurnsTestDetails
    }

    override fun getVideoItem(): VideoItem {
        return VideoItems.physicalAssessmentRotationalHip
    }

    /**
     * The question text is a property reference on DefaultStringResources, not a resolved string.
     */
    override fun getQuestions(strings: DefaultStringResources): List<PhysicalAssessmentGroupItemQuestion> {
        return listOf(
            PhysicalAssessmentGroupItemQuestion(
                text = DefaultStringResources::hipTurnsTestQ1,
                questionType = PhysicalAssessmentQuestionType.BOOLEAN,
            )
        )
    }

    /**
     * The when is exhaustive on a non-null Boolean, so it needs no else branch. The score is
     * either 2 or 0, never 1.
     */
    override fun getScore(assessment: PhysicalAssessment): Int {
        return when(assessment.hipTurnsQ1) {
            true -> 2
            false -> 0
        }
    }

    /**
     * The order of the returned list is fixed: CORE_STRENGTH first, then ROTATIONAL_SEQUENCING
     * pinned at ProtocolLevel(1). A passing answer returns an empty list.
     */
    override fun getRecommendedFitnessProtocols(physicalAssessment: PhysicalAssessment): List<PhysicalAssessmentGroupRecommendation> {
        return buildList {
            if(!physicalAssessment.hipTurnsQ1) {
                add(
                    PhysicalAssessmentGroupRecommendation(
                        protocolDefinitionType = ProtocolDefinitionType.CORE_STRENGTH,
                    )
                )
                add(
                    PhysicalAssessmentGroupRecommendation(
                        protocolDefinitionType = ProtocolDefinitionType.ROTATIONAL_SEQUENCING,
                        level = ProtocolLevel(1),
                    )
                )
            }
        }
    }

    override fun getReportResults(
        strings: DefaultStringResources,
        assessment: PhysicalAssessment,
    ): String {
        // Produces a single bullet line with no trailing newline, unlike MultiSegmentRotationItem,
        // whose report ends with one.
        return buildString {
            append("\u2022 ")
            append(when(assessment.hipTurnsQ1) {
                true -> strings.hipTurnsReport1
                false -> strings.hipTurnsReport2
            })
        }
    }
}
