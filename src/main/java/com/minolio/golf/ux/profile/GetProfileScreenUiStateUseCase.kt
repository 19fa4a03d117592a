package com.minolio.golf.ux.profile

import com.minolio.golf.model.repository.SettingsRepository
import com.minolio.golf.model.repository.TrainingCycleRepository
import com.minolio.golf.model.repository.TrainingSessionRepository
import com.minolio.golf.model.repository.UserRepository
import com.minolio.golf.ui.compose.cards.SelectedMyProtocolItem
import com.minolio.golf.ui.menu.CommonMenu
import com.minolio.golf.util.ext.onMyTrainingItemClick
import kotlinx.coroutines.flow.MutableStateFlow
import org.dalrevio.android.commons.ui.compose.dialog.DialogUiState
import org.dalrevio.android.commons.ui.navigation.NavigationAction

/**
 * What the profile tab reads, and the dialog its My-protocols items open.
 */
class GetProfileScreenUiStateUseCase(
    val commonMenu: CommonMenu,
    val settingsRepository: SettingsRepository,
    val userRepository: UserRepository,
    val trainingSessionRepository: TrainingSessionRepository,
    val trainingCycleRepository: TrainingCycleRepository,
) {
    val dialogUiStateFlow = MutableStateFlow<DialogUiState?>(null)

    // A My-protocols item: start its next session or mark its level complete, as on the training tab.
    suspend fun onProtocolClick(navigate: (NavigationAction) -> Unit, item: SelectedMyProtocolItem) {
        onMyTrainingItemClick(item, settingsRepository, trainingCycleRepository, dialogUiStateFlow, navigate)
    }
}
