package com.minolio.golf.ux.shop

import com.minolio.golf.model.repository.StoreRepository
import com.minolio.golf.ui.intent.ExternalIntents
import com.minolio.golf.ui.menu.CommonMenu
import com.minolio.golf.work.WorkScheduler

/**
 * What the shop screen draws on: the overflow menu, the store's message and products from remote
 * config, the product links and the remote config sync that refreshes them.
 */
class GetShopUiStateUseCase(
    val commonMenu: CommonMenu,
    val storeRepository: StoreRepository,
    val externalIntents: ExternalIntents,
    val workScheduler: WorkScheduler,
)
