/*
 * Shows an earned achievement in a dialog. AchievementDialogUiState carries the message as a
 * composable lambda plus a dismiss callback. AchievementDialog opens a Compose Dialog around
 * AchievementDialogContent, and HandleAppDialogUiState passes a StateFlow of dialog states to
 * HandleDialogUiState. The content stacks the ComposableSingletons lambda, a centred heading, the
 * message and an OK button on a surface with 24 dp rounded corners.
 */
package com.minolio.golf.ui.compose.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import kotlinx.coroutines.flow.StateFlow
import org.dalrevio.android.commons.ui.compose.dialog.DialogUiState
import org.dalrevio.android.commons.ui.compose.dialog.HandleDialogUiState

/** An earned achievement: the animation, "New Achievement!" and [message]. */
class AchievementDialogUiState(
    val message: @Composable () -> String,
    val onDismiss: () -> Unit,
) : DialogUiState

@Composable
fun AchievementDialog(dialogUiState: AchievementDialogUiState) {
    // Dialog calls onDismissRequest on a back press or a tap outside, so both close it the same
    // way as the OK button.
    Dialog(onDismissRequest = dialogUiState.onDismiss) {
        AchievementDialogContent(dialogUiState)
    }
}

@Composable
fun AchievementDialogContent(dialogUiState: AchievementDialogUiState) {
    // Clipping to the rounded shape cuts the surface's corners; without it the dialog's corners
    // would be square.
    Surface(modifier = Modifier.clip(RoundedCornerShape(24.dp))) {
        Column(
            modifier = Modifier.padding(bottom = 32.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // fillMaxWidth(0.6f) gives this content 60% of the surface's width, and the column
            // centres it horizontally.
            ComposableSingletons.AchievementDialogKt.lambda_1(Modifier.fillMaxWidth(0.6f))
            Text(
                text = "New Achievement!",
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineMedium,
            )
            // message is invoked during composition, so it can read composition locals such as
            // string resources.
            Text(dialogUiState.message(), modifier = Modifier.padding(16.dp), textAlign = TextAlign.Center)
            // OK reuses onDismiss, so the state holder decides how the dialog goes away on every
            // path.
            TextButton(onClick = dialogUiState.onDismiss) {
                // android.R.string.ok is the platform's localized OK label.
                Text(stringResource(android.R.string.ok))
            }
        }
    }
}

/**
 * The app's dialogs: HandleDialogUiState with the achievement dialog besides the library's, unless
 * [dialogContent] is given.
 */
@Composable
fun HandleAppDialogUiState(
    dialogUiStateFlow: StateFlow<DialogUiState?>,
    dialogContent: (@Composable (DialogUiState) -> Unit)? = null,
) {
    HandleDialogUiState(dialogUiStateFlow, dialogContent ?: ComposableSingletons.HandleAppDialogUiStateKt.lambda_1)
}
