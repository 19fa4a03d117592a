package com.minolio.golf.ux.training.genericsession

import com.minolio.shared.golf.domain.VideoPlaybackDetails
import com.minolio.shared.golf.inline.ImageKitAssetId

/**
 * Break bounds are in whole seconds. The image, video and card fields default to null, so pages
 * without that media can omit them.
 */
data class CurrentGenericSessionPageDisplayData(
    val currentStepInSession: Int,
    val stepTitle: String,
    val stepDescription: String,
    val imageKitAssetId: ImageKitAssetId? = null,
    val hasNext: Boolean,
    val pageType: CurrentGenericSessionPageType,
    val breakMinSeconds: Int,
    val breakMaxSeconds: Int,
    val videoPlaybackDetails: VideoPlaybackDetails? = null,
    val collectData: Boolean,
    val progress: Float,
    val cardItems: List<*>? = null,
    val topImageKitAssetId: ImageKitAssetId? = null,
    val bottomImageKitAssetId: ImageKitAssetId? = null,
)
