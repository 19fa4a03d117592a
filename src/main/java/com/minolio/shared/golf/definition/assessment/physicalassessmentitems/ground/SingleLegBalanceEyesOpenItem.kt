/*
 * Defines the eyes-open single-leg balance test as an assessment item, with its title, details
 * text, video and one hold-time question, plus three readers of the stored right and left answers.
 * The report, the recommendations and the score each handle the right side first and then the
 * left. Each side adds its own bullet, its own recommendations and its own point, separately from
 * the other side. Only SECONDS_11_PLUS counts as a pass. In the report and score, any other value,
 * including null, is treated as below it.
 */
package com.minolio.shared.golf.definition.assessment.physicalassessmentitems.ground

import com.minolio.shared.golf.definition.assessment.PhysicalAssessmentGroupItem
import com.minolio.shared.golf.definition.assessment.PhysicalAssessmentGroupItemQuestion
import com.minolio.shared.golf.definition.assessment.PhysicalAssessmentGroupRecommendation
import com.minolio.shared.golf.definition.assessment.PhysicalAssessmentQuestionType
import com.minolio.shared.golf.domain.PhysicalAssessment
import com.minolio.shared.golf.inline.ProtocolLevel
import com.minolio.shared.golf.resources.strings.locales.DefaultStringResources
import com.minolio.shared.golf.resources.video.VideoItem
import com.minolio.shared.golf.resources.video.VideoItems
import com.minolio.shared.golf.type.HoldPositionRangeType
import com.minolio.shared.golf.type.ProtocolDefinitionType

object SingleLegBalanceEyesOpenItem : PhysicalAssessmentGroupItem {
    override fun getTitle(strings: DefaultStringResources): String =
        strings.singleLegBalanceEyesOpenTest

    override fun getDetails(strings: DefaultStringResources): String =
        strings.singleLegBalanceEyesOpenTestDetails

    override fun getVideoItem(): VideoItem =
        VideoItems.physicalAssessmentGroundEyesOpen

    /**
     * There is a single question of HOLD_POSITION_TYPE, and its text is given as a lambda over the
     * string resources instead of being read from the strings parameter here.
     */
    override fun getQuestions(strings: DefaultStringResources): List<PhysicalAssessmentGroupItemQuestion> =
        listOf(
            PhysicalAssessmentGroupItemQuestion(
                text = { it.singleLegBalanceEyesOpenTestQ1 },
                questionType = PhysicalAssessmentQuestionType.HOLD_POSITION_TYPE
            )
        )

    /**
     * Builds two bullet lines, right then left, and ends each with a newline, so the result always
     * ends in "\n"; for example, right at 11+ and left at 6–10 gives the Report2 bullet followed
     * by the Report3 bullet.
     */
    override fun getReportResults(strings: DefaultStringResources, assessment: PhysicalAssessment): String {
        var result = ""

        result +=
            "• " + (if (assessment.singleLegBalEyesOpenQ1Right == HoldPositionRangeType.SECONDS_11_PLUS)
                strings.singleLegBalanceEyesOpenReport2
            else
                strings.singleLegBalanceEyesOpenReport1) + "\n"

        result +=
            "• " + (if (assessment.singleLegBalEyesOpenQ1Left == HoldPositionRangeType.SECONDS_11_PLUS)
                strings.singleLegBalanceEyesOpenReport4
            else
                strings.singleLegBalanceEyesOpenReport3) + "\n"

        return result
    }

    /**
     * Each side adds its entries separately and nothing is merged, so both sides at SECONDS_0_5
     * give four entries, with LOWER_BODY_STRENGTH and GROUND_FORCE level 1 twice each; right at
     * 11+ and left at 6–10 gives GROUND_FORCE level 2, then LOWER_BODY_STRENGTH, then GROUND_FORCE
     * level 1.
     */
    override fun getRecommendedFitnessProtocols(physicalAssessment: PhysicalAssessment): List<PhysicalAssessmentGroupRecommendation> =
        buildList {
            // The !! throws a NullPointerException if the right answer is null, so both answers
            // must be stored before this is called, unlike the report and score, which accept
            // null.
            when (physicalAssessment.singleLegBalEyesOpenQ1Right!!) {
                // SECONDS_0_5 and SECONDS_6_10 add the same two recommendations; only the 11+ case
                // differs, adding GROUND_FORCE at level 2 alone.
                HoldPositionRangeType.SECONDS_0_5 -> {
                    add(
                        PhysicalAssessmentGroupRecommendation(
                            protocolDefinitionType = ProtocolDefinitionType.LOWER_BODY_STRENGTH
                        )
                    )
                    add(
                        PhysicalAssessmentGroupRecommendation(
                            protocolDefinitionType = ProtocolDefinitionType.GROUND_FORCE,
                            level = ProtocolLevel(1)
                        )
                    )
                }
                HoldPositionRangeType.SECONDS_6_10 -> {
                    add(
                        PhysicalAssessmentGroupRecommendation(
                            protocolDefinitionType = ProtocolDefinitionType.LOWER_BODY_STRENGTH
                        )
                    )
                    add(
                        PhysicalAssessmentGroupRecommendation(
                            protocolDefinitionType = ProtocolDefinitionType.GROUND_FORCE,
                            level = ProtocolLevel(1)
                        )
                    )
                }
                HoldPositionRangeType.SECONDS_11_PLUS -> {
                    add(
                        PhysicalAssessmentGroupRecommendation(
                            protocolDefinitionType = ProtocolDefinitionType.GROUND_FORCE,
                            level = ProtocolLevel(2)
                        )
                    )
                }
            }

            // The left side repeats the right side's mapping and has the same non-null requirement
            // from !!.
            when (physicalAssessment.singleLegBalEyesOpenQ1Left!!) {
                HoldPositionRangeType.SECONDS_0_5 -> {
                    add(
                        PhysicalAssessmentGroupRecommendation(
                            protocolDefinitionType = ProtocolDefinitionType.LOWER_BODY_STRENGTH
                        )
                    )
                    add(
                        PhysicalAssessmentGroupRecommendation(
                            protocolDefinitionType = ProtocolDefinitionType.GROUND_FORCE,
                            level = ProtocolLevel(1)
                        )
                    )
                }
                HoldPositionRangeType.SECONDS_6_10 -> {
                    add(
                        PhysicalAssessmentGroupRecommendation(
                            protocolDefinitionType = ProtocolDefinitionType.LOWER_BODY_STRENGTH
                        )
                    )
                    add(
                        PhysicalAssessmentGroupRecommendation(
                            protocolDefinitionType = ProtocolDefinitionType.GROUND_FORCE,
                            level = ProtocolLevel(1)
                        )
                    )
                }
                HoldPositionRangeType.SECONDS_11_PLUS -> {
                    add(
                        PhysicalAssessmentGroupRecommendation(
                            protocolDefinitionType = ProtocolDefinitionType.GROUND_FORCE,
                            level = ProtocolLevel(2)
                        )
                    )
                }
            }
        }

    /**
     * The score ranges from 0 to 2, one point for each side held at SECONDS_11_PLUS; for example,
     * right at 11+ and left at 0–5 scores 1.
     */
    override fun getScore(assessment: PhysicalAssessment): Int {
        var score = 0

        if (assessment.singleLegBalEyesOpenQ1Right == HoldPositionRangeType.SECONDS_11_PLUS) {
            score += 1
        }

        if (assessment.singleLegBalEyesOpenQ1Left == HoldPositionRangeType.SECONDS_11_PLUS) {
            score += 1
        }

        return score
    }
}
