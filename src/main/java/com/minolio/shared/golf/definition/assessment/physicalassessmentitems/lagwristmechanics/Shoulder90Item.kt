/*
 * Defines the shoulder 90 test as a yes/no item with its title, details, video and one BOOLEAN
 * question. The report, recommendations and score all read only shoulder90Q1. A true answer gives
 * the first report bullet, a score of 1 and no recommendations. A false answer gives the second
 * bullet, a score of 0 and two recommended protocols.
 */
package com.minolio.shared.golf.definition.assessment.physicalassessmentitems.lagwristmechanics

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

object Shoulder90Item : PhysicalAssessmentGroupItem {
    override fun getTitle(strings: DefaultStringResources): String =
        strings.shoulder90Test

    override fun getDetails(strings: DefaultStringResources): String =
        strings.shoulder90TestDetails

    override fun getVideoItem(): VideoItem =
        VideoItems.physicalAssessmentLagWrist90

    override fun getQuestions(strings: DefaultStringResources): List<PhysicalAssessmentGroupItemQuestion> =
        listOf(
            PhysicalAssessmentGroupItemQuestion(
                text = { it.shoulder90TestQ1 },
                questionType = PhysicalAssessmentQuestionType.BOOLEAN
            )
        )

    /**
     * Returns a single bullet with no trailing newline.
     */
    override fun getReportResults(strings: DefaultStringResources, assessment: PhysicalAssessment): String {
        var result = ""

        result +=
            "• " + (if (assessment.shoulder90Q1)
                strings.shoulder90Report1
            else
                strings.shoulder90Report2)

        return result
    }

    /**
     * When shoulder90Q1 is false, returns UPPER_BODY_STRENGTH with no explicit level, then
     * ROTATIONAL_SEQUENCING at level 2, one level above the bow item's recommendation for the same
     * protocol.
     */
    override fun getRecommendedFitnessProtocols(physicalAssessment: PhysicalAssessment): List<PhysicalAssessmentGroupRecommendation> =
        buildList {
            if (!physicalAssessment.shoulder90Q1) {
                add(
                    PhysicalAssessmentGroupRecommendation(
                        protocolDefinitionType = ProtocolDefinitionType.UPPER_BODY_STRENGTH
                    )
                )

                add(
                    PhysicalAssessmentGroupRecommendation(
                        protocolDefinitionType = ProtocolDefinitionType.ROTATIONAL_SEQUENCING,
                        level = ProtocolLevel(2)
                    )
                )
            }
        }

    /**
     * The score is 0 or 1, and it is 1 exactly when the recommendation list is empty.
     */
    override fun getScore(assessment: PhysicalAssessment): Int {
        var score = 0

        if (assessment.shoulder90Q1) {
            score += 1
        }

        return score
    }
}
