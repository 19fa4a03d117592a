/*
 * Bundles what the home screen reads and what it can trigger. The screen reads StateFlows for the
 * dialog, the user's first name, the home stats, the notification cards and premium status, and
 * reads a fixed list of app bar items. It reports taps through callbacks; onShopClick does nothing
 * unless a caller supplies one.
 */
package com.minolio.golf.ux.home

import com.minolio.shared.golf.domain.HomeStatsData
import com.minolio.shared.golf.inline.FirstName
import com.minolio.shared.golf.type.NotificationType
import kotlinx.coroutines.flow.StateFlow
import org.dalrevio.android.commons.ui.compose.appbar.AppBarMenuItem
import org.dalrevio.android.commons.ui.compose.dialog.DialogUiState

data class HomeUiState(
    val dialogUiStateFlow: StateFlow<DialogUiState?>,
    val appBarMenuItems: List<AppBarMenuItem>,
    val userFirstNameFlow: StateFlow<FirstName?>,
    val homeStatsDataFlow: StateFlow<HomeStatsData?>,
    val visibleNotificationCardsFlow: StateFlow<List<NotificationType>>,
    val isPremiumUserFlow: StateFlow<Boolean>,
    val onNextSessionClick: () -> Unit,
    val onChartClick: () -> Unit,
    val onStartSessionClick: () -> Unit,
    val onPremiumDetailCardClick: () -> Unit,
    val onFeaturedNewsClick: () -> Unit,
    val onShopClick: () -> Unit = {},
    val onNotificationClick: (NotificationType) -> Unit,
)
