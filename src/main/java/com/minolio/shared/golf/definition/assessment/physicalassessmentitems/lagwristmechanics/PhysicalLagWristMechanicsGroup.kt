/*
 * Declares the lag and wrist mechanics group with a fixed id string, a title taken from the string
 * resources and its four items in listed order. Its getReportResults override returns one summary
 * string, chosen by the score type that the base class works out for the assessment.
 */
package com.minolio.shared.golf.definition.assessment.physicalassessmentitems.lagwristmechanics

import com.minolio.shared.golf.definition.assessment.PhysicalAssessmentGroup
import com.minolio.shared.golf.domain.PhysicalAssessment
import com.minolio.shared.golf.inline.PhysicalAssessmentGroupId
import com.minolio.shared.golf.resources.strings.locales.DefaultStringResources
import com.minolio.shared.golf.type.PhysicalAssessmentScoreType

object PhysicalLagWristMechanicsGroup : PhysicalAssessmentGroup(
    PhysicalAssessmentGroupId("WRIST_MECH_GROUP_ID"),
    { strings -> strings.lagWristMechanics },
    listOf(
        Shoulder90Item,
        BowItem,
        WristFlexionExtensionItem,
        WristRadialUlnaItem
    )
) {
    // Maps LOW, MEDIUM and HIGH each to its own summary string; how the answers become a score
    // type is decided by getScoreType in PhysicalAssessmentGroup.
    override fun getReportResults(stringResources: DefaultStringResources, assessment: PhysicalAssessment): String =
        when (getScoreType(assessment)) {
            PhysicalAssessmentScoreType.LOW -> stringResources.physicalAssessmentResultsLagWristMechLow
            PhysicalAssessmentScoreType.MEDIUM -> stringResources.physicalAssessmentResultsLagWristMechMedium
            PhysicalAssessmentScoreType.HIGH -> stringResources.physicalAssessmentResultsLagWristMechHigh
        }
}
