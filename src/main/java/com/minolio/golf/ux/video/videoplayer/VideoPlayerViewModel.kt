/*
 * Reads its navigation route, builds one HLS media item for the requested video, and publishes it
 * to the player screen. The item goes out through two state flows that the UI state wraps. Both
 * flows start empty or null. They are filled once by a coroutine launched at construction, so the
 * UI must handle the empty state until that coroutine runs.
 */
package com.minolio.golf.ux.video.videoplayer

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.navigation.toRoute
import com.minolio.golf.model.config.RemoteConfig
import com.minolio.golf.ui.navigation.NavTypeMaps
import com.minolio.shared.golf.inline.VideoId
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigation
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigationImpl

class VideoPlayerViewModel(
    remoteConfig: RemoteConfig,
    savedStateHandle: SavedStateHandle,
) : ViewModel(), ViewModelNavigation by ViewModelNavigationImpl() {
    /**
     * Decoding needs the custom VideoId nav type, because the route holds that type and the
     * default nav types do not cover it.
     */
    private val route = savedStateHandle.toRoute<VideoPlayerRoute>(mapOf(typeOf<VideoId>() to NavTypeMaps.VideoIdNavType))
    val videoPlaylistFlow = MutableStateFlow<List<VideoPlaylistItem>>(emptyList())
    val mediaItemFlow = MutableStateFlow<MediaItem?>(null)

    val uiState = VideoPlayerUiState(
        mediaItemFlow,
        videoPlaylistFlow,
    )

    init {
        viewModelScope.launch {
            val videoIdValue = route.videoId.value
            // The playback URL is the remote-config redirect base with the id and an hls type
            // appended as query parameters.
            val videoRedirectUrl = remoteConfig.getString("videoRedirectUrl") + "?videoId=${videoIdValue}&type=hls"
            val startPosMs = route.startPosMs
            val endPosMs = route.endPosMs
            val mediaItem = MediaItem.Builder()
                .setUri(videoRedirectUrl)
                .setMimeType(MimeTypes.APPLICATION_M3U8)
                .apply {
                    // only clip when a positive start or end position was requested
                    if (startPosMs > 0L || endPosMs > 0L) {
                        // For example, start 5000 and end -1 gives a clip with only a start at
                        // 5000 ms, while the defaults 0 and -1 add no clipping at all.
                        setClippingConfiguration(
                            MediaItem.ClippingConfiguration.Builder()
                                .apply { if (startPosMs > 0L) setStartPositionMs(startPosMs) }
                                .apply { if (endPosMs > 0L) setEndPositionMs(endPosMs) }
                                .build()
                        )
                    }
                }
                .build()

            mediaItemFlow.value = mediaItem
            // The playlist holds just this one item and also records the requested start position.
            videoPlaylistFlow.value = listOf(VideoPlaylistItem(mediaItem, route.startPosMs))
        }
    }
}
