package com.minolio.golf.ux.training

import com.minolio.golf.ui.compose.cards.SelectedMyProtocolItem
import com.minolio.golf.ui.menu.CommonMenu
import com.minolio.shared.golf.type.TrainingType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Flows and click handlers for the training screen. dialogUiStateFlow is the same mutable instance
 * the use case writes dialogs into.
 */
@Suppress("detekt.LongParameterList")
data class TrainingUiState(
    val dialogUiStateFlow: MutableStateFlow<DialogUiState?>,
    val isPremiumUserFlow: StateFlow<Boolean>,
    val appBarMenuItems: List<CommonMenu.MenuOverflowItem>,
    val trainingCards: List<TrainingSelectorCardViewData>,
    val myProtocolsUiItemFlow: StateFlow<List<MyProtocolsUiItem>>,
    val onNewClick: () -> Unit,
    val onTrainingClick: (TrainingType) -> Unit,
    val onMyTrainingItemClick: (SelectedMyProtocolItem) -> Unit,
)
