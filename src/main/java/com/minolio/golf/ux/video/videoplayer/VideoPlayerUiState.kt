package com.minolio.golf.ux.video.videoplayer

import androidx.media3.common.MediaItem
import kotlinx.coroutines.flow.StateFlow

/**
 * The media item to play and the playlist it makes.
 */
data class VideoPlayerUiState(
    val mediaItemFlow: StateFlow<MediaItem?>,
    val videoPlaylistFlow: StateFlow<List<VideoPlaylistItem>>,
)
