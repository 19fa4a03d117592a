/*
 * Bundles the premium screen's state flows and click callbacks into one value for the UI.
 */
package com.minolio.golf.ux.premium

import android.content.Context
import com.minolio.golf.model.domain.SubscriptionProduct
import com.minolio.golf.model.domain.inline.ProductDetailsId
import com.minolio.golf.model.domain.inline.SubscriptionOfferToken
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.dalrevio.android.commons.ui.compose.dialog.DialogUiState

/**
 * Anyone holding this value can write its MutableStateFlow fields, but isPremiumUserFlow is
 * read-only. The two lambdas carry the user's plan choice and purchase start back out.
 */
data class PremiumUiState(
    val dialogUiStateFlow: MutableStateFlow<DialogUiState?>,
    val subscriptionProductsFlow: MutableStateFlow<List<SubscriptionProduct>>,
    val isSubscribedFlow: MutableStateFlow<Boolean>,
    val purchasedProductIdsFlow: MutableStateFlow<List<ProductDetailsId>>,
    val selectedOfferTokenFlow: MutableStateFlow<SubscriptionOfferToken?>,
    val isPremiumUserFlow: StateFlow<Boolean>,
    val onSelectedProduct: (SubscriptionOfferToken) -> Unit,
    val onStartPremiumClick: (Context) -> Unit,
)
