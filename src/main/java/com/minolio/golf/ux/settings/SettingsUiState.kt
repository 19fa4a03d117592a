package com.minolio.golf.ux.settings

import kotlinx.coroutines.flow.StateFlow
import org.dalrevio.android.commons.ui.compose.dialog.DialogUiState

/**
 * Holds the screen's state flows and click callbacks. Flows other than the dialog and unit texts
 * are typed Any?, so readers must cast values. Only the dismiss callback has a no-op default.
 * Data-class equality compares lambdas by reference.
 */
data class SettingsUiState(
    val dialogUiStateFlow: StateFlow<DialogUiState?>,
    val currentThemeTitleFlow: StateFlow<Any?>,
    val currentLastInstalledVersionCodeFlow: StateFlow<Any?>,
    val premiumFlow: StateFlow<Any?>,
    val devModeFlow: StateFlow<Any?>,
    val dataSharingFlow: StateFlow<Any?>,
    val emailSubscribedFlow: StateFlow<Any?>,
    val pushNotificationsFlow: StateFlow<Any?>,
    val currentSpeedUnitTextFlow: StateFlow<String?>,
    val onSpeedUnitClick: () -> Unit,
    val currentDistanceUnitTextFlow: StateFlow<String?>,
    val onDistanceUnitClick: () -> Unit,
    val currentStrengthUnitTextFlow: StateFlow<String?>,
    val onStrengthUnitClick: () -> Unit,
    val onSignOutClick: () -> Unit,
    val onDeleteAccountClick: () -> Unit,
    val onThemeSettingClick: () -> Unit,
    val onFaqsClick: () -> Unit,
    val onLastInstalledVersionCodeClick: () -> Unit,
    val dismissSetLastInstalledVersionCodeDialog: () -> Unit = {},
    val onPremiumClick: (Boolean) -> Unit,
    val onDataSharingClick: (Boolean) -> Unit,
    val onEmailSubscriptionClick: (Boolean) -> Unit,
    val onPushNotificationsClick: (Boolean) -> Unit,
    val onDevInformationClick: () -> Unit
)
