/*
 * Groups one subscription offer's product id, offer token, subscription type, display-ready price
 * text and free-trial flag into an immutable value compared field by field.
 */
package com.minolio.golf.model.domain

import com.minolio.golf.model.domain.inline.ProductDetailsId
import com.minolio.golf.model.domain.inline.SubscriptionOfferToken
import com.minolio.golf.model.domain.type.SubscriptionType

data class SubscriptionProduct(
    val productId: ProductDetailsId,
    val offerToken: SubscriptionOfferToken,
    val subscriptionType: SubscriptionType,
    val price: FormattedPrice,
    val isFreeTrial: Boolean,
)

// The store's price text, already formatted for display (e.g. "$9.99").
typealias FormattedPrice = String
