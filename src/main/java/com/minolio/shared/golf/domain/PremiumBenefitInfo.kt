/*
 * Holds one premium benefit's image asset id, title and description.
 */
package com.minolio.shared.golf.domain

import com.minolio.shared.golf.inline.ImageKitAssetId

data class PremiumBenefitInfo(
    val imageKitAssetId: ImageKitAssetId,
    val title: String,
    val desc: String
)
