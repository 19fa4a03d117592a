/*
 * Serializable navigation route to the video player, carrying the video id and optional clip
 * bounds in milliseconds.
 */
package com.minolio.golf.ux.video.videoplayer

import com.minolio.shared.golf.inline.VideoId
import kotlinx.serialization.Serializable
import org.dalrevio.android.commons.ui.navigation.NavigationRoute

@Serializable
data class VideoPlayerRoute(
    val videoId: VideoId,
    val startPosMs: Long = 0L,
    val endPosMs: Long = -1L,
) : NavigationRoute {
    /**
     * Uses the same values as the defaults, so callers can pass just an id positionally.
     */
    constructor(id: VideoId) : this(videoId = id, startPosMs = 0L, endPosMs = -1L)
}
