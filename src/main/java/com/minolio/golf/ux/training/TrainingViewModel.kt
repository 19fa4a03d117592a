/*
 * Creates the training screen state once, when the view model is constructed, passing
 * viewModelScope so its flows and click coroutines live exactly as long as the view model.
 */
package com.minolio.golf.ux.training

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigation
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigationImpl
import org.dalrevio.android.commons.ui.navigation.navigate

class TrainingViewModel(
    getTrainingScreenUiStateUseCase: GetTrainingScreenUiStateUseCase,
) : ViewModel(), ViewModelNavigation by ViewModelNavigationImpl() {
    /**
     * Navigation requests go to the delegated ViewModelNavigation.
     */
    val uiState = getTrainingScreenUiStateUseCase(viewModelScope) { navigate(it) }
}
