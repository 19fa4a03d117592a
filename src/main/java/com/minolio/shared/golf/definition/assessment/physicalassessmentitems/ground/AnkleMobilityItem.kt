/*
 * Defines the ankle mobility test as an assessment group item, with a title, a video, details and
 * two questions that are each answered separately for the left and right side. The four boolean
 * answers on PhysicalAssessment feed three independent readings. getScore counts the true answers,
 * getRecommendedFitnessProtocols adds protocols when either side of a question is false, and
 * getReportResults writes one bullet line per answer. The object holds no state, so its methods
 * can be called in any order.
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

public object AnkleMobilityItem : PhysicalAssessmentGroupItem {
    override fun getTitle(strings: DefaultStringResources): String = strings.ankleMobilityTest
    override fun getVideoItem(): VideoItem =
        VideoItems.physicalAssessmentGroundAnkle
    override fun getDetails(strings: DefaultStringResources): String = strings.ankleMobilityTestDetails
    /**
     * The strings argument is not read here; each text lambda resolves against whatever resources
     * the caller passes to it later.
     */
    override fun getQuestions(strings: DefaultStringResources): List<PhysicalAssessmentGroupItemQuestion> =
        listOf(
            PhysicalAssessmentGroupItemQuestion(
                text = { it.ankleMobilityTestQ1 },
                questionType = PhysicalAssessmentQuestionType.LEFT_RIGHT_BOOLEAN,
            ),
            PhysicalAssessmentGroupItemQuestion(
                text = { it.ankleMobilityTestQ2 },
                questionType = PhysicalAssessmentQuestionType.LEFT_RIGHT_BOOLEAN,
            )
        )

    /**
     * Adds one point per true answer, giving 0 to 4; for example, Q1 passed on both sides and Q2
     * passed on the left only gives 3.
     */
    override fun getScore(assessment: PhysicalAssessment): Int {
        var score = 0
        if (assessment.ankleMobilityQ1Left) score++
        if (assessment.ankleMobilityQ1Right) score++
        if (assessment.ankleMobilityQ2Left) score++
        if (assessment.ankleMobilityQ2Right) score++
        return score
    }

    override fun getRecommendedFitnessProtocols(physicalAssessment: PhysicalAssessment): List<PhysicalAssessmentGroupRecommendation> =
        buildList {
            // A false answer on either side of Q1 adds the two entries below, and Q1 true on both
            // sides adds nothing here.
            if (!physicalAssessment.ankleMobilityQ1Left || !physicalAssessment.ankleMobilityQ1Right) {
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

            // This is checked independently of Q1, so failing both questions adds the same two
            // entries twice, for four in all; repeats are kept. If all four answers are true, the
            // list is empty.
            if (!physicalAssessment.ankleMobilityQ2Left || !physicalAssessment.ankleMobilityQ2Right) {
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
        // Within each question the right side is reported before the left, the reverse of the
        // order used in getScore. Every bullet, the last included, ends with a newline.
        return buildString {
            append("• ")
            // Report strings are numbered with passes first: 1 and 2 are the right and left passes
            // for Q1, 3 and 4 the matching failures, and Q2 uses 5 to 8 in the same pattern.
            append(
                if (assessment.ankleMobilityQ1Right) {
                    strings.ankleMobilityTestReport1
                } else {
                    strings.ankleMobilityTestReport3
                }
            )
            append("\n")
            append("• ")
            append(
                if (assessment.ankleMobilityQ1Left) {
                    strings.ankleMobilityTestReport2
                } else {
                    strings.ankleMobilityTestReport4
                }
            )
            append("\n")
            append("• ")
            append(
                if (assessment.ankleMobilityQ2Right) {
                    strings.ankleMobilityTestReport5
                } else {
                    strings.ankleMobilityTestReport7
                }
            )
            append("\n")
            append("• ")
            append(
                if (assessment.ankleMobilityQ2Left) {
                    strings.ankleMobilityTestReport6
                } else {
                    strings.ankleMobilityTestReport8
                }
            )
            append("\n")
        }
    }
}
