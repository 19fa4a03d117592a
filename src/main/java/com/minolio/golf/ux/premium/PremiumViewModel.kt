/*
 * Holds the premium screen's UI state, built once by the use case in viewModelScope, and takes its
 * navigation from ViewModelNavigationImpl.
 */
package com.minolio.golf.ux.premium

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigation
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigationImpl

class PremiumViewModel(
    getPremiumUiState: GetPremiumScreenUiStateUseCase,
) : ViewModel(), ViewModelNavigation by ViewModelNavigationImpl() {
    val uiState = getPremiumUiState(viewModelScope)
}
