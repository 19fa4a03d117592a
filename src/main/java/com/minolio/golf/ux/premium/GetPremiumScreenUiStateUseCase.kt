/*
 * Builds PremiumUiState over five flows held by the use case, so every state returned by invoke
 * shares them. invoke launches a coroutine in the caller's scope that fetches the subscription
 * product details and loads them into those flows, then returns the state at once. The callbacks
 * set the selected offer token or start the purchase with whatever details the fetch has stored.
 */
package com.minolio.golf.ux.premium

import com.android.billingclient.api.ProductDetails
import com.minolio.golf.model.domain.SubscriptionProduct
import com.minolio.golf.model.domain.inline.ProductDetailsId
import com.minolio.golf.model.domain.inline.SubscriptionOfferToken
import com.minolio.golf.model.repository.BillingRepository
import com.minolio.golf.model.repository.SettingsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.dalrevio.android.commons.ext.stateInDefault
import org.dalrevio.android.commons.ui.compose.dialog.DialogUiState

/**
 * The premium screen's state: the subscription plans from Play Billing, whether one is already
 * bought, the plan chosen and the purchase flow.
 */
class GetPremiumScreenUiStateUseCase(
    val billingRepository: BillingRepository,
    val settingsRepository: SettingsRepository,
) {
    val dialogUiStateFlow = MutableStateFlow<DialogUiState?>(null)
    val subscriptionProductsFlow = MutableStateFlow<List<SubscriptionProduct>>(emptyList())
    val purchasedProductIdsFlow = MutableStateFlow<List<ProductDetailsId>>(emptyList())
    val isSubscribedFlow = MutableStateFlow(false)
    /**
     * Null until a plan card is tapped. onSelectedProduct then replaces it with that card's offer
     * token.
     */
    val selectedOfferTokenFlow = MutableStateFlow<SubscriptionOfferToken?>(null)

    operator fun invoke(scope: CoroutineScope): PremiumUiState {
        // The product details are fetched once; the purchase button uses them.
        var productDetails: ProductDetails? = null
        scope.launch {
            // The click lambda reads productDetails when tapped, not when built. Until this
            // assignment completes, a purchase click therefore passes null to startPremiumClick.
            productDetails = fetchSubscriptionProduct()
            productDetails.loadProductDetails(this@GetPremiumScreenUiStateUseCase)
        }
        // Returned before the launch above finishes, so the screen first sees the flows' initial
        // values: no products, not subscribed and nothing selected.
        return PremiumUiState(
            dialogUiStateFlow = dialogUiStateFlow,
            subscriptionProductsFlow = subscriptionProductsFlow,
            isSubscribedFlow = isSubscribedFlow,
            purchasedProductIdsFlow = purchasedProductIdsFlow,
            selectedOfferTokenFlow = selectedOfferTokenFlow,
            isPremiumUserFlow = settingsRepository.isPremiumFlow().stateInDefault(scope, false),
            onSelectedProduct = { offerToken -> selectedOfferTokenFlow.value = offerToken },
            onStartPremiumClick = { context -> scope.launch { startPremiumClick(productDetails, context) } },
        )
    }
}
