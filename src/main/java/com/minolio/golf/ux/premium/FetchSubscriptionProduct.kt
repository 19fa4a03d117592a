package com.minolio.golf.ux.premium


/**
 * Reads the subscription product's details from Play Billing.
 */
internal suspend fun GetPremiumScreenUiStateUseCase.fetchSubscriptionProduct() =
    billingRepository.getSubscriptionProductDetailsByProductId()
