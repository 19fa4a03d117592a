/*
 * Exposes one PhysicalInjuryHistoryUiState built from the injected use case. The use case's flows
 * are passed through unchanged, and each callback forwards to the matching use-case method.
 * Navigation comes from the delegated ViewModelNavigationImpl. The use case decides forward
 * navigation; back navigation is handled here.
 */
package com.minolio.golf.ux.profile.physicalassessment.injuryhistory

import androidx.lifecycle.ViewModel
import org.dalrevio.android.commons.ui.navigation.NavigationAction
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigation
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigationImpl
import org.dalrevio.android.commons.ui.navigation.navigate

class PhysicalInjuryHistoryViewModel(
    useCase: GetPhysicalInjuryHistoryUiStateUseCase
) : ViewModel(), ViewModelNavigation by ViewModelNavigationImpl() {
    /**
     * This val has no initializer, so init must assign it exactly once. Screens can then keep the
     * same instance for the ViewModel's whole lifetime.
     */
    val uiState: PhysicalInjuryHistoryUiState

    init {
        // Gives the use case a plain function instead of this ViewModel, so the use case can reach
        // the navigation delegate only through navigate.
        val navigateTo: (NavigationAction) -> Unit = { navigate(it) }
        // Next passes navigateTo to the use case, which picks the destination. Back always issues
        // a Pop itself and never consults the use case.
        uiState = PhysicalInjuryHistoryUiState(
            dialogUiStateFlow = useCase.dialogUiStateFlow,
            feetFlow = useCase.feetFlow,
            onFeetChange = { useCase.onFeetChange(it) },
            anklesFlow = useCase.anklesFlow,
            onAnklesChange = { useCase.onAnklesChange(it) },
            kneesFlow = useCase.kneesFlow,
            onKneesChange = { useCase.onKneesChange(it) },
            hipsFlow = useCase.hipsFlow,
            onHipsChange = { useCase.onHipsChange(it) },
            lowerBackFlow = useCase.lowerBackFlow,
            onLowerBackChange = { useCase.onLowerBackChange(it) },
            midBackFlow = useCase.midBackFlow,
            onMidBackChange = { useCase.onMidBackChange(it) },
            neckFlow = useCase.neckFlow,
            onNeckChange = { useCase.onNeckChange(it) },
            shouldersFlow = useCase.shouldersFlow,
            onShouldersChange = { useCase.onShouldersChange(it) },
            elbowsFlow = useCase.elbowsFlow,
            onElbowsChange = { useCase.onElbowsChange(it) },
            wristsFlow = useCase.wristsFlow,
            onWristsChange = { useCase.onWristsChange(it) },
            handsFlow = useCase.handsFlow,
            onHandsChange = { useCase.onHandsChange(it) },
            onNextClick = { useCase.onNextClick(navigateTo) },
            onBackClick = { navigateTo(NavigationAction.Pop()) },
        )
    }
}
