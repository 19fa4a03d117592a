/*
 * Draws one shot of a speed assessment session at a time: a progress bar, the shot's title and
 * instructions, three decimal inputs, and back, next or finish buttons. The current shot comes
 * from a StateFlow on the UI state, and nothing is drawn until it is non-null. Each input collects
 * its own value and error flows. Edits and taps go back to the state through its callbacks.
 */
package com.minolio.golf.ux.profile.speedassessment.session

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.minolio.golf.resources.LocalStringResources
import com.minolio.golf.ux.MainAppScaffoldWithNavBar
import org.dalrevio.android.commons.ui.compose.DayNightTextField
import org.dalrevio.android.commons.ui.compose.dialog.HandleDialogUiState
import org.dalrevio.android.commons.ui.navigation.HandleNavigation

/**
 * The nav bar is always hidden here. System back and the top-bar back arrow use the same action
 * type, told apart by index.
 */
@Composable
internal fun SpeedAssessmentSessionScreen(navController: NavHostController, viewModel: SpeedAssessmentSessionViewModel = hiltViewModel()) {
    val uiState = viewModel.uiState
    val shotData by uiState.currentShotDisplayDataFlow.collectAsState()

    // Leaving the session asks first, from the back arrow as from the system back.
    BackHandler(onBack = BackClickAction(uiState, 0))
    MainAppScaffoldWithNavBar(
        title = LocalStringResources.current.speedAssessment,
        onBack = BackClickAction(uiState, 1),
        showBackButton = true,
        hideNavBar = true,
    ) {
        // Content is skipped while the shot data is null, so the scaffold stays empty until the
        // first shot arrives.
        shotData?.let { SpeedAssessmentSessionScreenContent(uiState, it) }
    }

    // Dialogs from the state's dialog flow are shown here, after the scaffold, followed by the
    // view model's navigation.
    HandleDialogUiState(uiState.dialogUiStateFlow)
    viewModel.HandleNavigation(navController)
}

// The current shot: its instructions, the club speed, ball speed and carry distance, and the way on.
@Composable
internal fun SpeedAssessmentSessionScreenContent(state: SpeedAssessmentSessionUiState, shotData: CurrentSpeedAssessmentShotDisplayData) {
    val strings = LocalStringResources.current
    // One FocusRequester is remembered for the content. It is attached to the club speed field and
    // also handed to the back and next actions.
    val focusRequester = remember { FocusRequester() }

    Column(
        modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        LinearProgressIndicator(progress = { shotData.progress }, modifier = Modifier.fillMaxWidth())
        Text(shotData.shotTitle, style = MaterialTheme.typography.titleLarge)
        Text(shotData.shotInstructions)
        // The three inputs differ only in their flows, their label and the index passed to
        // ShotValueChangeAction. Only club speed gets the focus requester.
        ShotTextField(state.clubSpeedFlow, state.clubSpeedErrorFlow, strings.clubSpeed, ShotValueChangeAction(state, 0), Modifier.focusRequester(focusRequester))
        ShotTextField(state.ballSpeedFlow, state.ballSpeedErrorFlow, strings.ballSpeed, ShotValueChangeAction(state, 1))
        ShotTextField(state.carryDistanceFlow, state.carryDistanceErrorFlow, strings.carryDistance, ShotValueChangeAction(state, 2))
        Box(modifier = Modifier.fillMaxWidth()) {
            // Back is hidden while currentShotInAssessment is 0 or less, which leaves the start
            // side of the row empty.
            if (shotData.currentShotInAssessment > 0) {
                TextButton(
                    onClick = ShotNavigationAction(state, focusRequester, 1),
                    modifier = Modifier.align(Alignment.CenterStart),
                    content = ComposableSingletonsSpeedAssessmentSessionScreen.backButtonContent,
                )
            }
            // The end slot always holds exactly one button: next while hasNext is true, otherwise
            // finish, which calls the state's onFinishClick.
            if (shotData.hasNext) {
                Button(
                    onClick = ShotNavigationAction(state, focusRequester, 0),
                    modifier = Modifier.align(Alignment.CenterEnd),
                    content = ComposableSingletonsSpeedAssessmentSessionScreen.nextButtonContent,
                )
            } else {
                Button(
                    onClick = state.onFinishClick,
                    modifier = Modifier.align(Alignment.CenterEnd),
                    content = ComposableSingletonsSpeedAssessmentSessionScreen.finishButtonContent,
                )
            }
        }
    }
}

/**
 * Value and error are collected here rather than by the caller, so typing recomposes only this
 * field. A null value shows as empty text. A non-null error becomes supporting text and marks the
 * field. The decimal keyboard does not filter input.
 */
@Composable
private fun ShotTextField(
    valueFlow: kotlinx.coroutines.flow.StateFlow<String?>,
    errorFlow: kotlinx.coroutines.flow.StateFlow<String?>,
    label: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val value by valueFlow.collectAsState()
    val error by errorFlow.collectAsState()
    DayNightTextField(
        text = value ?: "",
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        label = { Text(label) },
        supportingText = error?.let { { Text(it) } },
        isError = error != null,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
        singleLine = true,
    )
}
