/*
 * Builds the profile screen's state once, at construction. Repository flows from the use case
 * become states tied to viewModelScope. The overflow menu and every click handler send navigation
 * through the delegated navigate, so the screen only reads uiState and calls its lambdas.
 */
package com.minolio.golf.ux.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.minolio.shared.golf.resources.strings.StringResources
import org.dalrevio.android.commons.ext.stateInDefault
import java.util.Locale
import kotlinx.coroutines.launch
import org.dalrevio.android.commons.ui.navigation.NavigationAction
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigation
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigationImpl
import org.dalrevio.android.commons.ui.navigation.navigate
import com.minolio.golf.ux.profile.history.ProfileHistoryRoute
import com.minolio.golf.ux.profile.playerinfo.PlayerInfoRoute

class ProfileViewModel(rpc: GetProfileScreenUiStateUseCase) : ViewModel(), ViewModelNavigation by ViewModelNavigationImpl() {
    val uiState: ProfileUiState

    init {
        val scope = viewModelScope

        // Wraps the delegated navigate so the menu items, both route clicks and the protocol
        // handler share one callback.
        val onNavigate: (NavigationAction) -> Unit = { navigationAction -> navigate(navigationAction) }

        val menuItems = buildList {
            addAll(rpc.commonMenu.getAppBarMenuOverflowItems(onNavigate))
        }

        val settingsRepository = rpc.settingsRepository
        val premiumActive = settingsRepository.isPremiumFlow().stateInDefault(scope, false)
        val userRepository = rpc.userRepository
        val user = userRepository.getFullNameFlow().stateInDefault(scope, null)
        // The same premium flow is held twice: premiumActive starts from false and isPremium from
        // null, which keeps the not-yet-known case distinct.
        val isPremium = settingsRepository.isPremiumFlow().stateInDefault(scope, null)
        // The language code, such as "en", is read once here, so the protocol strings follow the
        // locale in effect at construction.
        val stringResources = StringResources.getStrings(Locale.getDefault().language)
        val protocolData = rpc.trainingSessionRepository
            .getMyProtocolsData(stringResources)
            .stateInDefault(scope, emptyList())

        // Arguments are positional and must match ProfileUiState's parameter order; the protocol
        // handler runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        uiState = ProfileUiState(
            rpc.dialogUiStateFlow,
            premiumActive,
            menuItems,
            user,
            isPremium,
            protocolData,
            { onNavigate(NavigationAction.Navigate(PlayerInfoRoute.INSTANCE)) },
            { onNavigate(NavigationAction.Navigate(ProfileHistoryRoute.INSTANCE)) },
            { item -> scope.launch { rpc.onProtocolClick(onNavigate, item) } },
        )
    }
}
