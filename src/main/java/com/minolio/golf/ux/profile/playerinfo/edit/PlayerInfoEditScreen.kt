/*
 * Builds the player info edit screen: a scaffold whose top bar holds a save button, around a
 * scrolling form of text fields and dropdown selectors. Every field reads its value and error from
 * a StateFlow on the view model's UI state and sends changes back through the state's callbacks.
 * The form therefore keeps no values of its own. Dialogs and navigation requested through the view
 * model are handled after the scaffold, with the shared helpers.
 */
package com.minolio.golf.ux.profile.playerinfo.edit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.minolio.golf.resources.LocalStringResources
import com.minolio.golf.ux.MainAppScaffoldWithNavBar
import com.minolio.shared.golf.type.HandednessType
import com.minolio.shared.golf.type.SexType
import kotlinx.coroutines.flow.StateFlow
import kotlinx.datetime.LocalDate
import org.dalrevio.android.commons.ui.compose.DayNightTextField
import org.dalrevio.android.commons.ui.compose.dialog.DialogUiState
import org.dalrevio.android.commons.ui.compose.dialog.HandleDialogUiState
import org.dalrevio.android.commons.ui.compose.form.ClickableTextField
import org.dalrevio.android.commons.ui.navigation.HandleNavigation

/**
 * Takes its view model from Hilt unless one is passed in. The nav bar is hidden when the route is
 * in create-account mode. The back arrow pops the back stack directly rather than going through
 * the view model.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun PlayerInfoEditScreen(navController: NavHostController, viewModel: PlayerInfoEditViewModel = hiltViewModel()) {
    val uiState = viewModel.uiState

    MainAppScaffoldWithNavBar(
        title = LocalStringResources.current.playerInfo,
        onBack = { navController.popBackStack() },
        showBackButton = true,
        hideNavBar = viewModel.route.createAccountMode,
        actions = {
            TextButton(onClick = PlayerInfoEditScreenKtExternalSyntheticLambda0(uiState, 0)) {
                Text(LocalStringResources.current.save)
            }
        },
    ) {
        PlayerInfoEditFields(uiState)
    }

    // Shows the dialog held by the state's dialog flow. The flow is cast to the nullable StateFlow
    // type that the shared handler takes.
    HandleDialogUiState(uiState.dialogUiStateFlow as StateFlow<DialogUiState?>)
    // Carries out the navigation actions the view model emits, against this screen's
    // NavHostController.
    viewModel.HandleNavigation(navController)
}

// The editable player details; each field shows its error under it.
@Suppress("UNCHECKED_CAST")
@Composable
fun PlayerInfoEditFields(state: PlayerInfoEditUiState) {
    val strings = LocalStringResources.current
    // Each flow is collected into Compose state, so a change in the view model recomposes the
    // fields that read it. Text inputs are Strings, even the numeric ones, so parsing stays
    // outside this composable. A non-null error string marks its field as in error.
    val firstName by (state.firstNameFlow as StateFlow<String>).collectAsState()
    val firstNameError by (state.firstNameErrorFlow as StateFlow<String?>).collectAsState()
    val lastName by (state.lastNameFlow as StateFlow<String>).collectAsState()
    val nickname by (state.nicknameFlow as StateFlow<String>).collectAsState()
    val nicknameError by (state.nickNameErrorFlow as StateFlow<String?>).collectAsState()
    val birthDate by (state.birthDateFlow as StateFlow<LocalDate?>).collectAsState()
    val birthDateError by (state.birthDateErrorFlow as StateFlow<String?>).collectAsState()
    val sexType by (state.sexTypeFlow as StateFlow<SexType>).collectAsState()
    val sexTypeError by (state.sexTypeErrorFlow as StateFlow<String?>).collectAsState()
    val heightFeet by (state.heightFeetFlow as StateFlow<String>).collectAsState()
    val heightFeetError by (state.heightFeetErrorFlow as StateFlow<String?>).collectAsState()
    val heightInches by (state.heightInchesFlow as StateFlow<String>).collectAsState()
    val heightInchesError by (state.heightInchesErrorFlow as StateFlow<String?>).collectAsState()
    val handicap by (state.handicapFlow as StateFlow<String>).collectAsState()
    val handicapError by (state.handicapErrorFlow as StateFlow<String?>).collectAsState()
    val timesPlayedMonthly by (state.timesPlayedMonthlyFlow as StateFlow<String>).collectAsState()
    val timesPlayedMonthlyError by (state.timesPlayedMonthlyErrorFlow as StateFlow<String?>).collectAsState()
    val dexterityType by (state.dexterityTypeFlow as StateFlow<HandednessType>).collectAsState()
    val dexterityTypeError by (state.dexterityTypeErrorFlow as StateFlow<String?>).collectAsState()
    val swingDexterityType by (state.swingDexterityTypeFlow as StateFlow<HandednessType>).collectAsState()
    val swingDexterityTypeError by (state.swingDexterityTypeErrorFlow as StateFlow<String?>).collectAsState()
    val equipmentText by (state.equipmentTextFlow as StateFlow<String>).collectAsState()
    // Shared by the height, handicap and times-played fields. It only chooses the on-screen
    // keyboard and does not restrict the text passed to the callbacks.
    val number = KeyboardOptions(keyboardType = KeyboardType.Number)

    Column(
        modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        EditTextField(firstName, strings.firstName, firstNameError, state.firstNameOnChange)
        // Last name is given no error flow, so it never shows an error.
        EditTextField(lastName, strings.lastName, null, state.lastNameOnChange)
        EditTextField(nickname, strings.nickname, nicknameError, state.nicknameOnChange)
        // Birth date is not typed. Tapping the field calls the state's birthDateClick, and a null
        // date shows as empty text.
        ClickableTextField(birthDate?.toString() ?: "", strings.dateOfBirth, state.birthDateClick, Modifier.fillMaxWidth(), birthDateError)
        // UNKNOWN is removed from the gender options. It can still be displayed as the current
        // value but can never be picked from the menu.
        SelectField(strings.gender, sexType, SexType.entries - SexType.UNKNOWN, PlayerInfoEditFieldLabel.sexTypeLabel, sexTypeError, PlayerInfoEditScreenKtExternalSyntheticLambda3(state, 0))
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            EditTextField(heightFeet, strings.heightFeet, heightFeetError, PlayerInfoEditScreenKtExternalSyntheticLambda3(state, 1), Modifier.weight(1f), number)
            EditTextField(heightInches, strings.heightInches, heightInchesError, PlayerInfoEditScreenKtExternalSyntheticLambda3(state, 2), Modifier.weight(1f), number)
        }
        EditTextField(handicap, strings.handicap, handicapError, PlayerInfoEditScreenKtExternalSyntheticLambda3(state, 3), keyboardOptions = number)
        EditTextField(timesPlayedMonthly, strings.howManyTimesPerMonthDoYouGolf, timesPlayedMonthlyError, PlayerInfoEditScreenKtExternalSyntheticLambda3(state, 4), keyboardOptions = number)
        // Both handedness selectors offer every HandednessType entry, unlike the gender selector.
        SelectField(strings.dexterity, dexterityType, HandednessType.entries, PlayerInfoEditFieldLabel.dexterityTypeLabel, dexterityTypeError, PlayerInfoEditScreenKtExternalSyntheticLambda3(state, 5))
        SelectField(strings.swingDexterity, swingDexterityType, HandednessType.entries, PlayerInfoEditFieldLabel.swingDexterityTypeLabel, swingDexterityTypeError, PlayerInfoEditScreenKtExternalSyntheticLambda3(state, 6))
        // Equipment shows as a single summary text with no error. Tapping it runs a click handler
        // built from the state.
        ClickableTextField(equipmentText, strings.yourSuperSpeedEquipment, PlayerInfoEditScreenKtExternalSyntheticLambda0(state, 1), Modifier.fillMaxWidth())
    }
}

/**
 * Wraps DayNightTextField as a single-line field, full width by default. The same null test on
 * errorText fills the supporting text and sets isError, so the error colour and the message always
 * appear together.
 */
@Composable
private fun EditTextField(
    text: String,
    label: String,
    errorText: String?,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier.fillMaxWidth(),
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
) {
    DayNightTextField(
        text = text,
        onValueChange = onValueChange,
        modifier = modifier,
        label = { Text(label) },
        supportingText = errorText?.let { { Text(it) } },
        isError = errorText != null,
        keyboardOptions = keyboardOptions,
        singleLine = true,
    )
}

// A read-only field opening a menu of [options].
@Composable
private fun <T> SelectField(
    label: String,
    value: T,
    options: List<T>,
    optionLabel: @Composable (T) -> String,
    errorText: String?,
    onSelect: (T) -> Unit,
) {
    // The open flag is remembered per SelectField call, so it survives recomposition and starts
    // closed. Because it uses remember rather than rememberSaveable, it is not kept across
    // configuration changes.
    val expanded = remember { mutableStateOf(false) }
    Box {
        // The field shows the label of the current value, and a tap opens the menu.
        ClickableTextField(optionLabel(value), label, { expanded.value = true }, Modifier.fillMaxWidth(), errorText)
        DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
            // Picking an option closes the menu before reporting the choice. Picking the current
            // value again still calls onSelect.
            options.forEach { option ->
                DropdownMenuItem(text = { Text(optionLabel(option)) }, onClick = {
                    expanded.value = false
                    onSelect(option)
                })
            }
        }
    }
}
