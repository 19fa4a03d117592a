package com.minolio.shared.golf.definition.assessment.physicalassessmentitems.sequencing

import com.minolio.shared.golf.definition.assessment.PhysicalAssessmentGroup
import com.minolio.shared.golf.domain.PhysicalAssessment
import com.minolio.shared.golf.inline.PhysicalAssessmentGroupId
import com.minolio.shared.golf.resources.strings.StringResources

/**
 * The report text comes only from the score band that getScoreType returns.
 */
object PhysicalRotationalSequencingGroup : PhysicalAssessmentGroup(
    id = PhysicalAssessmentGroupId("ROTATION_SEQUENCING_GROUP_ID"),
    title = StringResources::physicalAssessmentGroup2Title,
    items = listOf(
        MultiSegmentRotationItem,
        ToeTouchItem,
        TorsoTurnsItem,
        HipTurnsItem,
    ),
) {
    override fun getReportResults(
        stringResources: StringResources,
        physicalAssessment: PhysicalAssessment,
    ): String {
        // The when has no else, so any new PhysicalAssessmentGroupScoreType value must get its own
        // branch here or this stops compiling.
        return when (getScoreType(physicalAssessment)) {
            PhysicalAssessmentGroupScoreType.LOW ->
                stringResources.physicalAssessmentResultsRotationalSeqLow

            PhysicalAssessmentGroupScoreType.MEDIUM ->
                stringResources.physicalAssessmentResultsRotationalSeqMedium

            PhysicalAssessmentGroupScoreType.HIGH ->
                stringResources.physicalAssessmentResultsRotationalSeqHigh
        }
    }
}
