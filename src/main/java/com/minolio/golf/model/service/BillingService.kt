/*
 * Wraps a single Play Billing client that connects lazily. Each public suspend call first runs
 * connect, which returns at once when the client is ready and otherwise waits for the setup or
 * disconnect callback. Subscription purchases reach one shared MutableStateFlow from two sources,
 * the purchases-updated listener and refreshPurchases, so observers see whichever wrote last.
 * Product details are requested only for the subscription id read from remote config.
 */
package com.minolio.golf.model.service

import android.app.Application
import co.touchlab.kermit.Logger
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import com.minolio.golf.model.config.RemoteConfig
import com.minolio.golf.model.repository.SettingsRepository
import com.minolio.golf.util.BillingUtil
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import localservices.PlayStoreBilling

/**
 * Google Play Billing for the premium subscription (product id from remote config
 * "playStorePremiumSubscriptionProductId").
 */
class BillingService(
    application: Application,
    private val remoteConfig: RemoteConfig,
    private val settingsRepository: SettingsRepository,
    private val billingUtil: BillingUtil,
) {
    /**
     * Starts empty, so collectors see an empty list until a refresh or a purchase update arrives.
     */
    private val purchases = MutableStateFlow<List<Purchase>>(emptyList())

    /** The purchases of the last refresh or purchase flow. */
    val purchasedProductsFlow: Flow<List<Purchase>> = purchases

    val billingClient: BillingClient = PlayStoreBilling.newBillingClient(application) { billingResult, purchaseList ->
        Logger.i("BILLING") { "onPurchasesUpdated: ${billingResult.responseCode}" }
        // Failed or cancelled updates, and OK updates that carry a null list, leave the stored
        // purchases untouched.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchaseList != null) {
            purchases.value = purchaseList
            // A bought premium subscription turns premium on at once
            if (purchaseList.any { it.products.contains(billingUtil.remoteConfig.getString("playStorePremiumSubscriptionProductId")) }) {
                // The listener is not a coroutine, so the preference write is launched in a new IO
                // scope and the listener returns before the write finishes; this listener only
                // ever writes true.
                CoroutineScope(Dispatchers.IO).launch {
                    settingsRepository.userPreferenceDataSource.googlePlayPremium.setValue(true)
                }
            }
        }
    }

    /**
     * Connects to the Play Store unless connected. A failed setup is logged; the queries then
     * answer with the client's error.
     */
    private suspend fun connect() {
        if (billingClient.isReady) return
        // Suspends until the first callback arrives; resuming only while the continuation is
        // active stops a later callback, such as a disconnect after setup, from resuming the same
        // continuation twice.
        suspendCancellableCoroutine { continuation ->
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                        Logger.e(BillingError(), "BILLING") { "Billing setup failed: ${billingResult.debugMessage}" }
                    }
                    if (continuation.isActive) continuation.resume(Unit)
                }

                override fun onBillingServiceDisconnected() {
                    if (continuation.isActive) continuation.resume(Unit)
                }
            })
        }
    }

    suspend fun doOnConnectionReady(block: () -> Unit) {
        connect()
        // connect can return with the client still not ready after a failed setup or a disconnect;
        // in that case block is skipped without notice.
        if (billingClient.isReady) block()
    }

    suspend fun refreshPurchases(): PurchasesResult {
        connect()
        val result = billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        )
        // Overwrites the shared list with this result whatever its response code.
        purchases.value = result.purchasesList
        return result
    }

    suspend fun getProducts(): ProductDetailsResult {
        connect()
        // The product id is read from remote config on every call, so a changed value applies to
        // the next query.
        val product = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(remoteConfig.getString("playStorePremiumSubscriptionProductId"))
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        // Only one subscription product is requested; its details, or the error, come back in the
        // ProductDetailsResult.
        return billingClient.queryProductDetails(QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build())
    }
}
