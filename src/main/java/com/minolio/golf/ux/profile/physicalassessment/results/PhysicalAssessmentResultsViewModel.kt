/*
 * Drives the results screen for one physical assessment. The view model reads the assessment id
 * from the route held in SavedStateHandle, loads that assessment from the repository and exposes
 * it through a ui state together with two callbacks. Picking a group navigates to that group's
 * item results route. Picking a recommendation navigates to the training details for its
 * protocol's training type. All navigation goes through the delegated ViewModelNavigation
 * implementation.
 */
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
import kotlinx.coroutines.flow.flow
import com.minolio.golf.ux.profile.physicalassessment.results.groupitem.PhysicalAssessmentGroupItemResultsRoute
import com.minolio.golf.ux.training.trainingdetails.TrainingDetailsRoute
import com.minolio.shared.golf.definition.assessment.PhysicalAssessmentGroup
import com.minolio.shared.golf.definition.assessment.PhysicalAssessmentGroupRecommendation

import org.dalrevio.android.commons.ext.stateInDefault
import org.dalrevio.android.commons.ui.navigation.NavigationRoute
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigation
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigationImpl
import org.dalrevio.android.commons.ui.navigation.navigate

class PhysicalAssessmentResultsViewModel(
    physicalAssessmentRepository: PhysicalAssessmentRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel(), ViewModelNavigation by ViewModelNavigationImpl() {

    val uiState: PhysicalAssessmentResultsUiState

    init {
        // The type map lets toRoute decode the PhysicalAssessmentId argument, which is not a
        // built-in navigation type.
        val physicalAssessmentId = savedStateHandle.toRoute<PhysicalAssessmentResultsRoute>(
            typeMap = mapOf(typeOf<PhysicalAssessmentId>() to NavTypeMaps.PhysicalAssessmentIdNavType)
        ).physicalAssessmentId
        val navigateTo: (NavigationRoute) -> Unit = { route -> navigate(route) }

        // The lookup runs inside a flow and filterNotNull drops a missing assessment, so an
        // unknown id never emits a value.
        uiState = PhysicalAssessmentResultsUiState(
            flow { emit(physicalAssessmentRepository
                .getPhysicalAssessment(physicalAssessmentId)) }
                .filterNotNull()
                .stateInDefault(viewModelScope, null),
            { group: PhysicalAssessmentGroup -> navigateTo(PhysicalAssessmentGroupItemResultsRoute(physicalAssessmentId, group.id)) },
            { recommendation: PhysicalAssessmentGroupRecommendation -> navigateTo(TrainingDetailsRoute(recommendation.protocolDefinitionType.trainingType)) },
        )
    }
}
