/*
 * Defines the eyes-closed single-leg balance test as a group item with one HOLD_POSITION_TYPE
 * question, answered per side as a nullable HoldPositionRangeType on PhysicalAssessment. Score,
 * recommendations and report all read the right and left answers. The last two branch on the enum
 * ordinal and handle only 0, 1 and 2, so they depend on the declaration order of
 * HoldPositionRangeType and throw on any higher ordinal. Both also apply !! to the answers, so
 * they throw NullPointerException when either side is null, while getScore accepts null.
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

import kotlin.NoWhenBranchMatchedException

public object SingleLegBalanceEyesClosedItem : PhysicalAssessmentGroupItem {
    override fun getTitle(strings: DefaultStringResources): String = strings.singleLegBalanceEyesClosedTest
    override fun getVideoItem(): VideoItem =
        VideoItems.physicalAssessmentGroundEyesClosed
    override fun getDetails(strings: DefaultStringResources): String = strings.singleLegBalanceEyesClosedTestDetails
    override fun getQuestions(strings: DefaultStringResources): List<PhysicalAssessmentGroupItemQuestion> =
        listOf(
            PhysicalAssessmentGroupItemQuestion(
                text = { it.singleLegBalanceEyesClosedTestQ1 },
                questionType = PhysicalAssessmentQuestionType.HOLD_POSITION_TYPE,
            )
        )

    /**
     * A side scores a point when its value is anything other than SECONDS_0_5, and a null value
     * also counts, since != compares without unwrapping. The result runs from 0 to 2; for example,
     * right at SECONDS_0_5 and left at any other range gives 1.
     */
    override fun getScore(assessment: PhysicalAssessment): Int {
        var score = 0
        if (assessment.singleLegBalEyesClosedQ1Right != HoldPositionRangeType.SECONDS_0_5) score++
        if (assessment.singleLegBalEyesClosedQ1Left != HoldPositionRangeType.SECONDS_0_5) score++
        return score
    }

    // Hold position ranges are ordered from shortest to longest.
    override fun getRecommendedFitnessProtocols(physicalAssessment: PhysicalAssessment): List<PhysicalAssessmentGroupRecommendation> =
        buildList {
            // Ordinal 0 adds LOWER_BODY_STRENGTH and GROUND_FORCE level 1, ordinal 1 adds
            // GROUND_FORCE level 1 alone, and ordinal 2 adds GROUND_FORCE level 2. For example,
            // right at ordinal 0 and left at ordinal 2 gives three entries: strength, level 1,
            // then level 2.
            when (physicalAssessment.singleLegBalEyesClosedQ1Right!!.ordinal) {
                0 -> {
                    add(
                        PhysicalAssessmentGroupRecommendation(
                            protocolDefinitionType = ProtocolDefinitionType.LOWER_BODY_STRENGTH
                        )
                    )
                    add(
                        PhysicalAssessmentGroupRecommendation(
                            protocolDefinitionType = ProtocolDefinitionType.GROUND_FORCE,
                            level = ProtocolLevel(1),
                        )
                    )
                }
                1 -> {
                    add(
                        PhysicalAssessmentGroupRecommendation(
                            protocolDefinitionType = ProtocolDefinitionType.GROUND_FORCE,
                            level = ProtocolLevel(1),
                        )
                    )
                }
                2 -> {
                    add(
                        PhysicalAssessmentGroupRecommendation(
                            protocolDefinitionType = ProtocolDefinitionType.GROUND_FORCE,
                            level = ProtocolLevel(2),
                        )
                    )
                }
                else -> throw NoWhenBranchMatchedException()
            }

            // Applies the same table to the left side and appends its entries after the right
            // side's. Each side contributes one or two entries, so the list holds 2 to 4, and
            // repeats such as two level 1 entries are kept.
            when (physicalAssessment.singleLegBalEyesClosedQ1Left!!.ordinal) {
                0 -> {
                    add(
                        PhysicalAssessmentGroupRecommendation(
                            protocolDefinitionType = ProtocolDefinitionType.LOWER_BODY_STRENGTH
                        )
                    )
                    add(
                        PhysicalAssessmentGroupRecommendation(
                            protocolDefinitionType = ProtocolDefinitionType.GROUND_FORCE,
                            level = ProtocolLevel(1),
                        )
                    )
                }
                1 -> {
                    add(
                        PhysicalAssessmentGroupRecommendation(
                            protocolDefinitionType = ProtocolDefinitionType.GROUND_FORCE,
                            level = ProtocolLevel(1),
                        )
                    )
                }
                2 -> {
                    add(
                        PhysicalAssessmentGroupRecommendation(
                            protocolDefinitionType = ProtocolDefinitionType.GROUND_FORCE,
                            level = ProtocolLevel(2),
                        )
                    )
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }

    override fun getReportResults(
        strings: DefaultStringResources,
        assessment: PhysicalAssessment,
    ): String {
        // The right side comes first, using Report1 to Report3 by ordinal, then the left side with
        // Report4 to Report6. Each bullet ends with a newline. A null answer on either side
        // throws, so no string is returned.
        return buildString {
            append("• ")
            append(
                when (assessment.singleLegBalEyesClosedQ1Right!!.ordinal) {
                    0 -> strings.singleLegBalanceEyesClosedReport1
                    1 -> strings.singleLegBalanceEyesClosedReport2
                    2 -> strings.singleLegBalanceEyesClosedReport3
                    else -> throw NoWhenBranchMatchedException()
                }
            )
            append("\n")
            append("• ")
            append(
                when (assessment.singleLegBalEyesClosedQ1Left!!.ordinal) {
                    0 -> strings.singleLegBalanceEyesClosedReport4
                    1 -> strings.singleLegBalanceEyesClosedReport5
                    2 -> strings.singleLegBalanceEyesClosedReport6
                    else -> throw NoWhenBranchMatchedException()
                }
            )
            append("\n")
        }
    }
}
