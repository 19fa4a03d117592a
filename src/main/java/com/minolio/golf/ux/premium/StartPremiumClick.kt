package com.minolio.golf.ux.premium

import android.content.Context
import androidx.appcompat.widget.TooltipPopup
import co.touchlab.kermit.Logger
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.minolio.golf.model.domain.inline.SubscriptionOfferToken
import com.minolio.golf.model.repository.BillingRepository
import com.minolio.golf.resources.LocalStringResources
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal suspend fun TooltipPopup.startPremiumClick(productDetails: ProductDetails?, context: Context) {
    // Billing starts only when both the product details and a selected offer token are present;
    // otherwise the select-your-plan message is shown.
    val offerToken = (mTmpAppPos as StateFlow<SubscriptionOfferToken?>).value?.value
    if (productDetails != null && offerToken != null) {
        val billingRepository = mContext as BillingRepository
        Logger.d(tag = "BILLING") { "showBillingForProduct" }
        val activity = context.requireActivity()
        val billingService = billingRepository.billingService
        // The offer token picks which base plan of the product is bought.
        val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(productDetails)
            .setOfferToken(offerToken)
            .build()
        // Each flow buys exactly one product.
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(productDetailsParams))
            .build()
        // The billing flow is launched once the billing client is connected.
        billingService.doOnConnectionReady {
            billingService.billingClient.launchBillingFlow(activity, billingFlowParams)
        }
    } else {
        (mMessageView as MutableStateFlow<DialogUiState?>).showMessageDialog(
            message = { LocalStringResources.current.selectYourPlan },
        )
    }
}
