/*
 * Turns nullable Play Billing product details into the premium screen's plan list, then refreshes
 * purchase state on the use case. Plans go to subscriptionProductsFlow, while the product ids of
 * every current purchase fill purchasedProductIdsFlow and set isSubscribedFlow.
 */
package com.minolio.golf.ux.premium

import com.android.billingclient.api.ProductDetails
import com.minolio.golf.model.domain.SubscriptionProduct
import com.minolio.golf.model.domain.inline.ProductDetailsId
import com.minolio.golf.model.domain.inline.SubscriptionOfferToken
import com.minolio.golf.model.domain.type.SubscriptionType

internal suspend fun ProductDetails?.loadProductDetails(useCase: GetPremiumScreenUiStateUseCase) {
    // A null receiver returns before any flow is written, so earlier values stay in place.
    val product = this ?: return
    val subscriptions = product.subscriptionOfferDetails?.mapNotNull { offer ->
        // Only the monthly and annual base plans are offered.
        val type = when (offer.basePlanId) {
            "monthly" -> SubscriptionType.MONTHLY
            "annual" -> SubscriptionType.YEARLY
            else -> null
        } ?: return@mapNotNull null
        // Only the first pricing phase is read, and offers without phases are dropped. A first
        // phase of 0 micros with finite recurrence marks a free trial.
        val phase = offer.pricingPhases.pricingPhaseList.firstOrNull() ?: return@mapNotNull null
        SubscriptionProduct(
            productId = ProductDetailsId(product.productId),
            offerToken = SubscriptionOfferToken(offer.offerToken),
            subscriptionType = type,
            price = phase.formattedPrice,
            isFreeTrial = phase.priceAmountMicros == 0L && phase.recurrenceMode == ProductDetails.RecurrenceMode.FINITE_RECURRING,
        )
    }

    useCase.subscriptionProductsFlow.value = subscriptions ?: emptyList()
    val purchasedIds = useCase.billingRepository.getPurchases()
        .map { it.products }
        .flatten()
        .map { ProductDetailsId(it) }
    useCase.purchasedProductIdsFlow.value = purchasedIds
    // A purchase of any product counts as subscribed.
    useCase.isSubscribedFlow.value = purchasedIds.isNotEmpty()
}
