/*
 * Builds the ground force group from a fixed id, a string-resource lambda and its four items in
 * the order listed. It then overrides the group report with one summary string chosen by the score
 * type.
 */
package com.minolio.shared.golf.definition.assessment.physicalassessmentitems.ground

import com.minolio.shared.golf.definition.assessment.PhysicalAssessmentGroup
import com.minolio.shared.golf.definition.assessment.PhysicalAssessmentGroupItem
import com.minolio.shared.golf.domain.PhysicalAssessment
import com.minolio.shared.golf.inline.PhysicalAssessmentGroupId
import com.minolio.shared.golf.resources.strings.locales.DefaultStringResources

import kotlin.NoWhenBranchMatchedException

public object PhysicalAssessmentGroundForceGroup : PhysicalAssessmentGroup(
    PhysicalAssessmentGroupId("GROUND_FORCE_GROUP_ID"),
    { it.groundForce },
    listOf<PhysicalAssessmentGroupItem>(
        FrontSquatItem,
        AnkleMobilityItem,
        SingleLegBalanceEyesOpenItem,
        SingleLegBalanceEyesClosedItem,
    ),
) {
    // Score types are ordered low, medium, high.
    override fun getReportResults(stringResources: DefaultStringResources, assessment: PhysicalAssessment): String =
        when (getScoreType(assessment).ordinal) {
            // getScoreType is inherited, and its ordinal picks the low, medium or high text. Any
            // ordinal above 2 throws NoWhenBranchMatchedException, so a new score type needs a new
            // branch here.
            0 -> stringResources.physicalAssessmentResultsGroundForceLow
            1 -> stringResources.physicalAssessmentResultsGroundForceMedium
            2 -> stringResources.physicalAssessmentResultsGroundForceHigh
            else -> throw NoWhenBranchMatchedException()
        }
}
