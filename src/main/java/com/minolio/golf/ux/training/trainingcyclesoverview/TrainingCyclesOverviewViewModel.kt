/*
 * Builds the training cycles overview state once, when the view model is created. The route's
 * protocol definition type and strings for the device's current language go to the use case, and
 * its result is wrapped in a state flow.
 */
package com.minolio.golf.ux.training.trainingcyclesoverview

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.toRoute
import com.minolio.shared.golf.resources.strings.StringResources
import com.minolio.shared.golf.usecase.GetClubSpeedTrainingCyclesUiOverviewUseCase
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigation
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigationImpl

class TrainingCyclesOverviewViewModel(
    getClubSpeedTrainingCyclesUiOverviewUseCase: GetClubSpeedTrainingCyclesUiOverviewUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel(), ViewModelNavigation by ViewModelNavigationImpl() {

    val uiState: TrainingCyclesOverviewUiState

    init {
        val route = savedStateHandle.toRoute<TrainingCyclesOverviewRoute>()
        // The language is read only here, so a locale change while this view model lives does not
        // refresh these strings.
        val stringResources = StringResources.getStrings(Locale.getDefault().language)
        // The flow is seeded with a value computed synchronously, and nothing in this class
        // updates it later.
        uiState = TrainingCyclesOverviewUiState(
            clubSpeedTrainingCyclesUiOverviewFlow = MutableStateFlow(
                getClubSpeedTrainingCyclesUiOverviewUseCase.get(
                    protocolDefinitionType = route.protocolDefinitionType,
                    stringResources = stringResources
                )
            )
        )
    }
}
