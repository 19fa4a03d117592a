/*
 * Registers the app's WorkManager jobs: a one-time Shopify sync on request, and daily periodic
 * Shopify and remote config syncs, all needing a connected network. Periodic setup runs inside
 * appScope and reads a stored scheduler version. When that version is not 2, it removes all
 * existing work before enqueuing fresh unique jobs, so changed timing takes effect despite the
 * KEEP policy.
 */
package com.minolio.golf.work

import android.content.Context

import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.impl.WorkManagerImpl

import co.touchlab.kermit.Logger

import com.minolio.golf.model.repository.SettingsRepository

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class WorkScheduler(context: Context, val settingsRepository: SettingsRepository, val appScope: CoroutineScope) {
    val workManager: WorkManagerImpl = WorkManagerImpl.getInstance(context)

    fun scheduleShopifyOneTimeDataSync() {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val workRequest = OneTimeWorkRequestBuilder<ShopifySyncWorker>()
            .setConstraints(constraints)
            .build()

        // REPLACE cancels any pending or running request under this unique name, so repeated calls
        // collapse into one fresh sync.
        workManager.beginUniqueWork("OneTimeShopifySyncWorker", ExistingWorkPolicy.REPLACE, workRequest).enqueue()
    }

    fun startPeriodicWorkSchedules() {
        // Reading the preference with first() suspends, so the body runs in appScope and this
        // function returns before any job is enqueued.
        appScope.launch {
            Logger.i("WorkScheduler.startPeriodicWorkSchedules()")

            // Check if there was any change to the scheduling
            val workSchedulerVersion = settingsRepository.devicePreferenceDataSource.workSchedulerVersionPref.data.first()
            if (workSchedulerVersion != 2) {
                // This clears every job of this WorkManager, not only the two below. Without it,
                // the KEEP enqueues would leave jobs built with older settings in place.
                workManager.cancelAllWork()

                settingsRepository.setWorkSchedulerVersionAsync()
            }


            // A 1-day interval with a 4-hour flex lets each run happen in the last 4 hours of its
            // 24-hour period, roughly between hours 20 and 24.
            val interval: Long = 1
            val timeUnit: TimeUnit = TimeUnit.DAYS
            val flexTimeInterval: Long = 4
            val flexTimeUnit: TimeUnit = TimeUnit.HOURS

            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val workRequest = PeriodicWorkRequestBuilder<ShopifySyncWorker>(
                repeatInterval = interval,
                repeatIntervalTimeUnit = timeUnit,
                flexTimeInterval = flexTimeInterval,
                flexTimeIntervalUnit = flexTimeUnit
            )
                .setConstraints(constraints)
                .build()

            // KEEP leaves an existing periodic job and its interval untouched, so repeated calls
            // do not push the next run back.
            workManager.enqueueUniquePeriodicWork("PeriodicShopifySyncWorker", ExistingPeriodicWorkPolicy.KEEP, workRequest)

            // Reuses the same interval, flex and network constraint, so both periodic syncs follow
            // one schedule.
            val workRequestRemoteConfigSyncWorker = PeriodicWorkRequestBuilder<RemoteConfigSyncWorker>(
                repeatInterval = interval,
                repeatIntervalTimeUnit = timeUnit,
                flexTimeInterval = flexTimeInterval,
                flexTimeIntervalUnit = flexTimeUnit
            )
                .setConstraints(constraints)
                .build()

            workManager.enqueueUniquePeriodicWork("PeriodicRemoteConfigSyncWorker", ExistingPeriodicWorkPolicy.KEEP, workRequestRemoteConfigSyncWorker)
        }
    }
}
