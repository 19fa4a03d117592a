/*
 * Background work that fetches and activates remote config through fetchAndActivateNow, then
 * reports success as soon as that call returns, ignoring any value it gives back.
 */
package com.minolio.golf.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import co.touchlab.kermit.Logger
import com.minolio.golf.model.config.RemoteConfig

class RemoteConfigSyncWorker(
    private val remoteConfig: RemoteConfig,
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork(): Result {
        Logger.i("RemoteConfigSyncWorker: fetching and activating")
        remoteConfig.fetchAndActivateNow(10L)
        return Result.success()
    }
}
