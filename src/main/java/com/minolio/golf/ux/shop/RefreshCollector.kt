package com.minolio.golf.ux.shop

import androidx.work.WorkInfo
import com.minolio.shared.golf.domain.StoreListItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Follows the "SYNC ALL" remote config sync: once it has finished, the refresh indicator goes off and
 * the store's message and products are read again.
 */
class RefreshCollector(
    private val refreshingFlow: MutableStateFlow<Boolean>,
    private val storeMessageTopFlow: MutableStateFlow<String?>,
    private val useCase: GetShopUiStateUseCase,
    private val storeProductListFlow: MutableStateFlow<List<StoreListItem>>,
) : FlowCollector<List<WorkInfo>> {
    override suspend fun emit(value: List<WorkInfo>) {
        if (value.all { it.state.isFinished }) {
            refreshingFlow.value = false
            storeMessageTopFlow.value = useCase.storeRepository.remoteConfig.getString("storeMessageTop")
            storeProductListFlow.value = useCase.storeRepository.getStoreProductList()
        }
    }
}
