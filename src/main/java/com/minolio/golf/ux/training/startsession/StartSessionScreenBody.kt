/*
 * Builds composable content lambdas from untyped state. Each cast runs when the returned lambda is
 * composed, not when it is created, so a wrong type fails only during composition. The bodies hand
 * off to StartSessionContent, SwingSessionContent, a Text for a dialog item, or the Material3 date
 * picker title.
 */
package com.minolio.golf.ux.training.startsession

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.minolio.golf.ux.training.swingsession.SwingSessionContent
import com.minolio.golf.ux.training.swingsession.SwingSessionUiState
import org.dalrevio.android.commons.ui.compose.dialog.MenuOptionsDialogItem

fun StartSessionScreenBody(uiState: Any): @Composable () -> Unit = {
    StartSessionContent(uiState as StartSessionUiState)
}

internal fun SwingSessionScreenBody(uiState: Any): @Composable () -> Unit = {
    SwingSessionContent(uiState as SwingSessionUiState)
}

/**
 * The smart cast after the bare cast statement lets text() be called directly on the item.
 */
internal fun TypeSelectMenuDialog(uiState: Any): @Composable () -> Unit = {
    uiState as MenuOptionsDialogItem
    Text(text = uiState.text())
}

/**
 * Draws only the picker title for the current display mode, padded 24dp at the start, 16dp on top
 * and 12dp at the end. The opt-in is required because this Material3 date picker API is marked
 * experimental.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal fun TypeSelectDatePicker(uiState: Any): @Composable () -> Unit = {
    uiState as DatePickerState
    DatePickerDefaults.DatePickerTitle(
        displayMode = uiState.displayMode,
        modifier = Modifier.padding(PaddingValues(start = 24.dp, top = 16.dp, end = 12.dp))
    )
}
