/*
 * Titled visual whose image id may be null, which leaves only the title.
 */
package com.minolio.shared.golf.domain

import com.minolio.shared.golf.inline.ImageKitAssetId

data class TrainingVisual(
  val title: String,
  val imageKitAssetId: ImageKitAssetId?,
)
