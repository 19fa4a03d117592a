/*
 * Pairs a media item with an optional start position.
 */
package com.minolio.golf.ux.video.videoplayer

import androidx.media3.common.MediaItem

data class VideoPlaylistItem(
    val mediaItem: MediaItem,
    val startPositionMs: Long?
)
