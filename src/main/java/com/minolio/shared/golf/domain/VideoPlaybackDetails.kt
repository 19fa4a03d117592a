/*
 * Pairs a video item with a playback start time and an optional end time.
 */
package com.minolio.shared.golf.domain

import com.minolio.shared.golf.resources.video.VideoItem

import kotlin.time.Duration

data class VideoPlaybackDetails(
    val videoItem: VideoItem,
    val startTime: Duration,
    val endTime: Duration? = null
)
