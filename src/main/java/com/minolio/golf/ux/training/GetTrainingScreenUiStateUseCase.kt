/*
 * Builds the training screen's state from the settings, session and cycle repositories plus the
 * common menu. Repository flows become StateFlows tied to the caller's scope. Clicks are turned
 * into navigation actions through the supplied callback. Opening one of the user's own protocols
 * runs a coroutine that may set dialog state in a flow owned by this class.
 */
package com.minolio.golf.ux.training

import com.minolio.golf.model.repository.SettingsRepository
import com.minolio.golf.model.repository.TrainingCycleRepository
import com.minolio.golf.model.repository.TrainingSessionRepository
import com.minolio.golf.ui.menu.CommonMenu
import com.minolio.golf.util.ext.onMyTrainingItemClick
import com.minolio.golf.ux.training.startsession.StartSessionRoute
import com.minolio.golf.ux.training.trainingdetails.TrainingDetailsRoute
import com.minolio.shared.golf.resources.strings.StringResources
import com.minolio.shared.golf.type.TrainingType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.Locale
import org.dalrevio.android.commons.ext.stateInDefault
import org.dalrevio.android.commons.ui.compose.dialog.DialogUiState
import org.dalrevio.android.commons.ui.navigation.NavigationAction

class GetTrainingScreenUiStateUseCase(
    private val commonMenu: CommonMenu,
    private val trainingSessionRepository: TrainingSessionRepository,
    private val settingsRepository: SettingsRepository,
    private val trainingCycleRepository: TrainingCycleRepository,
) {
    /**
     * One flow per use case instance, so every TrainingUiState built by this instance shares it
     * and sees dialogs set by the protocol click handler.
     */
    private val dialogUiStateFlow = MutableStateFlow<DialogUiState?>(null)

    /**
     * Must be called with a live scope, because every StateFlow and the click coroutine are
     * started in it and are cancelled with it.
     */
    operator fun invoke(viewModelScope: CoroutineScope, navigate: (NavigationAction) -> Unit): TrainingUiState = TrainingUiState(
        dialogUiStateFlow = dialogUiStateFlow,
        isPremiumUserFlow = settingsRepository.isPremiumFlow().stateInDefault(viewModelScope, false),
        appBarMenuItems = buildList {
            addAll(commonMenu.getAppBarMenuOverflowItems(navigate))
        },
        trainingCards = TrainingType.trainingScreenOptions,
        myProtocolsUiItemFlow = trainingSessionRepository
            .getMyProtocolsData(strings = StringResources.getStrings(Locale.getDefault().language))
            .stateInDefault(viewModelScope, emptyList()),
        onNewClick = { navigate(NavigationAction.Navigate(StartSessionRoute())) },
        onTrainingClick = { trainingScreen ->
            navigate(NavigationAction.Navigate(TrainingDetailsRoute(trainingScreen)))
        },
        onMyTrainingItemClick = { item ->
            viewModelScope.launch {
                onMyTrainingItemClick(
                    item,
                    settingsRepository,
                    trainingCycleRepository,
                    dialogUiStateFlow,
                    navigate,
                )
            }
        },
    )
}
