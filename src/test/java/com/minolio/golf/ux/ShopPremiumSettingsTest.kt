/*
 * Drives the running app through the Shop tab, the Premium plan screen, Settings and About. Every
 * test starts the app with AppDriver.startApp and acts inside its block, so the private AppDriver
 * extensions such as refreshedShop and openPremium only work there. Test data goes in through the
 * app's own graph (appComponent) and through test hooks on Firebase Remote Config and
 * PlayStoreBilling. Results are read back from the UI, from stored preferences or from the
 * activity the app started. tearDown undoes the sign-in, the test purchases and the published
 * template, all held by process-wide singletons rather than by the test instance.
 */
package com.minolio.golf.ux

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.webkit.WebView
import org.robolectric.shadows.ShadowNetworkCapabilities
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.minolio.golf.AppDriver
import com.minolio.golf.appComponent
import com.minolio.shared.golf.type.SpeedUnitType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import localservices.PlayStoreBilling
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Shop tab, Premium, Settings and About, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class ShopPremiumSettingsTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = AppDriver(compose)

    @After
    fun tearDown() {
        // Runs after every test, pass or fail, so the next test's app starts signed out, with no
        // test purchases and without this test's published template.
        FirebaseAuth.getInstance().signOut()
        PlayStoreBilling.clearTestPurchases()
        FirebaseRemoteConfig.getInstance().publishTestTemplate(null)
    }

    /**
     * A getter, so each use reads the current Remote Config value; the test product and the test
     * purchase both use the same ID that the app reads.
     */
    private val productId get() = appComponent().remoteConfigProvider.get().getString("playStorePremiumSubscriptionProductId")
    private fun prefs() = appComponent().settingsRepositoryProvider.get().userPreferenceDataSource
    /**
     * Takes and removes the next started activity from Robolectric's record and returns its data
     * URI, or null when nothing was started; a second call sees the following start, not the same
     * one.
     */
    private fun nextStartedUri() = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity?.dataString

    private fun AppDriver.back() = compose.onNodeWithContentDescription("Back").performClick()

    /** The Shop tab after a pull to refresh, with the console's template holding one product. */
    private fun AppDriver.refreshedShop() {
        // Published before the Shop tab opens: the template holds the sale message and one product
        // priced 229.0, which the tests expect as "Winter sale" and "$229.00".
        FirebaseRemoteConfig.getInstance().publishTestTemplate(mapOf("storeMessageTop" to "Winter sale",
            "storeProductList" to """[{"id":"p1","name":"Speed Sticks","imageKitAssetId":null,"shopUrl":"https://shop.example.com/sticks","order":1,"price":229.0}]"""))
        tap("Shop")
        shows("Training gear")
        // the device is online: Android knows the network's capabilities (WorkManager's network constraint)
        val connectivity = ApplicationProvider.getApplicationContext<Application>().getSystemService(ConnectivityManager::class.java)!!
        // A validated internet connection, set on the active network so that the sync work's
        // network requirement can be met.
        val capabilities = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // the user pulls the list down
        compose.onNode(hasText("Training gear")).performTouchInput {
            down(center)
            // The drag is 30 moves of 40 px each, 1,200 px in all, before the finger lifts.
            repeat(30) { moveBy(androidx.compose.ui.geometry.Offset(0f, 40f)) }
            up()
        }
        // the sync work runs on WorkManager's threads, in real time; Android tells the network callbacks it registers
        val end = System.currentTimeMillis() + 10_000
        // Polls for up to 10 s in 100 ms steps, about 100 rounds, and stops as soon as the product
        // appears. Each round re-announces the capabilities to every callback currently
        // registered, so a callback that registers late still hears them.
        while (compose.onAllNodesWithText("Speed Sticks").fetchSemanticsNodes().isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(connectivity.activeNetwork!!, capabilities) }
            Thread.sleep(100)
        }
        shows("Speed Sticks")
    }

    @Test
    fun refreshSyncsRemoteConfigAndShowsTheNewProducts() = app.startApp {
        refreshedShop()
        shows("Winter sale")
        // The template's 229.0 shown with a currency sign and two decimals.
        shows("$229.00")
    }

    @Test
    fun aProductOpensItsStorePage() = app.startApp {
        refreshedShop()
        tap("Speed Sticks", substring = true)
        // Clicking the product starts an activity whose data is the shopUrl from the template.
        assertEquals("https://shop.example.com/sticks", nextStartedUri())
    }

    /** Premium from the Stats tab's promo, with the app's subscription in the Play catalogue. */
    private fun AppDriver.openPremium() {
        // A subscription under the Remote Config product ID with two base plans: monthly, with a
        // one-week phase at 0 ("Free") and then $9.99 a month, and annual at $99.99 a year. Prices
        // are in micros, so 9,990,000 is $9.99.
        PlayStoreBilling.addTestProduct("""{"productId":"$productId","type":"subs","title":"Premium","name":"Premium","description":"",
            "subscriptionOfferDetails":[
              {"basePlanId":"monthly","offerIdToken":"t-monthly","offerTags":[],"pricingPhases":[
                {"formattedPrice":"Free","priceAmountMicros":0,"priceCurrencyCode":"USD","billingPeriod":"P1W","billingCycleCount":1,"recurrenceMode":2},
                {"formattedPrice":"$9.99","priceAmountMicros":9990000,"priceCurrencyCode":"USD","billingPeriod":"P1M","billingCycleCount":0,"recurrenceMode":1}]},
              {"basePlanId":"annual","offerIdToken":"t-annual","offerTags":[],"pricingPhases":[
                {"formattedPrice":"$99.99","priceAmountMicros":99990000,"priceCurrencyCode":"USD","billingPeriod":"P1Y","billingCycleCount":0,"recurrenceMode":1}]}]}""")
        tap("Stats")
        tap("Upgrade Now")
        shows("Select Your Plan")
    }

    @Test
    fun premiumShowsThePlansAndTheUnpaidPurchaseLeavesPremiumOff() = app.startApp {
        openPremium()
        shows("Unlock Premium", substring = true)
        shows("Monthly")
        shows("Free Trial")
        shows("Yearly")
        shows("$99.99/yr")
        compose.onAllNodes(isToggleable())[1].performScrollTo().performClick() // the yearly plan's box
        tap("Start Premium")
        compose.waitForIdle()
        // No purchase was added with addTestPurchase, so choosing the yearly plan and tapping
        // Start Premium leaves premium false and the button still on screen.
        assertFalse(runBlocking { appComponent().settingsRepositoryProvider.get().isPremiumFlow().first() })
        shows("Start Premium")
    }

    @Test
    fun aPurchaseOfTheTestTurnsPremiumOn() = app.startApp {
        openPremium()
        PlayStoreBilling.addTestPurchase(productId)
        // The purchase arrives outside the UI, so the test waits up to 5 s for the Play premium
        // preference to turn true before leaving the screen.
        compose.waitUntil(5_000) { runBlocking { prefs().googlePlayPremium.flow.first() } }
        back()
        // Back on Stats, the Upgrade Now promo disappears once premium is on.
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Upgrade Now").fetchSemanticsNodes().isEmpty() }
        assertTrue(runBlocking { appComponent().settingsRepositoryProvider.get().isPremiumFlow().first() })
    }

    @Test
    fun unitsAreChosenInSettingsAndShownAcrossTheApp() = app.startApp {
        openSettings()
        shows("mph")
        tap("Speed")
        tap("kph")
        shows("kph")
        // The choice is stored, not only shown: the preference's current value is KPH.
        assertEquals(SpeedUnitType.KPH, runBlocking { prefs().speedUnitType.flow.first() })
        back()
        tap("Stats")
        // The Stats tab formats its speed in the unit chosen in Settings.
        shows("0.0 KPH")
    }

    @Test
    fun faqOpensItsPage() = app.startApp {
        openSettings()
        tap("Frequently Asked Questions")
        // The FAQ entry starts an activity for the address held in the Remote Config value
        // newsUrl.
        assertEquals(appComponent().remoteConfigProvider.get().getString("newsUrl"), nextStartedUri())
    }

    /**
     * Reads the stored developer-mode flag once; the waits below poll it until the taps' change is
     * stored.
     */
    private fun developerMode() = runBlocking { appComponent().devicePreferenceDataSourceProvider.get().developerModePref.flow.first() }

    private fun AppDriver.tapTitleFiveTimes() = repeat(5) { tap("SuperSpeed Golf") }

    @Test
    fun fiveTapsOnTheAboutTitleTurnDeveloperModeOnAndShowDeveloperInfo() = app.startApp {
        openSettings()
        tap("About")
        tapTitleFiveTimes()
        compose.waitUntil(5_000) { developerMode() }
        back()
        tap("Information")
        // The Information entry, reachable in developer mode, includes a Premium section in its
        // text.
        shows("===== Premium =====", substring = true)
    }

    @Test
    fun fiveMoreTapsTurnDeveloperModeOffAgain() = app.startApp {
        openSettings()
        tap("About")
        tapTitleFiveTimes()
        compose.waitUntil(5_000) { developerMode() }
        tapTitleFiveTimes()
        compose.waitUntil(5_000) { !developerMode() }
        back()
        shows("Frequently Asked Questions")
        // After the second five taps, no node with the text Information remains in Settings.
        assertEquals(0, compose.onAllNodesWithText("Information").fetchSemanticsNodes().size)
    }

    @Test
    fun acknowledgementsShowTheirHtml() = app.startApp {
        openSettings()
        tap("About")
        tap("Acknowledgments")
        compose.waitForIdle()
        // The acknowledgements page is hosted by the one resumed activity; single() fails if none
        // or several are resumed.
        val activity = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single()
        // Walks the view tree level by level: each step maps a level to its ViewGroups' children,
        // and ifEmpty(null) ends the sequence at the first empty level. Flattened, exactly one
        // WebView must be found.
        val webView = generateSequence(listOf(activity.window.decorView)) { views ->
            views.flatMap { (it as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.ifEmpty { null }
        }.flatten().filterIsInstance<WebView>().single()
        // The shadow records the last loadDataWithBaseURL call, so the page must have been given
        // as inline HTML data.
        assertTrue(shadowOf(webView).lastLoadDataWithBaseURL.data.contains("<html", ignoreCase = true))
    }
}
