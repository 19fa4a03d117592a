/*
 * Loads the data for one group's results screen and publishes it in a state flow. The caller
 * passes its own coroutine scope to loadUiData, which fetches the assessment, picks the matching
 * group definition and then sets uiDataFlow for observers to read.
 */
package com.minolio.golf.ux.profile.physicalassessment.results.groupitem

import com.minolio.golf.model.repository.PhysicalAssessmentRepository
import com.minolio.shared.golf.definition.assessment.PhysicalAssessmentGroup
import com.minolio.shared.golf.definition.assessment.physicalassessmentitems.ground.PhysicalAssessmentGroundForceGroup
import com.minolio.shared.golf.definition.assessment.physicalassessmentitems.lagwristmechanics.PhysicalLagWristMechanicsGroup
import com.minolio.shared.golf.definition.assessment.physicalassessmentitems.sequencing.PhysicalRotationalSequencingGroup
import com.minolio.shared.golf.inline.PhysicalAssessmentGroupId
import com.minolio.shared.golf.inline.PhysicalAssessmentId

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class GetPhysicalAssessmentGroupItemResultsUiStateUseCase(
    private val physicalAssessmentRepository: PhysicalAssessmentRepository,
) {
    /**
     * Stays null until a load finds both the assessment and the group; a failed lookup leaves the
     * previous value in place.
     */
    val uiDataFlow = MutableStateFlow<PhysicalAssessmentGroupItemResultsUiData?>(null)

    fun loadUiData(
        coroutineScope: CoroutineScope,
        physicalAssessmentId: PhysicalAssessmentId,
        physicalAssessmentGroupId: PhysicalAssessmentGroupId,
    ) {
        coroutineScope.launch {
            val physicalAssessment = physicalAssessmentRepository.getPhysicalAssessment(physicalAssessmentId) ?: return@launch
            // Only these three groups can match: an id equal to
            // PhysicalRotationalSequencingGroup.id selects that group, and any other id ends the
            // load.
            val physicalAssessmentGroup = listOf<PhysicalAssessmentGroup>(
                PhysicalAssessmentGroundForceGroup,
                PhysicalRotationalSequencingGroup,
                PhysicalLagWristMechanicsGroup,
            ).firstOrNull { it.id == physicalAssessmentGroupId } ?: return@launch

            val uiData = PhysicalAssessmentGroupItemResultsUiData(
                physicalAssessment = physicalAssessment,
                physicalAssessmentGroup = physicalAssessmentGroup,
            )

            // Each call launches its own coroutine, so when calls overlap, the one that finishes
            // last sets the value.
            uiDataFlow.value = uiData
        }
    }
}
