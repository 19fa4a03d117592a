package com.minolio.golf.ux.profile.physicalassessment.results

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute

import com.minolio.golf.model.repository.PhysicalAssessmentRepository
import com.minolio.golf.ui.navigation.NavTypeMaps
import com.minolio.shared.golf.inline.PhysicalAssessmentId

import kotlin.reflect.typeOf

import kotlinx.coroutines.flow.filterNotNull

import org.dalrevio.android.commons.ext.stateInDefault
import org.dalrevio.android.commons.ui.navigation.NavigationRoute
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigation
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigationImpl

class PhysicalAssessmentResultsViewModel(
    physicalAssessmentRepository: PhysicalAssessmentRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel(), ViewModelNavigation by ViewModelNavigationImpl() {

    val uiState: PhysicalAssessmentResultsUiState

    init {
        // PhysicalAssessmentId is not a built-in navigation argument type, so the type map must
        // supply its NavType or decoding the route fails.
        val physicalAssessmentId = savedStateHandle.toRoute<PhysicalAssessmentResultsRoute>(
            typeMap = mapOf(typeOf<PhysicalAssessmentId>() to NavTypeMaps.PhysicalAssessmentIdNavType)
        ).physicalAssessmentId
        val navigateTo: (NavigationRoute) -> Unit = { route -> navigate(route) }

        // filterNotNull keeps the last loaded row when the lookup emits null; the state starts as
        // null until the first row arrives.
        uiState = PhysicalAssessmentResultsUiState(
            physicalAssessmentRepository.physicalAssessmentEntityDao()
                .findById(physicalAssessmentId)
                .filterNotNull()
                .stateInDefault(viewModelScope, null),
            { navigateTo(PhysicalAssessmentResultsRoute(physicalAssessmentId)) },
            { popBackStack() },
        )
    }
}
