/*
 * Bundles the shop screen's menu items, its mutable state flows, and its click and refresh
 * callbacks. The view model shares these same flow instances with the refresh logic.
 */
package com.minolio.golf.ux.shop

import com.minolio.shared.golf.domain.StoreListItem
import kotlinx.coroutines.flow.MutableStateFlow
import org.dalrevio.android.commons.ui.compose.appbar.AppBarMenuItem

data class ShopUiState(
    val appBarMenuItems: List<AppBarMenuItem>,
    val storeMessageTopFlow: MutableStateFlow<String?>,
    val storeProductListFlow: MutableStateFlow<List<StoreListItem>>,
    val refreshingFlow: MutableStateFlow<Boolean>,
    val onStoreListItemClick: StoreListItemClick,
    val refresh: () -> Unit,
)
