/*
 * Lets the user choose the settings of a training session before starting it. The screen wraps the
 * settings in the main scaffold with nav bar, whose back button pops the back stack, and handles
 * dialogs and navigation from the view model. The form reads many state flows. Which selectors
 * appear depends on flags from the view model: the group item, club set and collect-data switch
 * each have their own flag, and levels show only when there are any. Every selector reports a pick
 * through a value change handler built with its own number. The generic StartSessionSelector turns
 * any option list into a tap-to-open dropdown.
 */
package com.minolio.golf.ux.training.startsession

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.minolio.golf.resources.LocalStringResources
import com.minolio.golf.ui.compose.cards.SessionInfoCard
import com.minolio.golf.ui.compose.dialog.HandleAppDialogUiState
import com.minolio.golf.ux.MainAppScaffoldWithNavBar
import com.minolio.shared.golf.inline.ProtocolLevel
import org.dalrevio.android.commons.ui.compose.form.ClickableTextField
import org.dalrevio.android.commons.ui.navigation.HandleNavigation

@Composable
fun StartSessionScreen(navController: NavHostController, viewModel: StartSessionViewModel = hiltViewModel()) {
    val uiState = viewModel.uiState

    // Back calls popBackStack directly rather than going through the view model.
    MainAppScaffoldWithNavBar(
        title = LocalStringResources.current.startSession,
        showBackButton = true,
        onBack = { navController.popBackStack() },
    ) {
        StartSessionContent(uiState)
    }

    // Dialogs here use the app's own dialog handler, not the one used by the session screens.
    HandleAppDialogUiState(uiState.dialogUiStateFlow)
    viewModel.HandleNavigation(navController)
}

/**
 * The session's settings: training type (and the item of a group), level, club set for club speed
 * protocols and the collect-data switch, then what to know before starting and the Start button.
 */
@Composable
fun StartSessionContent(uiState: StartSessionUiState) {
    val strings = LocalStringResources.current
    // collectAsState keeps the latest value of each flow as Compose state, so any change
    // recomposes the form.
    val trainingTypeOptions by uiState.trainingTypeOptionsFlow.collectAsState()
    val selectedTrainingType by uiState.selectedTrainingTypeFlow.collectAsState()
    val protocolDefinition by uiState.selectedTrainingProtocolDefinitionFlow.collectAsState()
    val groupOptions by uiState.trainingTypeGroupOptionsFlow.collectAsState()
    val selectedGroupItem by uiState.selectedTrainingTypeGroupItemFlow.collectAsState()
    val levelOptions by uiState.levelOptionsFlow.collectAsState()
    val selectedLevel by uiState.selectedLevelFlow.collectAsState()
    val clubTypeOptions by uiState.clubTypeOptionsFlow.collectAsState()
    val selectedClubType by uiState.selectedClubTypeFlow.collectAsState()
    val clubTypeError by uiState.clubTypeErrorFlow.collectAsState()
    val collectData by uiState.collectDataFlow.collectAsState()
    val showSwingSessionOptions by uiState.showSwingSessionOptionsFlow.collectAsState()
    val showGroupOptions by uiState.showGroupOptionsFlow.collectAsState()
    val showCollectData by uiState.showCollectDataFlow.collectAsState()
    val beforeYouStartText by uiState.beforeYouStartTextFlow.collectAsState()
    val whatYouNeedText by uiState.whatYouNeedTextFlow.collectAsState()
    // Level labels use the protocol definition's abbreviation when the definition is loaded and
    // returns one. Otherwise they read as the level string, a space and the number: level 3
    // without a definition shows the level string followed by 3. Options arrive typed as Any and
    // are cast to ProtocolLevel, so this label must only be given level options.
    val levelLabel: @Composable (Any) -> String = { level ->
        protocolDefinition?.getLevelTitleAbbr(level as ProtocolLevel, strings) ?: "${strings.level} ${(level as ProtocolLevel).value}"
    }

    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The training type selector is always shown. Its labels come from the TRAINING_TYPE entry
        // of the label provider.
        StartSessionSelector(strings.trainingType, trainingTypeOptions, selectedTrainingType, StartSessionLabelProvider.TRAINING_TYPE.label, StartSessionValueChangeHandler(uiState, 0))
        // The flag is compared to true, so a null flag hides the group selector just as false
        // does.
        if (showGroupOptions == true) {
            StartSessionSelector(strings.type, groupOptions, selectedGroupItem, StartSessionLabelProvider.TRAINING_GROUP_ITEM.label, StartSessionValueChangeHandler(uiState, 1))
        }
        // An empty level list hides the level selector instead of showing a field with nothing to
        // pick.
        if (levelOptions.isNotEmpty()) {
            StartSessionSelector(strings.level, levelOptions, selectedLevel, levelLabel, StartSessionValueChangeHandler(uiState, 2))
        }
        if (showSwingSessionOptions == true) {
            // The club selector also passes the club type error to its field.
            StartSessionSelector(strings.club, clubTypeOptions, selectedClubType, StartSessionLabelProvider.CLUB_SET_TYPE.label, StartSessionValueChangeHandler(uiState, 5), clubTypeError)
        }
        if (showCollectData == true) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(text = strings.doYouWantToCollectData, modifier = Modifier.weight(1f))
                // The switch reports its new checked state through its handler. The value it shows
                // comes back through collectDataFlow.
                Switch(checked = collectData, onCheckedChange = { StartSessionValueChangeHandler(uiState, 3)(it) })
            }
        }
        // Each info card appears only when its text is non-null.
        beforeYouStartText?.let { SessionInfoCard(title = strings.beforeYouStart, modifier = Modifier.fillMaxWidth(), text = it) }
        whatYouNeedText?.let { SessionInfoCard(title = strings.whatYouNeed, modifier = Modifier.fillMaxWidth(), text = it) }
        // Start is always present and centred. What a click does is left to onStartClick.
        Button(onClick = uiState.onStartClick, modifier = Modifier.align(Alignment.CenterHorizontally)) {
            Text(text = strings.start)
        }
    }
}

/** A read-only field showing the selected option; a tap lists the options, a pick reports it. */
@Composable
private fun <T : Any> StartSessionSelector(
    label: String,
    options: List<T>,
    selected: T?,
    optionLabel: @Composable (Any) -> String,
    onChange: (Any) -> Unit,
    errorText: String? = null,
) {
    // The expanded state uses remember, not rememberSaveable, so an open menu closes when the
    // activity is recreated.
    val expanded = remember { mutableStateOf(false) }
    // The Box lets the menu anchor to the field.
    Box {
        // When nothing is selected, the field shows an empty text.
        ClickableTextField(
            text = selected?.let { optionLabel(it) } ?: "",
            label = label,
            onClick = { expanded.value = true },
            modifier = Modifier.fillMaxWidth(),
            errorText = errorText,
        )
        // Dismissing closes the menu without reporting a choice.
        DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
            // A pick closes the menu first, then passes the option, typed as Any, to onChange.
            options.forEach { option ->
                DropdownMenuItem(
                    text = { Text(optionLabel(option)) },
                    onClick = {
                        expanded.value = false
                        onChange(option)
                    },
                )
            }
        }
    }
}
