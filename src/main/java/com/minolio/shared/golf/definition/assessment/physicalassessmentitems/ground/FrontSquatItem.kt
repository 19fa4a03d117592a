/*
 * Defines the front squat test as a group item with two yes/no questions, each stored as a single
 * boolean on PhysicalAssessment. Scoring, recommendations and the report read the same two answers
 * independently of each other. The score counts the true answers, each answer picks one
 * recommendation branch, and each answer picks one report line. The object is stateless.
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
import com.minolio.shared.golf.type.ProtocolDefinitionType

public object FrontSquatItem : PhysicalAssessmentGroupItem {
    override fun getTitle(strings: DefaultStringResources): String = strings.frontSquatTest
    override fun getVideoItem(): VideoItem =
        VideoItems.physicalAssessmentGroundFrontSquat
    override fun getDetails(strings: DefaultStringResources): String = strings.frontSquatTestDetails
    override fun getQuestions(strings: DefaultStringResources): List<PhysicalAssessmentGroupItemQuestion> =
        listOf(
            PhysicalAssessmentGroupItemQuestion(
                text = { it.frontSquatTestQ1 },
                questionType = PhysicalAssessmentQuestionType.BOOLEAN,
            ),
            PhysicalAssessmentGroupItemQuestion(
                text = { it.frontSquatTestQ2 },
                questionType = PhysicalAssessmentQuestionType.BOOLEAN,
            )
        )

    /**
     * Yields 0, 1 or 2, one point per true answer.
     */
    override fun getScore(assessment: PhysicalAssessment): Int {
        var score = 0
        if (assessment.frontSquatQ1) score++
        if (assessment.frontSquatQ2) score++
        return score
    }

    /**
     * Each question adds entries in both branches. A true answer adds GROUND_FORCE at level 3, and
     * a false one adds FULL_BODY_MOBILITY plus GROUND_FORCE at level 1. The list therefore holds 2
     * to 4 entries; for example, Q1 true and Q2 false gives three: level 3, then mobility, then
     * level 1.
     */
    override fun getRecommendedFitnessProtocols(physicalAssessment: PhysicalAssessment): List<PhysicalAssessmentGroupRecommendation> =
        buildList {
            if (physicalAssessment.frontSquatQ1) {
                add(
                    PhysicalAssessmentGroupRecommendation(
                        protocolDefinitionType = ProtocolDefinitionType.GROUND_FORCE,
                        level = ProtocolLevel(3),
                    )
                )
            } else {
                add(
                    PhysicalAssessmentGroupRecommendation(
                        protocolDefinitionType = ProtocolDefinitionType.FULL_BODY_MOBILITY,
                    )
                )
                add(
                    PhysicalAssessmentGroupRecommendation(
                        protocolDefinitionType = ProtocolDefinitionType.GROUND_FORCE,
                        level = ProtocolLevel(1),
                    )
                )
            }

            // Runs whatever Q1 returned, so two passes yield GROUND_FORCE level 3 twice, and the
            // repeat is kept.
            if (physicalAssessment.frontSquatQ2) {
                add(
                    PhysicalAssessmentGroupRecommendation(
                        protocolDefinitionType = ProtocolDefinitionType.GROUND_FORCE,
                        level = ProtocolLevel(3),
                    )
                )
            } else {
                add(
                    PhysicalAssessmentGroupRecommendation(
                        protocolDefinitionType = ProtocolDefinitionType.FULL_BODY_MOBILITY,
                    )
                )
                add(
                    PhysicalAssessmentGroupRecommendation(
                        protocolDefinitionType = ProtocolDefinitionType.GROUND_FORCE,
                        level = ProtocolLevel(1),
                    )
                )
            }
        }

    override fun getReportResults(
        strings: DefaultStringResources,
        assessment: PhysicalAssessment,
    ): String {
        // Odd report numbers are passes and even ones are failures: 1 and 2 for Q1, 3 and 4 for
        // Q2. Each bullet ends with a newline.
        return buildString {
            append("• ")
            append(
                if (assessment.frontSquatQ1) {
                    strings.frontSquatTestReport1
                } else {
                    strings.frontSquatTestReport2
                }
            )
            append("\n")
            append("• ")
            append(
                if (assessment.frontSquatQ2) {
                    strings.frontSquatTestReport3
                } else {
                    strings.frontSquatTestReport4
                }
            )
            append("\n")
        }
    }
}
