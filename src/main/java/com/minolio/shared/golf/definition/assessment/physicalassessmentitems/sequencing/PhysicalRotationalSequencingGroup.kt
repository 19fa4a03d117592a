/*
 * Declares the rotational sequencing group: its ID, a title reference and the four items it
 * contains. It also maps the group's score tier to one of three summary strings. The tier comes
 * from getScoreType, called with the same assessment. The items' own scores range from 0 to 4 for
 * MultiSegmentRotationItem and are 0 or 2 for each of the other three.
 */
package com.minolio.shared.golf.definition.assessment.physicalassessmentitems.sequencing

import com.minolio.shared.golf.definition.assessment.PhysicalAssessmentGroup
import com.minolio.shared.golf.domain.PhysicalAssessment
import com.minolio.shared.golf.inline.PhysicalAssessmentGroupId
import com.minolio.shared.golf.resources.strings.locales.DefaultStringResources
import com.minolio.shared.golf.type.PhysicalAssessmentScoreType

object PhysicalRotationalSequencingGroup : PhysicalAssessmentGroup(
    PhysicalAssessmentGroupId("ROTATION_SEQUENCING_GROUP_ID"),
    DefaultStringResources::rotationalSequencing,
    listOf(
        MultiSegmentRotationItem,
        ToeTouchItem,
        TorsoTurnsItem,
        HipTurnsItem,
    ),
) {
    override fun getReportResults(
        stringResources: DefaultStringResources,
        physicalAssessment: PhysicalAssessment,
    ): String {
        // The when has no else, so any new PhysicalAssessmentScoreType value must get its own
        // branch here or this stops compiling.
        return when (getScoreType(physicalAssessment)) {
            PhysicalAssessmentScoreType.LOW ->
                stringResources.physicalAssessmentResultsRotationalSeqLow

            PhysicalAssessmentScoreType.MEDIUM ->
                stringResources.physicalAssessmentResultsRotationalSeqMedium

            PhysicalAssessmentScoreType.HIGH ->
                stringResources.physicalAssessmentResultsRotationalSeqHigh
        }
    }
}
