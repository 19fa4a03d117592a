/*
 * Defines a rotation test whose single question is answered separately for the left and right
 * side. The answers are stored as multiSegRotationQ1Left and multiSegRotationQ1Right. Each passing
 * side is worth 2 points, any failing side triggers two protocol recommendations, and the report
 * gives one bullet line per side.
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

object MultiSegmentRotationItem: PhysicalAssessmentGroupItem {
    override fun getTitle(strings: DefaultStringResources): String {
        return strings.multiSegRotationTest
    }

    override fun getDetails(strings: DefaultStringResources): String {
        return strings.multiSegRotationTestDetails
    }

    override fun getVideoItem(): VideoItem {
        return VideoItems.physicalAssessmentRotationalMultiSeg
    }

    /**
     * One LEFT_RIGHT_BOOLEAN question yields both side flags read below. Its text is a property
     * reference, not a resolved string.
     */
    override fun getQuestions(strings: DefaultStringResources): List<PhysicalAssessmentGroupItemQuestion> {
        return listOf(
            PhysicalAssessmentGroupItemQuestion(
                text = DefaultStringResources::multiSegRotationTestQ1,
                questionType = PhysicalAssessmentQuestionType.LEFT_RIGHT_BOOLEAN,
            )
        )
    }

    /**
     * Maps each side to 2 or 0 and sums the results, so the score is 0, 2 or 4. For example, left
     * true and right false gives 2. The order of the two references does not affect the sum.
     */
    override fun getScore(assessment: PhysicalAssessment): Int {
        return listOf(
            assessment::multiSegRotationQ1Left,
            assessment::multiSegRotationQ1Right,
        )
            .map {
                when(it()) {
                    true -> 2
                    false -> 0
                }
            }
            .sum()
    }

    override fun getRecommendedFitnessProtocols(physicalAssessment: PhysicalAssessment): List<PhysicalAssessmentGroupRecommendation> {
        return buildList {
            // A single false side is enough to trigger the recommendations. The same two entries
            // are added whether one or both sides fail, so the list holds either zero or two
            // items, with FULL_BODY_MOBILITY before ROTATIONAL_SEQUENCING at level 1.
            if (!physicalAssessment.multiSegRotationQ1Left
                || !physicalAssessment.multiSegRotationQ1Right
            ) {
                add(
                    PhysicalAssessmentGroupRecommendation(
                        protocolDefinitionType = ProtocolDefinitionType.FULL_BODY_MOBILITY,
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
        // Right comes first and left second, even though getScore lists left first. Report1 and
        // Report2 belong to the right side, and Report3 and Report4 to the left. Each side gets
        // its own bullet, and the string ends with a newline after the second line.
        return buildString {
            append("\u2022 ")
            append(when(assessment.multiSegRotationQ1Right) {
                true -> strings.multiSegRotationReport1
                false -> strings.multiSegRotationReport2
            })
            append("\n\u2022 ")
            append(when(assessment.multiSegRotationQ1Left) {
                true -> strings.multiSegRotationReport3
                false -> strings.multiSegRotationReport4
            })
            append("\n")
        }
    }
}
