/*
 * Starts a shop refresh as a no-argument function. In the given scope it marks the screen as
 * refreshing, enqueues a unique, network-bound remote config sync, and then passes that work's
 * status updates to RefreshCollector. RefreshCollector receives the same refreshing, message and
 * product list flows that the screen observes.
 */
package com.minolio.golf.ux.shop

import androidx.lifecycle.asFlow
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import com.minolio.golf.work.RemoteConfigSyncWorker
import com.minolio.shared.golf.domain.StoreListItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class RefreshLauncher(
    private val getShopUiState: GetShopUiStateUseCase,
    private val scope: CoroutineScope,
    private val refreshingFlow: MutableStateFlow<Boolean>,
    private val storeMessageTopFlow: MutableStateFlow<String?>,
    private val storeProductListFlow: MutableStateFlow<List<StoreListItem>>,
) : () -> Unit {
    override fun invoke() {
        // The coroutine stays suspended in collect until the scope is cancelled, because a
        // LiveData-backed flow never completes on its own.
        scope.launch {
            // This is set first, so the refresh indicator shows while the sync waits for a network
            // connection.
            refreshingFlow.value = true

            // Enqueue a one-off remote config sync that needs a network connection
            val workManager = getShopUiState.workScheduler.workManager
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            val workRequest = OneTimeWorkRequest.Builder(RemoteConfigSyncWorker::class.java)
                .setConstraints(constraints)
                .setInputData(Data.Builder().build())
                .build()
            // KEEP leaves any pending or running work under this name in place instead of adding
            // this request.
            val continuation = workManager.beginUniqueWork("SYNC ALL", ExistingWorkPolicy.KEEP, workRequest)
            continuation.enqueue()

            // Follow the sync progress to update the shop state
            continuation.workInfosLiveData.asFlow().collect(RefreshCollector(
                refreshingFlow,
                storeMessageTopFlow,
                getShopUiState,
                storeProductListFlow,
            ))
        }
    }
}
