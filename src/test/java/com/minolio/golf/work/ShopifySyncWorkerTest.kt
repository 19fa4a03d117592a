package com.minolio.golf.work

import com.minolio.golf.appComponent
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.minolio.golf.model.db.main.user.UserEntity
import com.minolio.golf.model.repository.UserRepository
import com.minolio.golf.webservice.firebase.FirestoreManager
import com.minolio.golf.webservice.firebase.FirestoreSync
import com.minolio.golf.webservice.firebase.FirestoreSyncManager
import com.minolio.shared.golf.inline.Email
import com.minolio.shared.golf.inline.UserId
import com.minolio.shared.golf.webservice.shopify.ShopifyService
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.datetime.LocalDate
import localservices.ShopifyOmnisendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShopifySyncWorkerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val auth = FirebaseAuth.getInstance()
    private val server = ShopifyOmnisendServer(port = 0)
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val wrapper = appComponent().mainDatabaseWrapperProvider.get()

    @After
    fun tearDown() {
        scope.cancel()
        server.close()
    }

    @Test
    fun expiredShopifySubscriptionLeavesPremiumOff() = runBlocking {
        val settings = appComponent().settingsRepositoryProvider.get()
        val email = "golfer-${UUID.randomUUID()}@example.com"
        server.addCustomer(email, listOf("subscription-expiration: 2024-12-31"))
        // the signed-in user's row as the app keeps it; no Firebase session, so the sync stays idle
        auth.signOut()
        wrapper.database.userEntityDao().insert(UserEntity(id = UserId("shopify-user"), email = Email(email)))
        settings.userPreferenceDataSource.userId.setValue("shopify-user")
        val workScheduler = WorkScheduler(app, settings, scope)
        val sync = FirestoreSync(FirestoreManager(FirebaseFirestore.getInstance()), auth, wrapper, settings, workScheduler,
            FirestoreSyncManager(auth, Dispatchers.IO, scope))
        val workManager = WorkManagerImpl.getInstance(app)
        val parameters = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 1, 0,
            Executors.newSingleThreadExecutor(), Dispatchers.Default, workManager.workTaskExecutor,
            workManager.configuration.workerFactory,
            WorkProgressUpdater(workManager.workDatabase, workManager.workTaskExecutor),
            WorkForegroundUpdater(workManager.workDatabase, workManager.processor, workManager.workTaskExecutor))
        val worker = ShopifySyncWorker(UserRepository(wrapper, sync, settings), ShopifyService(server.url, "token"), settings, auth, app, parameters)

        assertEquals(ListenableWorker.Result.success(), withContext(Dispatchers.IO) { worker.doWork() })

        assertEquals(LocalDate(2024, 12, 31), settings.userPreferenceDataSource.shopifyPremiumExpirationDate.flow.first())
        assertFalse(settings.isPremiumFlow().first())
    }
}
