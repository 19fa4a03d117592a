/*
 * Holds the player profile form's state as one MutableStateFlow per field, most with a matching
 * error flow, plus a shared flow for whichever dialog is open. loadUser fills the fields from the
 * repository's current user and equipment. The change handlers then update single fields as the
 * user types, and some of them also clear that field's error. showBirthDate and onEquipmentClick
 * put a dialog state into dialogUiStateFlow, whose callbacks write the choice back and dismiss the
 * dialog. saveIndividual validates, builds a new User from the flows and the loaded user, saves it
 * with the equipment, creates training cycles, may subscribe to email and then navigates; it only
 * saves after loadUser has run.
 */
package com.minolio.golf.ux.profile.playerinfo.edit

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates

import com.minolio.golf.model.repository.EmailSubscriptionRepository
import com.minolio.golf.model.repository.TrainingCycleRepository
import com.minolio.golf.model.repository.UserRepository
import com.minolio.golf.resources.LocalStringResources
import com.minolio.golf.ux.home.HomeRoute
import com.minolio.shared.golf.domain.User
import com.minolio.shared.golf.firebase.functions.FirebaseSsgFunctions
import com.minolio.shared.golf.inline.FirstName
import com.minolio.shared.golf.inline.Handicap
import com.minolio.shared.golf.inline.LastName
import com.minolio.shared.golf.inline.Nickname
import com.minolio.shared.golf.resources.strings.StringResources
import com.minolio.shared.golf.type.EquipmentType
import com.minolio.shared.golf.type.HandednessType
import com.minolio.shared.golf.type.SexType

import com.minolio.shared.golf.util.isNumeric
import com.minolio.shared.golf.util.toStringTrimTrailingZero

import java.util.Locale

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

import org.dalrevio.android.commons.ui.compose.dialog.DatePickerDialogUiState
import org.dalrevio.android.commons.ui.compose.dialog.DialogUiState
import org.dalrevio.android.commons.ui.compose.dialog.MultiSelectDataItem
import org.dalrevio.android.commons.ui.compose.dialog.MultiSelectDialogUiState
import org.dalrevio.android.commons.ui.compose.dialog.dismissDialog
import org.dalrevio.android.commons.ui.navigation.NavigationAction

/**
 * The four dependencies are reached only from loadUser, validateAllFields and saveIndividual; the
 * change handlers and dialog builders touch only the flows.
 */
class GetPlayerInfoEditUiStateUseCase(
    private val userRepository: UserRepository,
    private val trainingCycleRepository: TrainingCycleRepository,
    private val firebaseSsgFunctions: FirebaseSsgFunctions,
    private val emailSubscriptionRepository: EmailSubscriptionRepository,
) {
    /**
     * Set by loadUser; while it is null the nickname uniqueness check is skipped and
     * saveIndividual returns without saving.
     */
    private var user: User? = null

    /**
     * Null means no dialog is shown; showBirthDate and onEquipmentClick replace it, and their
     * callbacks call dismissDialog on it.
     */
    val dialogUiStateFlow = MutableStateFlow<DialogUiState?>(null)

    /**
     * Text fields keep the raw strings so partial input can be shown; they are parsed into numbers
     * or wrapped types only in saveIndividual. Each error flow holds a localized message, or null
     * when the field has no error.
     */
    val firstNameFlow = MutableStateFlow("")
    val firstNameErrorFlow = MutableStateFlow<String?>(null)
    val lastNameFlow = MutableStateFlow("")
    val nicknameFlow = MutableStateFlow("")
    val nicknameErrorFlow = MutableStateFlow<String?>(null)
    val birthDateFlow = MutableStateFlow<LocalDate?>(null)
    val birthDateErrorFlow = MutableStateFlow<String?>(null)
    /**
     * UNKNOWN is rejected by validation and saved as a null sex.
     */
    val sexTypeFlow = MutableStateFlow(SexType.UNKNOWN)
    val sexTypeErrorFlow = MutableStateFlow<String?>(null)
    val heightFeetFlow = MutableStateFlow("")
    val heightFeetErrorFlow = MutableStateFlow<String?>(null)
    val heightInchesFlow = MutableStateFlow("")
    val heightInchesErrorFlow = MutableStateFlow<String?>(null)
    val handicapFlow = MutableStateFlow("")
    val handicapErrorFlow = MutableStateFlow<String?>(null)
    val timesPlayedMonthlyFlow = MutableStateFlow("")
    val timesPlayedMonthlyErrorFlow = MutableStateFlow<String?>(null)
    /**
     * Both handedness fields default to RIGHT, which loadUser also uses when the stored value is
     * null.
     */
    val dexterityTypeFlow = MutableStateFlow(HandednessType.RIGHT)
    val dexterityTypeErrorFlow = MutableStateFlow<String?>(null)
    val swingDexterityTypeFlow = MutableStateFlow(HandednessType.RIGHT)
    val swingDexterityTypeErrorFlow = MutableStateFlow<String?>(null)

    /**
     * Display text for equipmentItemsFlow, recomputed by loadUser and by the equipment dialog's
     * confirm callback whenever the list is replaced.
     */
    val equipmentTextFlow = MutableStateFlow("")
    val equipmentItemsFlow = MutableStateFlow<List<EquipmentType>>(emptyList())

    /**
     * Checks every required field and sets each failing field's error, without stopping at the
     * first failure, so all errors show at once; returns true only when all checks pass. Last
     * name, height and times played are not checked. It suspends because the nickname check calls
     * firebaseSsgFunctions.
     */
    private suspend fun validateAllFields(): Boolean {
        val lang = StringResources.getStrings(Locale.getDefault().language)
        var valid = true

        // firstName
        firstNameErrorFlow.value = null
        if (firstNameFlow.value.isBlank()) {
            firstNameErrorFlow.value = lang.required
            valid = false
        }

        // birthDate — must be in the past (not today)
        val birthDate = birthDateFlow.value
        if (birthDate == null) {
            birthDateErrorFlow.value = lang.required
            valid = false
        } else {
            // Today is taken in the system time zone, so a birth date equal to today's date fails
            // with invalidBirthdate, while yesterday's date passes.
            val today = Clock.System.now()
                .toLocalDateTime(TimeZone.currentSystemDefault())
                .date
            if (birthDate >= today) {
                birthDateErrorFlow.value = lang.invalidBirthdate
                valid = false
            }
        }

        // sex
        sexTypeErrorFlow.value = null
        if (sexTypeFlow.value == SexType.UNKNOWN) {
            sexTypeErrorFlow.value = lang.required
            valid = false
        }

        // handicap
        if (handicapFlow.value.isBlank()) {
            handicapErrorFlow.value = lang.required
            valid = false
        }

        // nickname — required and must be unique
        nicknameErrorFlow.value = null
        if (nicknameFlow.value.isBlank()) {
            nicknameErrorFlow.value = lang.required
            valid = false
        }
        val userId = user?.id
        // The uniqueness check runs only when a user is loaded and the nickname is not blank, so a
        // blank nickname gets only the required message.
        if (userId != null && nicknameFlow.value.isNotBlank()) {
            val nicknameValid = firebaseSsgFunctions.isNicknameValid(
                Nickname(nicknameFlow.value),
                userId,
            )
            if (!nicknameValid) {
                nicknameErrorFlow.value = lang.nicknameNotUnique
                valid = false
            }
        }
        return valid
    }

    /**
     * Reads the current user and the first value from the equipment flow, using an empty list if
     * that flow completes without emitting, then copies each field into its flow. Absent values
     * become blank text, UNKNOWN sex or RIGHT handedness.
     */
    suspend fun loadUser() {
        val currentUser = userRepository.getCurrentUser()
        val equipmentList = userRepository.getCurrentUserEquipmentFlow().firstOrNull() ?: emptyList()

        // Kept so that saveIndividual can copy id, email, country code, shot and training types
        // and roles, which the form does not edit.
        user = currentUser
        firstNameFlow.value = currentUser.firstName?.value ?: ""
        lastNameFlow.value = currentUser.lastName?.value ?: ""
        nicknameFlow.value = currentUser.nickname?.value ?: ""
        birthDateFlow.value = currentUser.birthDate
        sexTypeFlow.value = currentUser.sex ?: SexType.UNKNOWN
        heightFeetFlow.value = currentUser.heightFeet?.toString() ?: ""
        heightInchesFlow.value = currentUser.heightInches?.toString() ?: ""
        handicapFlow.value = currentUser.handicap?.value?.toStringTrimTrailingZero() ?: ""
        timesPlayedMonthlyFlow.value = currentUser.timesPlayedMonthly?.toString() ?: ""
        dexterityTypeFlow.value = currentUser.dexterity ?: HandednessType.RIGHT
        swingDexterityTypeFlow.value = currentUser.swingDexterity ?: HandednessType.RIGHT
        equipmentItemsFlow.value = equipmentList
        val locale = java.util.Locale.getDefault().language
        equipmentTextFlow.value = equipmentList.toUiText(StringResources.getStrings(locale))
    }

    /**
     * Clearing the error here lets the message disappear as soon as the user edits the field.
     */
    fun onFirstNameChange(firstName: String) {
        firstNameFlow.value = firstName
        firstNameErrorFlow.value = null
    }

    fun onLastNameChange(lastName: String) {
        lastNameFlow.value = lastName
    }

    fun onNicknameChange(nickname: String) {
        nicknameFlow.value = nickname
    }

    fun onSexTypeChange(sexType: SexType) {
        sexTypeFlow.value = sexType
    }

    // Only numeric (or blank) input is accepted for the numeric fields
    fun onHeightFeetChange(heightFeet: String) {
        // Input that fails the check is dropped, so the flow keeps its previous text and the field
        // does not change; the error is cleared either way.
        if (heightFeet.isNumeric(true) || heightFeet.isBlank()) {
            heightFeetFlow.value = heightFeet
        }
        heightFeetErrorFlow.value = null
    }

    fun onHeightInchesChange(heightInches: String) {
        if (heightInches.isNumeric(true) || heightInches.isBlank()) {
            heightInchesFlow.value = heightInches
        }
        heightInchesErrorFlow.value = null
    }

    fun onHandicapChange(handicap: String) {
        if (handicap.isNumeric(true) || handicap.isBlank()) {
            handicapFlow.value = handicap
        }
        handicapErrorFlow.value = null
    }

    fun onTimesPlayedMonthlyChange(timesPlayedMonthly: String) {
        // Times played passes false to isNumeric, where the other numeric fields pass true.
        if (timesPlayedMonthly.isNumeric(false) || timesPlayedMonthly.isBlank()) {
            timesPlayedMonthlyFlow.value = timesPlayedMonthly
        }
        timesPlayedMonthlyErrorFlow.value = null
    }

    fun onDexterityTypeChange(dexterityType: HandednessType) {
        dexterityTypeFlow.value = dexterityType
    }

    fun onSwingDexterityTypeChange(swingDexterityType: HandednessType) {
        swingDexterityTypeFlow.value = swingDexterityType
    }

    /**
     * Opens the date picker at the current birth date. Picking a date, null included, writes it to
     * birthDateFlow and closes the dialog, while the two other callbacks only close it. The birth
     * date error is cleared as soon as the picker opens.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    fun showBirthDate() {
        // Captured once when the picker opens, so the picker's cutoff stays fixed at that instant
        // for as long as it is shown.
        val todayMs = System.currentTimeMillis()
        dialogUiStateFlow.value = DatePickerDialogUiState(
            birthDateFlow.value,
            BirthDateSelectableDates(todayMs),
            { date: LocalDate? ->
                birthDateFlow.value = date
                dialogUiStateFlow.dismissDialog()
            },
            { dialogUiStateFlow.dismissDialog() },
            { dialogUiStateFlow.dismissDialog() },
        )
        birthDateErrorFlow.value = null
    }

    /**
     * Save edits for the current individual user.
     * @param createAccountMode When true, pops and navigates to Home after saving; otherwise pops.
     */
    suspend fun saveIndividual(
        navigate: (NavigationAction) -> Unit,
        createAccountMode: Boolean,
    ) {
        // Validation runs before the user check, so errors still show when no user is loaded; both
        // early returns skip saving and navigation.
        if (!validateAllFields()) return
        val currentUser = user ?: return

        // Blank names become null, and numeric text that fails to parse becomes null, so a blank
        // height or times played clears the stored value; for example, handicap text 12.5 becomes
        // Handicap(12.5). firstOrNull on a StateFlow returns its current value at once.
        val updatedUser = User(
            id = currentUser.id,
            firstName = firstNameFlow.value.ifBlank { null }?.let { FirstName(it) },
            lastName = lastNameFlow.value.ifBlank { null }?.let { LastName(it) },
            nickname = nicknameFlow.value.ifBlank { null }?.let { Nickname(it) },
            email = currentUser.email,
            birthDate = birthDateFlow.value,
            sex = sexTypeFlow.value.takeIf { it != SexType.UNKNOWN },
            addressCountryCode = currentUser.addressCountryCode,
            shotTrajectoryType = currentUser.shotTrajectoryType,
            shotShapeType = currentUser.shotShapeType,
            timeTrainingWithSsgType = currentUser.timeTrainingWithSsgType,
            handicap = handicapFlow.firstOrNull()?.toDoubleOrNull()?.let { Handicap(it) },
            timesPlayedMonthly = timesPlayedMonthlyFlow.firstOrNull()?.toIntOrNull(),
            roles = currentUser.roles,
            heightFeet = heightFeetFlow.firstOrNull()?.toIntOrNull(),
            heightInches = heightInchesFlow.firstOrNull()?.toIntOrNull(),
            dexterity = dexterityTypeFlow.value,
            swingDexterity = swingDexterityTypeFlow.value,
        )

        val equipment = equipmentItemsFlow.value
        // Equipment is saved together with the user in one repository call.
        userRepository.saveUser(updatedUser, equipment)

        // Only items with a usedForTrainingType contribute, and duplicates are kept; for example,
        // three items of which two have a training type give a list of two.
        val trainingTypes = equipmentItemsFlow.value.mapNotNull { it.usedForTrainingType }
        trainingCycleRepository.createDefaultTrainingCycles(ArrayList(trainingTypes))

        // Subscribe to emails when the user has an email and a full name
        val subscribeEmail = updatedUser.email
        val subscribeFirstName = updatedUser.firstName
        val subscribeLastName = updatedUser.lastName
        // Uses the values just built, so a blank first or last name skips the subscription.
        if (subscribeEmail != null && subscribeFirstName != null && subscribeLastName != null) {
            emailSubscriptionRepository.subscribeAsync(
                true,
                subscribeEmail,
                subscribeFirstName,
                subscribeLastName,
            )
        }

        // Navigation comes only after the save and training cycle calls have returned.
        if (createAccountMode) {
            navigate(NavigationAction.PopAndNavigate(HomeRoute.INSTANCE))
        } else {
            navigate(NavigationAction.Pop())
        }
    }

    /**
     * Builds a multi-select dialog that lists every EquipmentType with the current selection
     * preselected, labelling each item by a one-item toUiText. Confirming replaces the whole
     * selection and its text, then dismisses the dialog. Labels, title and button text read
     * LocalStringResources.current inside lambdas, while the confirmed text uses the strings for
     * the default locale.
     */
    fun onEquipmentClick() {
        dialogUiStateFlow.value = MultiSelectDialogUiState(
            dataItems = EquipmentType.entries.map { item -> MultiSelectDataItem(item) { listOf(item).toUiText(LocalStringResources.current) } },
            dataSelectedItems = equipmentItemsFlow.value,
            onConfirm = { items ->
                equipmentItemsFlow.value = items
                val locale = java.util.Locale.getDefault().language
                equipmentTextFlow.value = items.toUiText(StringResources.getStrings(locale))
                dialogUiStateFlow.dismissDialog()
            },
            onDismiss = { dialogUiStateFlow.dismissDialog() },
            title = { LocalStringResources.current.yourSuperSpeedEquipment },
            confirmButtonText = { LocalStringResources.current.save },
        )
    }
}

/**
 * Lets the picker enable only instants strictly earlier than the millisecond captured when it was
 * opened.
 */
@OptIn(ExperimentalMaterial3Api::class)
private class BirthDateSelectableDates(private val todayMs: Long) : SelectableDates {
    override fun isSelectableDate(utcTimeMillis: Long): Boolean = utcTimeMillis < todayMs
}

// The equipment names, comma separated, as the equipment field shows them.
fun List<EquipmentType>.toUiText(strings: StringResources): String = joinToString(", ") { it.getStringRes(strings) }
