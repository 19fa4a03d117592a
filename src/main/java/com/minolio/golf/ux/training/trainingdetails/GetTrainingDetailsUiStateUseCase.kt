package com.minolio.golf.ux.training.trainingdetails

import com.minolio.golf.model.repository.SettingsRepository
import com.minolio.golf.model.repository.StoreRepository
import com.minolio.golf.model.repository.TrainingSessionRepository
import com.minolio.golf.ui.intent.ExternalIntents
import com.minolio.shared.golf.domain.TrainingWhatYouNeedItem
import org.dalrevio.android.commons.ui.navigation.NavigationAction

class GetTrainingDetailsUiStateUseCase(
    val trainingSessionRepository: TrainingSessionRepository,
    val settingsRepository: SettingsRepository,
    val externalIntents: ExternalIntents,
) {
    /**
     * "Shop now" on a what-you-need item: opens the store page of the item's product, as the
     * store product list of the remote config gives it. An item the list lacks opens nothing.
     */
    fun onShopNowClick(item: TrainingWhatYouNeedItem, navigate: (NavigationAction) -> Unit) {
        val shopUrl = StoreRepository(externalIntents.remoteConfig).getStoreProductList()
            .firstOrNull { it.id == item.onlineProductId }?.shopUrl ?: return
        externalIntents.getUriIntent(shopUrl)?.let { navigate(NavigationAction.NavigateIntent(it)) }
    }
}
