package com.minolio.shared.golf.definition.assessment.physicalassessmentitems.lagwristmechanics

import com.minolio.shared.golf.definition.assessment.PhysicalAssessmentGroup
import com.minolio.shared.golf.domain.PhysicalAssessment
import com.minolio.shared.golf.inline.PhysicalAssessmentGroupId
import com.minolio.shared.golf.resources.strings.StringResources
import com.minolio.shared.golf.type.PhysicalAssessmentScoreType

/**
 * The four items are listed in this order.
 */
object PhysicalLagWristMechanicsGroup : PhysicalAssessmentGroup(
    id = PhysicalAssessmentGroupId("WRIST_MECH_GROUP_ID"),
    title = { strings -> strings.physicalAssessmentLagWristMech },
    items = listOf(
        Shoulder90Item,
        BowItem,
        WristFlexionExtensionItem,
        WristRadialUlnaItem
    )
) {
    // Returns only the group-level summary string, picked by getScoreType.
    override fun getReportResults(stringResources: StringResources, assessment: PhysicalAssessment): String =
        when (getScoreType(assessment)) {
            PhysicalAssessmentScoreType.LOW -> stringResources.physicalAssessmentResultsLagWristMechLow
            PhysicalAssessmentScoreType.MEDIUM -> stringResources.physicalAssessmentResultsLagWristMechMedium
            PhysicalAssessmentScoreType.HIGH -> stringResources.physicalAssessmentResultsLagWristMechHigh
        }
}
