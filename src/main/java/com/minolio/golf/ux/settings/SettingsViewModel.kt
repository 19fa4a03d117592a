/*
 * Backs a settings screen: device and user preference flows become StateFlows, and those are
 * bundled with click callbacks into one SettingsUiState for the UI. All dialogs go through a
 * single nullable dialogUiStateFlow. Each unit or theme click reads the stored value once and
 * opens a radio dialog listing every enum entry with that value selected. A pick is written
 * through the repository and the dialog is dismissed. Sign-out and account deletion first show a
 * confirmation message dialog, then call their use case, and navigate to sign-in only when it
 * returns true. Navigation calls are delegated to ViewModelNavigationImpl.
 */
package com.minolio.golf.ux.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.minolio.golf.model.data.DisplayThemeType
import com.minolio.golf.model.repository.EmailSubscriptionRepository
import com.minolio.golf.model.repository.SettingsRepository
import com.minolio.golf.resources.LocalStringResources
import com.minolio.golf.ui.intent.ExternalIntents
import com.minolio.golf.usecase.DeleteAccountUseCase
import com.minolio.golf.usecase.SignOutUseCase
import com.minolio.golf.ux.auth.signin.SignInRoute
import com.minolio.golf.ux.settings.devinformation.DevInfoRoute
import com.minolio.shared.golf.type.DistanceUnitType
import com.minolio.shared.golf.type.SpeedUnitType
import com.minolio.shared.golf.type.StrengthUnitType
import org.dalrevio.android.commons.ext.stateInDefault
import org.dalrevio.android.commons.ui.compose.dialog.dismissDialog
import org.dalrevio.android.commons.ui.compose.dialog.showMessageDialog
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.dalrevio.android.commons.ui.compose.dialog.DialogUiState
import org.dalrevio.android.commons.ui.compose.dialog.InputDialogUiState
import org.dalrevio.android.commons.ui.compose.dialog.RadioDialogDataItem
import org.dalrevio.android.commons.ui.compose.dialog.RadioDialogDataItems
import org.dalrevio.android.commons.ui.compose.dialog.RadioDialogUiState
import org.dalrevio.android.commons.ui.navigation.NavigationAction
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigation
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigationImpl
import org.dalrevio.android.commons.ui.navigation.navigate

/**
 * The repositories, use cases and intents are injected, and the class keeps no state of its own
 * beyond the dialog flow and the derived flows below.
 */
class SettingsViewModel(
    private val settingsRepository: SettingsRepository,
    private val signOutUseCase: SignOutUseCase,
    private val deleteAccountUseCase: DeleteAccountUseCase,
    private val emailSubscriptionRepository: EmailSubscriptionRepository,
    private val externalIntents: ExternalIntents
) : ViewModel(), ViewModelNavigation by ViewModelNavigationImpl() {

    /**
     * Holds the one dialog on screen and starts at null. Every handler below assigns or shows into
     * this same flow, so opening a dialog replaces whichever one was there.
     */
    private val dialogUiStateFlow = MutableStateFlow<DialogUiState?>(null)

    /**
     * Starts the subscription check as soon as the view model is created and does not wait for it.
     * Until the stored preference emits, the email switch shows the initial true of
     * emailSubscribedEnabledFlow.
     */
    init {
        emailSubscriptionRepository.checkSubscribedStateAsync()
    }

    /**
     * The stored theme enum is turned into its label before it reaches the UI. The value is null
     * until the first emission, so the row can show no title at first.
     */
    private val themeFlow = settingsRepository.devicePreferenceDataSource.themePref.flow.map { it.label() }.stateInDefault(viewModelScope, initialValue = null)
    /**
     * The version code is exposed as text, which is also the form the input dialog edits.
     */
    private val lastInstalledVersionCodeFlow = settingsRepository.devicePreferenceDataSource.lastInstalledVersionCodePref.flow.map { it.toString() }
        .stateInDefault(viewModelScope, initialValue = null)

    /**
     * The premium and developer mode switches start as off until the stored values arrive.
     */
    private val premiumFlow = settingsRepository.devicePreferenceDataSource.premiumPref.flow.stateInDefault(viewModelScope, initialValue = false)
    private val developerModeFlow = settingsRepository.devicePreferenceDataSource.developerModePref.flow.stateInDefault(viewModelScope, initialValue = false)

    /**
     * This toggle and the two below start as on until their preferences emit.
     */
    private val dataSharingEnabledFlow = settingsRepository.devicePreferenceDataSource.dataSharingEnabledPref.flow.stateInDefault(viewModelScope, initialValue = true)

    private val emailSubscribedEnabledFlow = settingsRepository.devicePreferenceDataSource.emailSubscribedEnabledPref.flow.stateInDefault(viewModelScope, initialValue = true)

    private val pushNotificationsEnabledFlow = settingsRepository.devicePreferenceDataSource.pushNotificationsEnabledPref.flow.stateInDefault(viewModelScope, initialValue = true)

    /**
     * The three unit flows carry display labels, not enum values. For that reason the click
     * handlers read the enum again from the source flows.
     */
    private val speedUnitTypeFlow = settingsRepository.userPreferenceDataSource.speedUnitType.flow.map { it.label() }.stateInDefault(viewModelScope, initialValue = null)
    private val distanceUnitTypeFlow = settingsRepository.userPreferenceDataSource.distanceUnitType.flow.map { it.label() }.stateInDefault(viewModelScope, initialValue = null)
    private val strengthUnitTypeFlow = settingsRepository.userPreferenceDataSource.strengthUnitType.flow.map { it.label() }.stateInDefault(viewModelScope, initialValue = null)

    /**
     * Toggle callbacks write straight to the repository without a dialog. The switch shows the new
     * state only after the matching preference flow emits it again.
     */
    val uiState = SettingsUiState(
        dialogUiStateFlow = dialogUiStateFlow,
        currentThemeTitleFlow = themeFlow,
        currentLastInstalledVersionCodeFlow = lastInstalledVersionCodeFlow,
        premiumFlow = premiumFlow,
        devModeFlow = developerModeFlow,
        dataSharingFlow = dataSharingEnabledFlow,
        emailSubscribedFlow = emailSubscribedEnabledFlow,
        pushNotificationsFlow = pushNotificationsEnabledFlow,
        currentSpeedUnitTextFlow = speedUnitTypeFlow,
        onSpeedUnitClick = ::onSpeedSettingClick,
        currentDistanceUnitTextFlow = distanceUnitTypeFlow,
        onDistanceUnitClick = ::onDistanceSettingClick,
        currentStrengthUnitTextFlow = strengthUnitTypeFlow,
        onStrengthUnitClick = ::onStrengthSettingClick,
        onSignOutClick = ::onSignOutClick,
        onDeleteAccountClick = ::onDeleteAccountClick,
        onThemeSettingClick = ::onThemeSettingClick,
        onFaqsClick = {
            externalIntents.getUriIntent(externalIntents.remoteConfig.getString("newsUrl"))?.let { navigate(it) }
        },
        onLastInstalledVersionCodeClick = ::onLastInstalledVersionCodeClick,
        onPremiumClick = { enabled ->
            settingsRepository.setDevPremiumAsync(enabled)
        },
        onDataSharingClick = { enabled ->
            settingsRepository.setDataSharingEnabledAsync(enabled)
        },
        onEmailSubscriptionClick = { enabled ->
            emailSubscriptionRepository.saveSubscriptionEnabledAsync(enabled)
        },
        onPushNotificationsClick = { enabled ->
            settingsRepository.setPushNotificationsAsync(enabled)
        },
        onDevInformationClick = { navigate(DevInfoRoute.INSTANCE) }
    )

    /**
     * Runs in viewModelScope because first() suspends until the speed preference yields its
     * current value. The enum is needed to mark the selected item, and speedUnitTypeFlow holds
     * only its label.
     */
    private fun onSpeedSettingClick() {
        viewModelScope.launch {
            val selectedValue = settingsRepository.userPreferenceDataSource.speedUnitType.flow.first()
            // Every SpeedUnitType entry becomes one item with its label. If an enum has three
            // entries, the dialog lists three rows and checks the one equal to selectedValue.
            val items = SpeedUnitType.entries.map { RadioDialogDataItem(it, it.label()) }
            // Picking an item saves it and then dismisses the dialog. The negative button and an
            // outside dismiss only close the dialog and leave the preference unchanged.
            dialogUiStateFlow.value = RadioDialogUiState(
                title = { LocalStringResources.current.speed },
                items = RadioDialogDataItems(items, selectedValue),
                onItemSelected = { speedUnitType ->
                    settingsRepository.setSpeedUnitTypeAsync(speedUnitType)
                    dialogUiStateFlow.dismissDialog()
                },
                onNegativeButton = { dialogUiStateFlow.dismissDialog() },
                onDismiss = { dialogUiStateFlow.dismissDialog() },
            )
        }
    }

    /**
     * Opens a text input prefilled with the stored version code, read once at click time.
     */
    private fun onLastInstalledVersionCodeClick() {
        viewModelScope.launch {
            val currentValue = settingsRepository.devicePreferenceDataSource.lastInstalledVersionCodePref.flow.first()
            // On confirm, "42" is saved as 42. Input such as "4x2" or an empty field gives null
            // from toIntOrNull, so nothing is saved, but the dialog is dismissed either way.
            dialogUiStateFlow.value = InputDialogUiState(
                title = { LocalStringResources.current.versionCode },
                value = { currentValue.toString() },
                onConfirm = { value ->
                    value.toIntOrNull()?.let { intValue ->
                        settingsRepository.setLastInstalledVersionCodeAsync(intValue)
                    }
                    dialogUiStateFlow.dismissDialog()
                },
                onDismiss = { dialogUiStateFlow.dismissDialog() },
                onDismissRequest = { dialogUiStateFlow.dismissDialog() },
            )
        }
    }

    /**
     * Same flow as the speed dialog: read the stored distance unit, list all DistanceUnitType
     * entries, save the pick and dismiss.
     */
    private fun onDistanceSettingClick() {
        viewModelScope.launch {
            val selectedValue = settingsRepository.userPreferenceDataSource.distanceUnitType.flow.first()
            val items = DistanceUnitType.entries.map { RadioDialogDataItem(it, it.label()) }
            dialogUiStateFlow.value = RadioDialogUiState(
                title = { LocalStringResources.current.distance },
                items = RadioDialogDataItems(items, selectedValue),
                onItemSelected = { distanceUnitType ->
                    settingsRepository.setDistanceUnitTypeAsync(distanceUnitType)
                    dialogUiStateFlow.dismissDialog()
                },
                onNegativeButton = { dialogUiStateFlow.dismissDialog() },
                onDismiss = { dialogUiStateFlow.dismissDialog() },
            )
        }
    }

    /**
     * Same pattern for StrengthUnitType: the current value is preselected, and a selection is
     * saved through setStrengthUnitTypeAsync.
     */
    private fun onStrengthSettingClick() {
        viewModelScope.launch {
            val selectedValue = settingsRepository.userPreferenceDataSource.strengthUnitType.flow.first()
            val items = StrengthUnitType.entries.map { RadioDialogDataItem(it, it.label()) }
            dialogUiStateFlow.value = RadioDialogUiState(
                title = { LocalStringResources.current.strength },
                items = RadioDialogDataItems(items, selectedValue),
                onItemSelected = { strengthUnitType ->
                    settingsRepository.setStrengthUnitTypeAsync(strengthUnitType)
                    dialogUiStateFlow.dismissDialog()
                },
                onNegativeButton = { dialogUiStateFlow.dismissDialog() },
                onDismiss = { dialogUiStateFlow.dismissDialog() },
            )
        }
    }

    /**
     * Theme is a device preference, unlike the unit settings, so it is read from
     * devicePreferenceDataSource and saved with setThemeAsync.
     */
    private fun onThemeSettingClick() {
        viewModelScope.launch {
            val selectedValue = settingsRepository.devicePreferenceDataSource.themePref.flow.first()
            val items = DisplayThemeType.entries.map { RadioDialogDataItem(it, it.label()) }
            dialogUiStateFlow.value = RadioDialogUiState(
                title = { LocalStringResources.current.theme },
                items = RadioDialogDataItems(items, selectedValue),
                onItemSelected = { theme ->
                    settingsRepository.setThemeAsync(theme)
                    dialogUiStateFlow.dismissDialog()
                },
                onNegativeButton = { dialogUiStateFlow.dismissDialog() },
                onDismiss = { dialogUiStateFlow.dismissDialog() },
            )
        }
    }

    /**
     * Deletion is not started here. Only the confirm button calls deleteAccount, and cancel just
     * dismisses the dialog.
     */
    private fun onDeleteAccountClick() {
        viewModelScope.launch {
            dialogUiStateFlow.showMessageDialog(
                title = { LocalStringResources.current.deleteAccount },
                text = { LocalStringResources.current.deleteAccountDetails },
                confirmButtonText = { LocalStringResources.current.deleteAccount },
                dismissButtonText = { LocalStringResources.current.cancel },
                onConfirm = { deleteAccount() },
                onDismiss = { dialogUiStateFlow.dismissDialog() },
            )
        }
    }

    /**
     * Launches a fresh coroutine because it is called from a dialog callback and the use case
     * suspends. A true result leaves for sign-in through PopAndNavigate.
     */
    private fun deleteAccount() {
        viewModelScope.launch {
            val result = deleteAccountUseCase()
            if (result) {
                navigate(NavigationAction.PopAndNavigate(SignInRoute()))
            } else {
                // Show error dialog
                dialogUiStateFlow.showMessageDialog(
                    title = { LocalStringResources.current.deleteAccount },
                    text = { LocalStringResources.current.deleteAccountFailureDetails },
                )
            }
        }
    }

    /**
     * Sign-out asks for confirmation with a title and buttons but no body text. Confirming calls
     * signOut.
     */
    private fun onSignOutClick() {
        viewModelScope.launch {
            dialogUiStateFlow.showMessageDialog(
                title = { LocalStringResources.current.signOut },
                confirmButtonText = { LocalStringResources.current.signOut },
                dismissButtonText = { LocalStringResources.current.cancel },
                onConfirm = { signOut() },
                onDismiss = { dialogUiStateFlow.dismissDialog() },
            )
        }
    }

    /**
     * When the use case returns false, nothing is shown and no navigation happens. This differs
     * from deleteAccount, which shows a failure message.
     */
    private fun signOut() {
        viewModelScope.launch {
            val result = signOutUseCase()
            if (result) {
                navigate(NavigationAction.PopAndNavigate(SignInRoute()))
            }
        }
    }

}
