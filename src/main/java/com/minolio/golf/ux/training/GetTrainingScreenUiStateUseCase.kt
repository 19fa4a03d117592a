package com.minolio.golf.ux.training

import com.minolio.golf.model.config.SsgConfig
import com.minolio.golf.model.repository.SettingsRepository
import com.minolio.golf.model.repository.TrainingCycleRepository
import com.minolio.golf.model.repository.TrainingSessionRepository
import com.minolio.golf.ui.menu.CommonMenu
import com.minolio.shared.golf.type.TrainingType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class GetTrainingScreenUiStateUseCase(
    private val commonMenu: CommonMenu,
    private val settingsRepository: SettingsRepository,
    private val trainingSessionRepository: TrainingSessionRepository,
    private val dialogUiStateFlow: MutableStateFlow<DialogUiState?>,
    private val trainingCycleRepository: TrainingCycleRepository,
) {
    /**
     * The flows are started in viewModelScope, so they stop collecting when the view model is
     * cleared.
     */
    operator fun invoke(viewModelScope: CoroutineScope, navigate: (NavKey) -> Unit): TrainingUiState = TrainingUiState(
        dialogUiStateFlow = dialogUiStateFlow,
        isPremiumUserFlow = settingsRepository.isPremiumFlow().stateInDefault(viewModelScope, false),
        appBarMenuItems = buildList {
            addAll(commonMenu.getAppBarMenuOverflowItems(navigate))
        },
        trainingCards = TrainingType.trainingScreenOptions,
        myProtocolsUiItemFlow = trainingSessionRepository
            .getMyProtocolsData(localizedStringResources = SsgConfig.getLanguage())
            .stateInDefault(viewModelScope, emptyList()),
        onNewClick = { navigate(Navigation.NewTraining) },
        onTrainingClick = { trainingScreen ->
            @Suppress("detekt.WhenWithOnlyElse")
            when (trainingScreen) {
                // Video analysis skips equipment selection and leaves trainingSelected unchanged.
                TrainingType.VIDEO_ANALYSIS -> {
                    navigate(Navigation.VideoAnalysis)
                }
                else -> {
                    // Stored before navigating, so the choice is already in the repository when
                    // ChooseEquipment opens.
                    trainingSessionRepository.trainingSelected = trainingScreen
                    navigate(Navigation.ChooseEquipment)
                }
            }
        },
        onMyTrainingItemClick = { item ->
            viewModelScope.launch {
                // Launched in viewModelScope so this handler may suspend and is cancelled with the
                // view model.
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
