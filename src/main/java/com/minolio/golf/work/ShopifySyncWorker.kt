/*
 * Runs as a background job that refreshes the stored premium expiration date from the Shopify
 * service. doWork uses the customer id saved in settings when there is one. Otherwise it looks up
 * an id from the user's email, saves it, and then calls syncShopifyPremiumExpirationDate, which
 * writes the date into user preferences. Every return gives Result.success(), so WorkManager never
 * retries a run that got no data.
 */
package com.minolio.golf.work

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import co.touchlab.kermit.Logger

import com.google.firebase.auth.FirebaseAuth
import com.minolio.golf.model.repository.SettingsRepository
import com.minolio.golf.model.repository.UserRepository
import com.minolio.shared.golf.inline.Email
import com.minolio.shared.golf.inline.ShopifyCustomerId
import com.minolio.shared.golf.webservice.shopify.ShopifyService

import org.dalrevio.kmp.commons.network.ktor.ApiResponse

class ShopifySyncWorker(
    val userRepository: UserRepository,
    val shopifyService: ShopifyService,
    val settingsRepository: SettingsRepository,
    val firebaseAuth: FirebaseAuth,
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork(): Result {

        Logger.i("ShopifySyncWorker: fetching and activating")

        // Declared var so an id found through the email lookup below can go through the same sync
        // call.
        var shopifyCustomerId = settingsRepository.getShopifyCustomerId()
        if (shopifyCustomerId != null) {
            syncShopifyPremiumExpirationDate(shopifyCustomerId = shopifyCustomerId)
        } else {
            // get shopifyCustomerId from shopify API
            val email = userRepository.getCurrentUserEmail() ?: firebaseAuth.currentUser?.email?.let { Email(it) }

            if (email != null) {

                val responseShopifyCustomerId = shopifyService.postGetCustomerId(email)
                if (responseShopifyCustomerId is ApiResponse.Success) {
                    shopifyCustomerId = responseShopifyCustomerId.data
                    Logger.i("responseShopifyCustomerId: ${shopifyCustomerId?.value}")
                    // A Success response can still carry a null id, and then nothing is stored or
                    // synced.
                    if (shopifyCustomerId != null) {
                        // Saving the id before syncing means later runs take the cached branch and
                        // skip the email lookup.
                        settingsRepository.userPreferenceDataSource.shopifyCustomerId.setValue(shopifyCustomerId.value)
                        syncShopifyPremiumExpirationDate(shopifyCustomerId = shopifyCustomerId)
                    }
                }
            } else {
                Logger.i("Skip shopify sync because user email is missing")
                return Result.success()
            }
        }

        Logger.i("ShopifySyncWorker success")
        return Result.success()
    }

    /**
     * Responses other than Success are dropped, so the previously stored expiration date stays as
     * it was.
     */
    suspend fun syncShopifyPremiumExpirationDate(shopifyCustomerId: ShopifyCustomerId) {
        val responseShopifyPremiumExpirationDate = shopifyService.postGetPremiumExpirationDate(shopifyCustomerId)
        if (responseShopifyPremiumExpirationDate is ApiResponse.Success) {
            val expirationDate = responseShopifyPremiumExpirationDate.data
            Logger.i("response shopify premium expiration: ${expirationDate}")
            settingsRepository.userPreferenceDataSource.shopifyPremiumExpirationDate.setValue(expirationDate)
        }
    }
}
