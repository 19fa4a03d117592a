package com.minolio.golf.ux.home

import kotlinx.coroutines.flow.StateFlow

/**
 * Bundles the home screen's state flows with its click callbacks. onShopClick defaults to a no-op,
 * so it is the only callback a caller may leave out.
 */
data class HomeUiState(
    val dialogUiStateFlow: StateFlow<DialogUiState?>,
    val appBarMenuItems: List<MenuItem>,
    val userFirstNameFlow: StateFlow<String?>,
    val homeStatsDataFlow: StateFlow<HomeStatsData?>,
    val visibleNotificationCardsFlow: StateFlow<List<NotificationCard>>,
    val isPremiumUserFlow: StateFlow<Boolean>,
    val onNextSessionClick: () -> Unit,
    val onChartClick: () -> Unit,
    val onStartSessionClick: () -> Unit,
    val onPremiumDetailCardClick: () -> Unit,
    val onFeaturedNewsClick: () -> Unit,
    val onShopClick: () -> Unit = {},
    val onNotificationClick: (Any?) -> Unit,
)
