package com.minolio.golf.ux.settings.devinformation

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.dalrevio.android.commons.ui.compose.dialog.DialogUiState

/**
 * Dev info state: a writable dialog state flow beside a read-only info flow.
 */
data class DevInfoUiState(
    val dialogUiStateFlow: MutableStateFlow<DialogUiState?>,
    val devInfoFlow: StateFlow<String>,
)
