/*
 * Flattened state for rendering one step page of a session: its position, texts, page type, break
 * range in seconds, progress and optional media.
 */
package com.minolio.golf.ux.training.genericsession

import com.minolio.shared.golf.definition.cycle.CardItem
import com.minolio.shared.golf.domain.VideoPlaybackDetails
import com.minolio.shared.golf.inline.ImageKitAssetId

/**
 * Optional media fields default to null, so pages without them can omit them; canMoveNext gates
 * forward navigation.
 */
data class CurrentGenericSessionPageDisplayData(
    val currentStepInSessionIndex: Int,
    val headerTitle: String,
    val details: String,
    val thumbnailUrl: ImageKitAssetId? = null,
    val canMoveNext: Boolean,
    val currentStepInSessionPageType: CurrentGenericSessionPageType,
    val breakMinSeconds: Int,
    val breakMaxSeconds: Int,
    val videoPlaybackDetails: VideoPlaybackDetails? = null,
    val shouldShowCollectData: Boolean,
    val progress: Float,
    val cardItems: List<CardItem>? = null,
    val topImageKitAssetId: ImageKitAssetId? = null,
    val bottomImageKitAssetId: ImageKitAssetId? = null,
)
