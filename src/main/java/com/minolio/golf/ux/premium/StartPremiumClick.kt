/*
 * Starts the Play Billing purchase for the plan the user selected. If no plan is selected or
 * product details are missing, it shows a prompt to pick a plan instead.
 */
package com.minolio.golf.ux.premium

import android.content.Context
import co.touchlab.kermit.Logger
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.minolio.golf.model.domain.inline.SubscriptionOfferToken
import com.minolio.golf.resources.LocalStringResources
import org.dalrevio.android.commons.ui.compose.dialog.showMessageDialog

internal suspend fun GetPremiumScreenUiStateUseCase.startPremiumClick(productDetails: ProductDetails?, context: Context) {
    // Reads the selected plan's offer token, which names the base plan the billing flow sells.
    val offerToken = selectedOfferTokenFlow.value?.value
    if (productDetails != null && offerToken != null) {
        Logger.withTag("BILLING").d { "showBillingForProduct" }
        val activity = context.requireActivity()
        val billingService = billingRepository.billingService
        val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(productDetails)
            .setOfferToken(offerToken)
            .build()
        // The params list has a single item, so each launch buys one subscription offer.
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(productDetailsParams))
            .build()
        // The billing flow is launched once the billing client is connected.
        billingService.doOnConnectionReady {
            billingService.billingClient.launchBillingFlow(activity, billingFlowParams)
        }
    } else {
        // Reached when either the product details or the selected token is null, and nothing is
        // launched.
        dialogUiStateFlow.showMessageDialog(
            text = { LocalStringResources.current.selectYourPlan },
        )
    }
}
