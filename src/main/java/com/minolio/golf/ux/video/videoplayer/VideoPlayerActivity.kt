package com.minolio.golf.ux.video.videoplayer

import android.os.Bundle
import androidx.activity.viewModels
import androidx.annotation.OptIn
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.Util
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.ClippingMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.ui.PlayerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Plays the video of a [VideoPlayerRoute] full screen: the clip between the route's start and end
 * of the stream at the remote-config videoRedirectUrl, read through the Media3 download cache, so
 * downloaded videos play offline. The stream is an HLS playlist, read by HlsMediaSource.
 */
@OptIn(UnstableApi::class)
@AndroidEntryPoint
class VideoPlayerActivity : Hilt_VideoPlayerActivity() {

    @Inject
    lateinit var downloadCache: Cache

    private val viewModel: VideoPlayerViewModel by viewModels()

    private lateinit var player: ExoPlayer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the cache first and the network for what is not downloaded; streaming does not
        // write into the download cache.
        val dataSourceFactory = CacheDataSource.Factory()
            .setCache(downloadCache)
            .setUpstreamDataSourceFactory(DefaultDataSource.Factory(this))
            .setCacheWriteDataSinkFactory(null)
        player = ExoPlayer.Builder(this).build()
        setContentView(PlayerView(this).also { it.player = player })

        lifecycleScope.launch {
            viewModel.videoPlaylistFlow.collect { playlist ->
                if (playlist.isNotEmpty()) {
                    player.setMediaSources(playlist.map { item ->
                        clip(HlsMediaSource.Factory(dataSourceFactory).createMediaSource(item.mediaItem), item.mediaItem)
                    })
                    player.prepare()
                    player.play()
                }
            }
        }
    }

    override fun onDestroy() {
        player.release()
        super.onDestroy()
    }

    /** The part of [source] between the clipping start and end its media item asks for. */
    private fun clip(source: MediaSource, mediaItem: MediaItem): ClippingMediaSource =
        ClippingMediaSource(
            source,
            Util.msToUs(mediaItem.clippingConfiguration.startPositionMs),
            Util.msToUs(mediaItem.clippingConfiguration.endPositionMs),
        )
}
