/*
 * Lets the player mark, for each of eleven body parts, whether golf leaves it hurting and, if it
 * does, whether the pain is sharp or aching. PhysicalPainIssuesScreen takes its state from the
 * view model and wraps PhysicalPainIssuesContent in the scaffold. The content gives each body part
 * its own pair of flows and setters through BodyPartPain. What is shown comes only from the
 * state's flows, and answers leave only through the state's setters. The back and next actions,
 * the dialogs and the navigation all come from the same state and view model.
 */
package com.minolio.golf.ux.profile.physicalassessment.painissues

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
import com.minolio.golf.ux.profile.physicalassessment.injuryhistory.BodyPartYesNoRow
import com.minolio.shared.golf.type.BodyPainType
import kotlinx.coroutines.flow.StateFlow
import org.dalrevio.android.commons.ui.compose.dialog.HandleDialogUiState
import org.dalrevio.android.commons.ui.navigation.HandleNavigation

@Composable
fun PhysicalPainIssuesScreen(navController: NavHostController, viewModel: PhysicalPainIssuesViewModel = hiltViewModel()) {
    // uiState supplies the callbacks and flows for the scaffold, the content and the dialog
    // handling below.
    val uiState = viewModel.uiState

    // The scaffold's back arrow and the Back button at the bottom of the content both call
    // onBackClick, so both leave the same way. The nav bar is hidden on this screen.
    MainAppScaffoldWithNavBar(
        title = LocalStringResources.current.physicalAssessment,
        onBack = uiState.onBackClick,
        showBackButton = true,
        hideNavBar = true,
    ) {
        PhysicalPainIssuesContent(uiState)
    }

    // Dialogs are driven by the state's dialog flow and are handled outside the scaffold content.
    HandleDialogUiState(uiState.dialogUiStateFlow)
    // Navigation that the view model asks for is carried out on this navController.
    viewModel.HandleNavigation(navController)
}

// Does it hurt there after golf: yes or no for each body part, and for a yes whether sharp or aching.
@Composable
fun PhysicalPainIssuesContent(state: PhysicalPainIssuesUiState) {
    val strings = LocalStringResources.current

    // Padding comes before verticalScroll, so the side margins stay fixed while the rows scroll.
    // Scrolling is needed because every yes adds a second row under its body part.
    Column(
        modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The description comes first, then the question styled as a title.
        Text(strings.golfingPainPartsDesc)
        Text(strings.golfingPainPartsQuestion, style = MaterialTheme.typography.titleMedium)
        // Each call passes one body part's label, yes/no flow, yes/no setter, pain-type flow and
        // pain-type setter, in that order. Pairing a flow with another part's setter would write
        // answers to the wrong part.
        BodyPartPain(strings.bodyPartFeet, state.feetFlow, state.onFeetChange, state.feetPainTypeFlow, state.onFeetPainTypeChange)
        BodyPartPain(strings.bodyPartAnkles, state.anklesFlow, state.onAnklesChange, state.anklesPainTypeFlow, state.onAnklesPainTypeChange)
        BodyPartPain(strings.bodyPartKnees, state.kneesFlow, state.onKneesChange, state.kneesPainTypeFlow, state.onKneesPainTypeChange)
        BodyPartPain(strings.bodyPartHips, state.hipsFlow, state.onHipsChange, state.hipsPainTypeFlow, state.onHipsPainTypeChange)
        BodyPartPain(strings.bodyPartLowerBack, state.lowerBackFlow, state.onLowerBackChange, state.lowerBackPainTypeFlow, state.onLowerBackPainTypeChange)
        BodyPartPain(strings.bodyPartMidBack, state.midBackFlow, state.onMidBackChange, state.midBackPainTypeFlow, state.onMidBackPainTypeChange)
        BodyPartPain(strings.bodyPartNeck, state.neckFlow, state.onNeckChange, state.neckPainTypeFlow, state.onNeckPainTypeChange)
        BodyPartPain(strings.bodyPartShoulders, state.shouldersFlow, state.onShouldersChange, state.shouldersPainTypeFlow, state.onShouldersPainTypeChange)
        BodyPartPain(strings.bodyPartElbows, state.elbowsFlow, state.onElbowsChange, state.elbowsPainTypeFlow, state.onElbowsPainTypeChange)
        BodyPartPain(strings.bodyPartWrists, state.wristsFlow, state.onWristsChange, state.wristsPainTypeFlow, state.onWristsPainTypeChange)
        BodyPartPain(strings.bodyPartHands, state.handsFlow, state.onHandsChange, state.handsPainTypeFlow, state.onHandsPainTypeChange)
        // Back sits at the start and Next at the end of the same full-width Box.
        Box(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            TextButton(onClick = state.onBackClick, modifier = Modifier.align(Alignment.CenterStart), content = { PhysicalPainIssuesButtonContent(LocalStringResources.current.back) })
            Button(onClick = state.onNextClick, modifier = Modifier.align(Alignment.CenterEnd), content = { PhysicalPainIssuesButtonContent(LocalStringResources.current.next) })
        }
    }
}

/**
 * Draws one body part: its yes/no row and, only while the answer is true, an indented row for
 * choosing the pain type.
 */
@Composable
private fun BodyPartPain(
    label: String,
    painFlow: StateFlow<Boolean?>,
    onPainChange: (Boolean) -> Unit,
    painTypeFlow: StateFlow<PainType?>,
    onPainTypeChange: (PainType) -> Unit,
) {
    // Both flows are collected here, so the type row appears, hides and marks its choice as soon
    // as either flow emits.
    val pain by painFlow.collectAsState()
    val painType by painTypeFlow.collectAsState()
    val strings = LocalStringResources.current

    // The yes/no row is given the flow itself rather than the value collected above.
    BodyPartYesNoRow(label, painFlow, onPainChange)
    // Both null (not yet answered) and false hide the type row. Nothing here clears the stored
    // pain type when the row hides, so it stays as it was.
    if (pain == true) {
        Row(modifier = Modifier.fillMaxWidth().padding(start = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(strings.type, modifier = Modifier.weight(1f))
            // Sharp is listed before aching. Each pair gives the stored value and its label.
            listOf(BodyPainType.SHARP to strings.sharp, BodyPainType.ACHING to strings.aching).forEach { (value, text) ->
                Row(
                    modifier = Modifier.selectable(selected = painType == value, onClick = { onPainTypeChange(value) }),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The row's selectable and the radio button both call onPainTypeChange with
                    // the same value, so a tap on the label or on the button picks it. Tapping the
                    // option that is already chosen calls the setter again.
                    RadioButton(selected = painType == value, onClick = { onPainTypeChange(value) })
                    Text(text)
                }
            }
        }
    }
}
