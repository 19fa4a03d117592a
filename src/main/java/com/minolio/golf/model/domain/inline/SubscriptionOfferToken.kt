/*
 * Wraps a subscription offer token string in a distinct inline type.
 */
package com.minolio.golf.model.domain.inline

inline class SubscriptionOfferToken(val value: String)
