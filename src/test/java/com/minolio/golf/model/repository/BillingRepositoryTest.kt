/*
 * Robolectric tests of BillingRepository, wired with BillingService, BillingUtil, RemoteConfig and
 * the app's settings repository. Test purchases are placed in PlayStoreBilling,
 * refreshPurchasesAsync is run, and the premium flags written to settings are checked. FirebaseApp
 * is initialised before RemoteConfig is built, and @After clears test purchases so each test
 * starts with none.
 */
package com.minolio.golf.model.repository

import com.minolio.golf.appComponent
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.minolio.golf.model.config.RemoteConfig
import com.minolio.golf.model.service.BillingService
import com.minolio.golf.util.BillingUtil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import localservices.PlayStoreBilling
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BillingRepositoryTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * FirebaseApp.initializeApp throws if the default app already exists, so the guard initialises
     * it only once per process.
     */
    private val remoteConfig = run {
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("local").setApiKey("local").build())
        }
        RemoteConfig()
    }
    private val settings = appComponent().settingsRepositoryProvider.get()
    private val billingUtil = BillingUtil(remoteConfig)
    /**
     * BillingService and the repository share the same settings and BillingUtil, so premium
     * written by one is what the other reads.
     */
    private val repository = BillingRepository(BillingService(app, remoteConfig, settings, billingUtil), settings, billingUtil)

    @After
    fun clearPurchases() = PlayStoreBilling.clearTestPurchases()

    @Test
    fun playAccountWithoutPurchasesIsNotPremium() = runBlocking {
        // The inner runBlocking returns only after every coroutine launched into its scope has
        // finished, so the purchases have been applied before the assertions.
        runBlocking { repository.refreshPurchasesAsync(this) }

        assertFalse(settings.userPreferenceDataSource.googlePlayPremium.flow.first())
        assertFalse(settings.isPremiumFlow().first())
        assertTrue(repository.getPurchases().isEmpty())
    }

    @Test
    fun boughtPremiumSubscriptionTurnsPremiumOn() = runBlocking {
        // The product id comes from RemoteConfig, the same key the billing code checks bought
        // products against.
        PlayStoreBilling.addTestPurchase(remoteConfig.getString("playStorePremiumSubscriptionProductId"))

        runBlocking { repository.refreshPurchasesAsync(this) }

        assertTrue(settings.userPreferenceDataSource.googlePlayPremium.flow.first())
        assertTrue(settings.isPremiumFlow().first())
    }
}
