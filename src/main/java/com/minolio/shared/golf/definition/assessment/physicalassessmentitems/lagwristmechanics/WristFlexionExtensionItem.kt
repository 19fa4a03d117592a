/*
 * Defines the wrist flexion/extension test with two LEFT_RIGHT_BOOLEAN questions, read back as
 * four flags: Q1 and Q2, each for right and left. The report and the recommendation share one
 * all-or-nothing condition, which passes only when every flag is true. The score counts each true
 * flag separately, so it gives partial credit that the report and recommendation do not show.
 */
package com.minolio.shared.golf.definition.assessment.physicalassessmentitems.lagwristmechanics

import com.minolio.shared.golf.definition.assessment.PhysicalAssessmentGroupItem
import com.minolio.shared.golf.definition.assessment.PhysicalAssessmentGroupItemQuestion
import com.minolio.shared.golf.definition.assessment.PhysicalAssessmentGroupRecommendation
import com.minolio.shared.golf.definition.assessment.PhysicalAssessmentQuestionType
import com.minolio.shared.golf.domain.PhysicalAssessment
import com.minolio.shared.golf.resources.strings.locales.DefaultStringResources
import com.minolio.shared.golf.resources.video.VideoItem
import com.minolio.shared.golf.resources.video.VideoItems
import com.minolio.shared.golf.type.ProtocolDefinitionType

object WristFlexionExtensionItem : PhysicalAssessmentGroupItem {
    override fun getTitle(strings: DefaultStringResources): String =
        strings.wristFlexionExtensionTest

    override fun getDetails(strings: DefaultStringResources): String = strings.wristFlexionExtensionTestDetails

    override fun getVideoItem(): VideoItem =
        VideoItems.physicalAssessmentLagWristFlexion

    /**
     * There are two questions, each LEFT_RIGHT_BOOLEAN; the readers below check a Right flag and a
     * Left flag for each of Q1 and Q2.
     */
    override fun getQuestions(strings: DefaultStringResources): List<PhysicalAssessmentGroupItemQuestion> =
        listOf(
            PhysicalAssessmentGroupItemQuestion(
                text = { it.wristFlexionExtensionTestQ1 },
                questionType = PhysicalAssessmentQuestionType.LEFT_RIGHT_BOOLEAN
            ),
            PhysicalAssessmentGroupItemQuestion(
                text = { it.wristFlexionExtensionTestQ2 },
                questionType = PhysicalAssessmentQuestionType.LEFT_RIGHT_BOOLEAN
            )
        )

    /**
     * Uses Report1 only when all four flags are true; a single false flag, on either side or
     * question, switches to Report2, and the bullet has no trailing newline.
     */
    override fun getReportResults(strings: DefaultStringResources, assessment: PhysicalAssessment): String {
        var result = ""

        result +=
            "• " + (if (assessment.flexExtWristQ1Right &&
                assessment.flexExtWristQ1Left &&
                assessment.flexExtWristQ2Right &&
                assessment.flexExtWristQ2Left)
                strings.wristFlexionExtensionReport1
            else
                strings.wristFlexionExtensionReport2)

        return result
    }

    /**
     * The condition is the exact negation of the report's all-true check, so LOWER_BODY_STRENGTH
     * is added once, with no explicit level, whenever Report2 is shown, however many flags are
     * false.
     */
    override fun getRecommendedFitnessProtocols(physicalAssessment: PhysicalAssessment): List<PhysicalAssessmentGroupRecommendation> =
        buildList {
            if (
                !physicalAssessment.flexExtWristQ1Right ||
                !physicalAssessment.flexExtWristQ1Left ||
                !physicalAssessment.flexExtWristQ2Right ||
                !physicalAssessment.flexExtWristQ2Left
            ) {
                add(
                    PhysicalAssessmentGroupRecommendation(
                        protocolDefinitionType = ProtocolDefinitionType.LOWER_BODY_STRENGTH
                    )
                )
            }
        }

    /**
     * Gives one point per true flag, from 0 to 4; for example, Q1 true on both sides, Q2 right
     * false and Q2 left true scores 3 but still gets Report2 and the recommendation.
     */
    override fun getScore(assessment: PhysicalAssessment): Int {
        var score = 0

        if (assessment.flexExtWristQ1Right) {
            score += 1
        }

        if (assessment.flexExtWristQ1Left) {
            score += 1
        }

        if (assessment.flexExtWristQ2Right) {
            score += 1
        }

        if (assessment.flexExtWristQ2Left) {
            score += 1
        }

        return score
    }
}
