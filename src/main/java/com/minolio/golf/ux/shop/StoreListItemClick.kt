package com.minolio.golf.ux.shop

import com.minolio.shared.golf.domain.StoreListItem
import org.dalrevio.android.commons.ui.navigation.NavigationAction

/**
 * Opens a product's page of the online store outside the app.
 */
class StoreListItemClick(
    private val useCase: GetShopUiStateUseCase,
    private val navigate: (NavigationAction) -> Unit,
) : (StoreListItem) -> Unit {
    override fun invoke(item: StoreListItem) {
        useCase.externalIntents.getUriIntent(item.shopUrl)?.let { navigate(NavigationAction.NavigateIntent(it)) }
    }
}
