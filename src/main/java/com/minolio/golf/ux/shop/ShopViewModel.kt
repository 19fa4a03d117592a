/*
 * Builds the shop screen state once, when the view model is created. The three state flows are
 * created here and handed to both the UI state and RefreshLauncher, so a refresh writes to the
 * flows the screen observes. Menu items and item clicks navigate through the delegated navigation
 * implementation.
 */
package com.minolio.golf.ux.shop

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.minolio.shared.golf.domain.StoreListItem
import kotlinx.coroutines.flow.MutableStateFlow
import org.dalrevio.android.commons.ui.navigation.NavigationAction
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigation
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigationImpl
import org.dalrevio.android.commons.ui.navigation.navigate

class ShopViewModel(getShopUiState: GetShopUiStateUseCase) : ViewModel(), ViewModelNavigation by ViewModelNavigationImpl() {
    val uiState: ShopUiState

    init {
        val coroutineScope = viewModelScope
        val navigateAction: (NavigationAction) -> Unit = ::navigate
        val storeMessageTopFlow = MutableStateFlow<String?>(null)
        val storeProductListFlow = MutableStateFlow<List<StoreListItem>>(listOf())
        val refreshingFlow = MutableStateFlow(false)
        uiState = ShopUiState(
            appBarMenuItems = buildList {
                addAll(getShopUiState.commonMenu.getAppBarMenuOverflowItems(navigateAction))
            },
            storeMessageTopFlow = storeMessageTopFlow,
            storeProductListFlow = storeProductListFlow,
            refreshingFlow = refreshingFlow,
            onStoreListItemClick = StoreListItemClick(getShopUiState, navigateAction),
            refresh = RefreshLauncher(getShopUiState, coroutineScope, refreshingFlow, storeMessageTopFlow, storeProductListFlow),
        )

        // The flows are filled synchronously from the store repository during construction. These
        // values stay on screen until a refresh replaces them.
        getShopUiState.storeRepository.run {
            storeMessageTopFlow.value = remoteConfig.getString("storeMessageTop")
            storeProductListFlow.value = getStoreProductList()
        }
    }
}
