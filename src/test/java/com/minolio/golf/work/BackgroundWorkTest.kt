/*
 * Checks the app's WorkManager work and startup initializers under Robolectric while AppDriver
 * runs the app. Tests wait for the unique work the app enqueues and check its periodicity.
 * runWorker then runs a fresh worker of that class, built by the app's Hilt worker factory with
 * parameters wired to WorkManager's own executors, work database and updaters, and the test
 * asserts its result and its effect on settings, Room or the UI. Calling an initializer's
 * create(context) again stands in for the next app start. Teardown clears test purchases, signs
 * out and stops sync so state does not leak between tests.
 */
package com.minolio.golf.work

import android.app.Application
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.minolio.golf.AppDriver
import com.minolio.golf.appComponent
import com.minolio.golf.signOutAndStopSync
import com.minolio.golf.startup.AppUpgradeInitializer
import com.minolio.golf.startup.BillingInitializer
import com.minolio.golf.ux.main.MainActivity
import com.minolio.golf.webservice.firebase.FirestoreSync
import com.minolio.shared.golf.inline.TrainingSessionId
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import localservices.PlayStoreBilling
import localservices.ShopifyOmnisendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's background work: its startup initializers and the workers WorkScheduler and MainActivity enqueue. */
@RunWith(RobolectricTestRunner::class)
class BackgroundWorkTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = AppDriver(compose)
    private val context: Application = ApplicationProvider.getApplicationContext()
    private val auth = FirebaseAuth.getInstance()
    private val settings get() = appComponent().settingsRepositoryProvider.get()
    /**
     * Getters, so each use resolves the instance belonging to the running app.
     */
    private val workManager get() = WorkManagerImpl.getInstance(context)

    @After
    fun tearDown() {
        PlayStoreBilling.clearTestPurchases()
        signOutAndStopSync()
    }

    /**
     * single requires exactly one WorkInfo under the unique name; none or more than one fails the
     * test.
     */
    private fun work(uniqueName: String): WorkInfo = workManager.getWorkInfosForUniqueWork(uniqueName).get().single()

    /** Runs a worker of the enqueued kind [name] as WorkManager does: made by the app's worker factory (WorkManagerInitializer's). */
    private fun runWorker(name: String): ListenableWorker.Result {
        // Empty input data and tags, with WorkManager's own executors, database and updaters, so
        // progress and foreground calls go where they would in a real run.
        val parameters = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 1, 0,
            workManager.configuration.executor, Dispatchers.Default, workManager.workTaskExecutor, workManager.configuration.workerFactory,
            WorkProgressUpdater(workManager.workDatabase, workManager.workTaskExecutor),
            WorkForegroundUpdater(workManager.workDatabase, workManager.processor, workManager.workTaskExecutor))
        // createWorkerWithDefaultFallback falls back to default construction if the Hilt factory
        // does not know the class; the startWork future is awaited for up to 20 seconds.
        return appComponent().hiltWorkerFactory().createWorkerWithDefaultFallback(context, name, parameters)!!.startWork().get(20, TimeUnit.SECONDS)
    }

    @Test
    fun theOneTimeDataSyncRunsWhenTheAppComesToTheFrontAndStoresTheDocuments() = app.startApp {
        val sync = appComponent().firestoreSyncProvider.get()
        // The app enqueues the one-time sync on coming to the front; each poll idles compose until
        // that work has succeeded.
        compose.waitUntil(10_000) { compose.waitForIdle(); work("OneTimeFirestoreOneTimeDataSyncWorker").state == WorkInfo.State.SUCCEEDED }
        // A positive timestamp shows the run recorded when it synced.
        assertTrue(sync.lastOneTimeDocumentSyncMs > 0)
        compose.waitUntil(10_000) { sync.collectionDocumentListenerMap.size == 11 }

        // listeners that lost their connection miss a session saved on another device; the sync gets it
        sync.collectionDocumentListenerMap.values.forEach { it.listener?.remove() }
        val id = UUID.randomUUID().toString()
        val userId = runBlocking { appComponent().userRepositoryProvider.get().getCurrentUserId()!! }
        // Written straight to Firestore with the signed-in user's id, as another device would
        // write it.
        FirebaseFirestore.getInstance().collection("TrainingSession").document(id).set(mapOf("id" to id, "userId" to userId.value,
            "protocolDefinitionType" to "OVERSPEED", "level" to 2, "trainingPhaseType" to "PRIMARY", "createdDate" to Clock.System.now().toString(), "updatedDate" to Clock.System.now().toString()), SetOptions.merge())
        assertEquals(ListenableWorker.Result.success(), runWorker(FirestoreOneTimeDataSyncWorker::class.java.name))
        // With no listeners left, only the worker run above can bring this document into Room.
        app.waitFor { appComponent().mainDatabaseWrapperProvider.get().database.trainingSessionEntityDao().findById(TrainingSessionId(id)) != null }

        // coming back within the interval queues nothing, and the interval still runs from the last sync
        val syncedAt = Clock.System.now().toEpochMilliseconds() - FirestoreSync.ONE_TIME_SYNC_INTERVAL / 2
        sync.lastOneTimeDocumentSyncMs = syncedAt
        ActivityScenario.launch(MainActivity::class.java).close()
        // An unchanged timestamp shows no sync ran and nothing reset it.
        assertEquals(syncedAt, sync.lastOneTimeDocumentSyncMs)
    }

    @Test
    fun remoteConfigIsSyncedDaily() = app.startApp {
        compose.waitUntil(10_000) { compose.waitForIdle(); workManager.getWorkInfosForUniqueWork("PeriodicRemoteConfigSyncWorker").get().isNotEmpty() }
        val periodicity = work("PeriodicRemoteConfigSyncWorker").periodicityInfo!!
        assertEquals(TimeUnit.DAYS.toMillis(1), periodicity.repeatIntervalMillis)
        // A daily repeat with a 4-hour flex lets WorkManager run the work within the last 4 hours
        // of each day-long period.
        assertEquals(TimeUnit.HOURS.toMillis(4), periodicity.flexIntervalMillis)
        assertEquals(ListenableWorker.Result.success(), runWorker(RemoteConfigSyncWorker::class.java.name))
    }

    /** The Shopify customer of the signed-in user has a subscription until [expiration]: the sync stores it and Profile shows [plan]. */
    private fun shopifySync(expiration: String, plan: String) = ShopifyOmnisendServer().use { shopify ->
        app.startApp {
            // The customer is added once the app is running; the test runs the worker itself
            // instead of waiting for the periodic run.
            shopify.addCustomer(auth.currentUser!!.email!!, listOf("subscription-expiration: $expiration"))
            compose.waitUntil(10_000) { compose.waitForIdle(); workManager.getWorkInfosForUniqueWork("PeriodicShopifySyncWorker").get().isNotEmpty() }
            assertEquals(TimeUnit.DAYS.toMillis(1), work("PeriodicShopifySyncWorker").periodicityInfo!!.repeatIntervalMillis)
            assertEquals(ListenableWorker.Result.success(), runWorker(ShopifySyncWorker::class.java.name))
            // The worker must store the customer's expiration date in user preferences.
            assertEquals(LocalDate.parse(expiration), runBlocking { settings.userPreferenceDataSource.shopifyPremiumExpirationDate.flow.first() })
            click("Profile")
            shows(plan)
        }
    }

    @Test
    fun shopifySubscriptionTurnsPremiumOn() = shopifySync("2099-12-31", "SuperSpeed Premium")

    @Test
    fun expiredShopifySubscriptionLeavesPremiumOff() = shopifySync("2024-12-31", "Basic Plan")

    @Test
    fun billingInitializerRefreshesThePlayPurchases() = app.startApp {
        PlayStoreBilling.addTestPurchase("premium")
        // the next start of the app runs its initializers again
        BillingInitializer().create(context)
        click("Profile")
        // The refresh must pick up the new purchase and turn premium on.
        shows("SuperSpeed Premium")
    }

    private fun versionCodeBecomes(code: Int) {
        // A lambda, so each call reads the stored value afresh.
        val versionCode = { runBlocking { settings.devicePreferenceDataSource.lastInstalledVersionCodePref.flow.first() } }
        val end = System.currentTimeMillis() + 5_000
        // Polls every 50 ms for up to 5 seconds; the assert after it reports the last value read
        // if it never matched.
        while (versionCode() != code && System.currentTimeMillis() < end) Thread.sleep(50)
        assertEquals(code, versionCode())
    }

    // (the rule for versions before 1010 deletes main.db under the running app, which a test can't undo)
    @Test
    fun aFreshInstallIsRecordedAsThisVersion() = app.startApp {
        // The app's startup must settle first, with all 11 sync listeners running, before the
        // stored version is reset.
        compose.waitUntil(5_000) { compose.waitForIdle(); appComponent().firestoreSyncProvider.get().collectionDocumentListenerMap.size == 11 }
        runBlocking { settings.devicePreferenceDataSource.lastInstalledVersionCodePref.setValue(0) }

        // the next start finds no installed version
        AppUpgradeInitializer().create(context)

        // The initializer must store version code 1016 within 5 seconds.
        versionCodeBecomes(1016)
        // The upgrade path must leave the user signed in.
        assertNotNull(auth.currentUser)
    }
}
