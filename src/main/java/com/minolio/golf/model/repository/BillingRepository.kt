/*
 * Reads purchases and subscription product details through the billing service, and records
 * whether the user holds the premium subscription. The async refresh checks each refreshed
 * purchase's products against a product id read from remote config. It then writes the combined
 * result to user preferences.
 */
package com.minolio.golf.model.repository

import co.touchlab.kermit.Logger
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.minolio.golf.model.service.BillingService
import com.minolio.golf.util.BillingUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.time.TimeSource

class BillingRepository(
    val billingService: BillingService,
    private val settingsRepository: SettingsRepository,
    private val billingUtil: BillingUtil,
) {
    suspend fun getPurchases(): List<Purchase> {
        Logger.d("BILLING") { "getPurchases" }
        // The refresh runs before the flow is read, so the first value taken from the flow comes
        // after this refresh.
        billingService.refreshPurchases()
        return billingService.purchasedProductsFlow.first()
    }

    fun refreshPurchasesAsync(scope: CoroutineScope) {
        scope.launch {
            val mark = TimeSource.Monotonic.markNow()
            val purchases = billingService.refreshPurchases()
            // This flag stays true once any purchase matches, so one premium purchase among
            // several is enough; with no purchases it stays false.
            var isPremiumFound = false
            purchases.purchasesList.forEach {
                val isPremium = it.products.contains(
                    billingUtil.remoteConfig.getString(
                        "playStorePremiumSubscriptionProductId",
                    ),
                )
                if (isPremium) {
                    isPremiumFound = true
                }
                Logger.i("BILLING") { "Premium Subscription Found = $isPremium" }
            }
            // This write happens after the loop, so an empty purchase list stores false.
            settingsRepository.userPreferenceDataSource.googlePlayPremium.setValue(isPremiumFound)
            Logger.i("BILLING") { "refresh purchases: ${mark.elapsedNow()}" }
        }
    }

    suspend fun getSubscriptionProductDetailsByProductId(): ProductDetails? {
        Logger.d("BILLING") { "getSubscriptionProductDetailsByProductId" }
        val productDetailsResult = billingService.getProducts()
        // Only the first returned product is used, and the result is null when the list is null or
        // empty.
        val product = productDetailsResult.productDetailsList?.firstOrNull()
        return product
    }
}
