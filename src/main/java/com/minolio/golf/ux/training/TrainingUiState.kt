/*
 * Bundles everything the training screen renders and reacts to into one value. It holds live flows
 * for dialogs, premium status and the user's protocols, a fixed menu and card list, and click
 * callbacks.
 */
package com.minolio.golf.ux.training

import com.minolio.golf.ui.compose.cards.SelectedMyProtocolItem
import com.minolio.shared.golf.usecase.MyProtocolsUiItem
import com.minolio.shared.golf.type.TrainingType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.dalrevio.android.commons.ui.compose.appbar.AppBarMenuItem
import org.dalrevio.android.commons.ui.compose.dialog.DialogUiState

/**
 * dialogUiStateFlow is mutable, so any holder can set or clear the dialog. Data class equality
 * compares the callback fields by reference.
 */
@Suppress("detekt.LongParameterList")
data class TrainingUiState(
    val dialogUiStateFlow: MutableStateFlow<DialogUiState?>,
    val isPremiumUserFlow: StateFlow<Boolean>,
    val appBarMenuItems: List<AppBarMenuItem>,
    val trainingCards: List<TrainingType>,
    val myProtocolsUiItemFlow: StateFlow<List<MyProtocolsUiItem>>,
    val onNewClick: () -> Unit,
    val onTrainingClick: (TrainingType) -> Unit,
    val onMyTrainingItemClick: (SelectedMyProtocolItem) -> Unit,
)
