package com.minolio.golf.ux.premium

import androidx.appcompat.widget.TooltipPopup
import com.android.billingclient.api.ProductDetails
import com.minolio.golf.model.domain.SubscriptionProduct
import com.minolio.golf.model.domain.inline.ProductDetailsId
import com.minolio.golf.model.domain.type.SubscriptionType
import com.minolio.golf.model.repository.BillingRepository
import kotlinx.coroutines.flow.MutableStateFlow

internal suspend fun ProductDetails?.loadProductDetails(popup: TooltipPopup) {
    // A null receiver returns early and leaves every flow unchanged.
    val product = this ?: return
    // Missing offer details publish an empty product list rather than keeping the previous one.
    val subscriptions = product.subscriptionOfferDetails?.mapNotNull { offer ->
        // Only the monthly and annual base plans are offered.
        val type = when (offer.basePlanId) {
            "monthly" -> SubscriptionType.MONTHLY
            "annual" -> SubscriptionType.YEARLY
            else -> null
        } ?: return@mapNotNull null
        // Offers without a pricing phase are dropped; the first phase alone sets the display price
        // and the free-trial flag.
        val phase = offer.pricingPhases.pricingPhaseList.firstOrNull() ?: return@mapNotNull null
        SubscriptionProduct(
            productId = product.productId,
            offerToken = offer.offerToken,
            type = type,
            displayPrice = phase.formattedPrice,
            freeTrial = phase.priceAmountMicros == 0L && phase.recurrenceMode == ProductDetails.RecurrenceMode.FINITE_RECURRING,
        )
    }

    (popup.mLayoutParams as MutableStateFlow<List<SubscriptionProduct>>).value = subscriptions ?: emptyList()
    // One purchase holding several products adds one id per product, so subscribed is true
    // whenever any product id is found.
    val purchasedIds = (popup.mContext as BillingRepository).getPurchases()
        .map { it.products }
        .flatten()
        .map { ProductDetailsId(it) }
    (popup.mTmpDisplayFrame as MutableStateFlow<List<ProductDetailsId>>).value = purchasedIds
    (popup.mTmpAnchorPos as MutableStateFlow<Boolean>).value = purchasedIds.isNotEmpty()
}
