package com.minolio.golf.ux.premium

import androidx.appcompat.widget.TooltipPopup
import com.minolio.golf.model.repository.BillingRepository

/**
 * Reads subscription product details through mContext, which must be a BillingRepository.
 */
internal suspend fun TooltipPopup.fetchSubscriptionProduct() =
    (mContext as BillingRepository).getSubscriptionProductDetailsByProductId()
