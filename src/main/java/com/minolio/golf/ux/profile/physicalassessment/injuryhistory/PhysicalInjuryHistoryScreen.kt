/*
 * Asks whether the player has ever been injured in each of eleven body parts, from feet down the
 * list to hands, with one yes or no row per part. The screen hides the nav bar and handles dialogs
 * and navigation from the same view model. Each row collects its own answer flow and reports
 * choices through its paired change handler. Next goes to onNextClick.
 */
package com.minolio.golf.ux.profile.physicalassessment.injuryhistory

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.minolio.golf.resources.LocalStringResources
import com.minolio.golf.ux.MainAppScaffoldWithNavBar
import kotlinx.coroutines.flow.StateFlow
import org.dalrevio.android.commons.ui.compose.dialog.HandleDialogUiState
import org.dalrevio.android.commons.ui.navigation.HandleNavigation

@Composable
fun PhysicalInjuryHistoryScreen(navController: NavHostController, viewModel: PhysicalInjuryHistoryViewModel = hiltViewModel()) {
    val uiState = viewModel.uiState

    // The app bar back arrow runs the same onBackClick as the Back button at the bottom.
    MainAppScaffoldWithNavBar(
        title = LocalStringResources.current.physicalAssessment,
        onBack = uiState.onBackClick,
        showBackButton = true,
        hideNavBar = true,
    ) {
        PhysicalInjuryHistoryScreenContent(uiState)
    }

    HandleDialogUiState(uiState.dialogUiStateFlow)
    viewModel.HandleNavigation(navController)
}

// Has the player ever been injured there: yes or no for each body part, then on.
@Composable
fun PhysicalInjuryHistoryScreenContent(state: PhysicalInjuryHistoryUiState) {
    val strings = LocalStringResources.current

    Column(
        modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(strings.injuryHistoryDesc)
        Text(strings.injuryHistoryQuestion, style = MaterialTheme.typography.titleMedium)
        // Each row must pair a part's label, flow and handler. Swapping one handler would record
        // an answer under a different part.
        BodyPartYesNoRow(strings.bodyPartFeet, state.feetFlow, state.onFeetChange)
        BodyPartYesNoRow(strings.bodyPartAnkles, state.anklesFlow, state.onAnklesChange)
        BodyPartYesNoRow(strings.bodyPartKnees, state.kneesFlow, state.onKneesChange)
        BodyPartYesNoRow(strings.bodyPartHips, state.hipsFlow, state.onHipsChange)
        BodyPartYesNoRow(strings.bodyPartLowerBack, state.lowerBackFlow, state.onLowerBackChange)
        BodyPartYesNoRow(strings.bodyPartMidBack, state.midBackFlow, state.onMidBackChange)
        BodyPartYesNoRow(strings.bodyPartNeck, state.neckFlow, state.onNeckChange)
        BodyPartYesNoRow(strings.bodyPartShoulders, state.shouldersFlow, state.onShouldersChange)
        BodyPartYesNoRow(strings.bodyPartElbows, state.elbowsFlow, state.onElbowsChange)
        BodyPartYesNoRow(strings.bodyPartWrists, state.wristsFlow, state.onWristsChange)
        BodyPartYesNoRow(strings.bodyPartHands, state.handsFlow, state.onHandsChange)
        Box(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            TextButton(onClick = state.onBackClick, modifier = Modifier.align(Alignment.CenterStart), content = backLabel)
            // Next sets no enabled condition, so it can be pressed with rows still unanswered, and
            // that case is left to onNextClick.
            Button(onClick = state.onNextClick, modifier = Modifier.align(Alignment.CenterEnd), content = nextLabel)
        }
    }
}

// A body part with its yes and no choices; nothing is chosen until answered.
@Composable
internal fun BodyPartYesNoRow(label: String, answerFlow: StateFlow<Boolean?>, onAnswer: (Boolean) -> Unit) {
    // An unanswered part is null, which equals neither true nor false, so both radio buttons start
    // off.
    val answer by answerFlow.collectAsState()
    val strings = LocalStringResources.current

    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(label, modifier = Modifier.weight(1f))
        // Yes is always listed first and no second.
        listOf(true to strings.yes, false to strings.no).forEach { (value, text) ->
            Row(
                modifier = Modifier.selectable(selected = answer == value, onClick = { onAnswer(value) }),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = answer == value, onClick = { onAnswer(value) })
                Text(text)
            }
        }
    }
}
