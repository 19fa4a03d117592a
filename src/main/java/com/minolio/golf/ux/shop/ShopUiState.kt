package com.minolio.golf.ux.shop

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The flows are shared with RefreshLauncher, so its writes reach this state directly.
 */
data class ShopUiState(
    val appBarMenuItems: List<AppBarMenuItem>,
    val storeMessageTopFlow: MutableStateFlow<String?>,
    val storeProductListFlow: MutableStateFlow<List<StoreProduct>>,
    val refreshingFlow: MutableStateFlow<Boolean>,
    val onStoreListItemClick: StoreListItemClick,
    val refresh: () -> Unit,
)
