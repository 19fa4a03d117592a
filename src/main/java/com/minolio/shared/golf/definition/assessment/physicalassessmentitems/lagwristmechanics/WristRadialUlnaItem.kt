/*
 * Defines one physical test for wrist deviation: its title, details text, video and two questions,
 * each answered separately for the right and left side. The score, the report line and the fitness
 * recommendation all read the same four flags on PhysicalAssessment: radialUlnaWristQ1Right,
 * Q1Left, Q2Right and Q2Left. Adding or renaming a question therefore means updating all three
 * methods together. None of the methods holds state, so they can be called in any order.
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

object WristRadialUlnaItem: PhysicalAssessmentGroupItem {
    override fun getTitle(strings: DefaultStringResources): String {
        return strings.wristRadialUlnaDeviationTest
    }

    override fun getDetails(strings: DefaultStringResources): String {
        return strings.wristRadialUlnaDeviationTestDetails
    }

    override fun getVideoItem(): VideoItem {
        return VideoItems.physicalAssessmentLagWristRadial
    }

    /**
     * Each question's text is a property reference on DefaultStringResources rather than a
     * resolved string. LEFT_RIGHT_BOOLEAN matches the separate Right and Left flags that the other
     * methods read.
     */
    override fun getQuestions(strings: DefaultStringResources): List<PhysicalAssessmentGroupItemQuestion> {
        return listOf(
            PhysicalAssessmentGroupItemQuestion(
                text = DefaultStringResources::wristRadialUlnaDeviationTestQ1,
                questionType = PhysicalAssessmentQuestionType.LEFT_RIGHT_BOOLEAN,
            ),
            PhysicalAssessmentGroupItemQuestion(
                text = DefaultStringResources::wristRadialUlnaDeviationTestQ2,
                questionType = PhysicalAssessmentQuestionType.LEFT_RIGHT_BOOLEAN,
            ),
        )
    }

    override fun getReportResults(
        strings: DefaultStringResources,
        assessment: PhysicalAssessment,
    ): String {
        // Report1 is chosen only when all four flags are true, which is the same case that scores
        // 4 and gives no recommendation. Any single false flag selects Report2.
        return buildString {
            append("\u2022 ")
            append(
                if(
                    (assessment.radialUlnaWristQ1Right && assessment.radialUlnaWristQ1Left)
                    && (assessment.radialUlnaWristQ2Right && assessment.radialUlnaWristQ2Left)
                ) {
                    strings.wristRadialUlnaDeviationReport1
                }
                else {
                    strings.wristRadialUlnaDeviationReport2
                }
            )
        }
    }

    /**
     * Counts the true flags, so the result is 0 to 4. For example, Q1 true on both sides and Q2
     * true only on the right gives 3. The property references are invoked inside count, so each
     * flag is read at that point.
     */
    override fun getScore(assessment: PhysicalAssessment): Int {
        return listOf(
            assessment::radialUlnaWristQ1Right,
            assessment::radialUlnaWristQ1Left,
            assessment::radialUlnaWristQ2Right,
            assessment::radialUlnaWristQ2Left,
        )
            .count { it() }
    }

    override fun getRecommendedFitnessProtocols(physicalAssessment: PhysicalAssessment): List<PhysicalAssessmentGroupRecommendation> {
        return buildList {
            // At most one recommendation is added, however many flags are false. The list is empty
            // only when all four flags are true.
            if(!physicalAssessment.radialUlnaWristQ1Right
                || !physicalAssessment.radialUlnaWristQ1Left
                || !physicalAssessment.radialUlnaWristQ2Right
                || !physicalAssessment.radialUlnaWristQ2Left
            ) {
                add(
                    PhysicalAssessmentGroupRecommendation(
                        ProtocolDefinitionType.LOWER_BODY_STRENGTH
                    )
                )
            }
        }
    }
}
