package com.minolio.golf.ux.profile

import com.minolio.golf.ui.compose.cards.SelectedMyProtocolItem
import com.minolio.shared.golf.inline.FullName
import com.minolio.shared.golf.usecase.MyProtocolsUiItem
import kotlinx.coroutines.flow.StateFlow
import org.dalrevio.android.commons.ui.compose.appbar.AppBarMenuItem
import org.dalrevio.android.commons.ui.compose.dialog.DialogUiState

/**
 * The profile tab: name, account rows, plan and My protocols. isPremiumFlow is null until known,
 * so the plan row waits for it.
 */
data class ProfileUiState(
    @JvmField val dialogUiStateFlow: StateFlow<DialogUiState?>,
    @JvmField val isPremiumUserFlow: StateFlow<Boolean>,
    @JvmField val appBarMenuItems: List<AppBarMenuItem>,
    @JvmField val userFullNameFlow: StateFlow<FullName?>,
    @JvmField val isPremiumFlow: StateFlow<Boolean?>,
    @JvmField val myProtocolsUiItemFlow: StateFlow<List<MyProtocolsUiItem>>,
    @JvmField val onPlayerInfoClick: () -> Unit,
    @JvmField val onMySessionsClick: () -> Unit,
    @JvmField val onMyTrainingItemClick: (SelectedMyProtocolItem) -> Unit,
)
