/*
 * Backs one assessment group's results screen: it reads both ids from the navigation arguments,
 * asks the use case to load data for them, and wraps the use case's data flow as screen state.
 * Loading runs in viewModelScope, so it stops when the view model is cleared.
 */
package com.minolio.golf.ux.profile.physicalassessment.results.groupitem

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import org.dalrevio.android.commons.ext.stateInDefault
import kotlinx.coroutines.launch
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigation
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigationImpl

class PhysicalAssessmentGroupItemResultsViewModel(
    logger: GetPhysicalAssessmentGroupItemResultsUiStateUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel(), ViewModelNavigation by ViewModelNavigationImpl() {
    val uiState: PhysicalAssessmentGroupItemResultsUiState

    init {
        val stateData = savedStateHandle.toRoute<PhysicalAssessmentGroupItemResultsRoute>(PhysicalAssessmentGroupItemResultsRoute.typeMap())
        val physicalAssessmentId = stateData.physicalAssessmentId
        val physicalAssessmentGroupId = stateData.physicalAssessmentGroupId

        // loads the assessment data into the flow exposed below
        viewModelScope.launch {
            // Receives the launched coroutine's scope as this, so the loading work is tied to that
            // coroutine.
            logger.loadUiData(this, physicalAssessmentId, physicalAssessmentGroupId)
        }

        @Suppress("UNCHECKED_CAST")
        uiState = PhysicalAssessmentGroupItemResultsUiState(
            logger.uiDataFlow.stateInDefault(viewModelScope, null)
        )
    }
}
