/*
 * Defines the bow test as a yes/no item with its title, details, video and one BOOLEAN question.
 * The report, recommendations and score all read only bowQ1. A true answer gives the first report
 * bullet, a score of 1 and no recommendations. A false answer gives the second bullet, a score of
 * 0 and two recommended protocols.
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

object BowItem : PhysicalAssessmentGroupItem {
    override fun getTitle(strings: DefaultStringResources): String =
        strings.bowTest

    override fun getDetails(strings: DefaultStringResources): String =
        strings.bowTestDetails

    override fun getVideoItem(): VideoItem =
        VideoItems.physicalAssessmentLagWristBow

    override fun getQuestions(strings: DefaultStringResources): List<PhysicalAssessmentGroupItemQuestion> =
        listOf(
            PhysicalAssessmentGroupItemQuestion(
                text = { it.bowTestQ1 },
                questionType = PhysicalAssessmentQuestionType.BOOLEAN
            )
        )

    /**
     * Returns a single bullet with no trailing newline, unlike the balance item's report lines.
     */
    override fun getReportResults(strings: DefaultStringResources, assessment: PhysicalAssessment): String {
        var result = ""

        result +=
            "• " + (if (assessment.bowQ1)
                strings.bowReport1
            else
                strings.bowReport2)

        return result
    }

    /**
     * Returns an empty list when bowQ1 is true; when it is false, returns CORE_STRENGTH with no
     * explicit level, then ROTATIONAL_SEQUENCING at level 1, in that order.
     */
    override fun getRecommendedFitnessProtocols(physicalAssessment: PhysicalAssessment): List<PhysicalAssessmentGroupRecommendation> =
        buildList {
            if (!physicalAssessment.bowQ1) {
                add(
                    PhysicalAssessmentGroupRecommendation(
                        protocolDefinitionType = ProtocolDefinitionType.CORE_STRENGTH
                    )
                )

                add(
                    PhysicalAssessmentGroupRecommendation(
                        protocolDefinitionType = ProtocolDefinitionType.ROTATIONAL_SEQUENCING,
                        level = ProtocolLevel(1)
                    )
                )
            }
        }

    /**
     * The score is 0 or 1, and it is 1 exactly when no recommendations are returned.
     */
    override fun getScore(assessment: PhysicalAssessment): Int {
        var score = 0

        if (assessment.bowQ1) {
            score += 1
        }

        return score
    }
}
