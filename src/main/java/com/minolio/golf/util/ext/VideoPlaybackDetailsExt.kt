/*
 * Chooses where a tapped video leads. Each handler launches a coroutine in the given scope and
 * takes the first value of the settings premium flow. It then calls the navigate callback with
 * either the premium route or the player route. The playback-details variant also passes its start
 * and end times in milliseconds.
 */
package com.minolio.golf.util.ext

import com.minolio.golf.model.repository.SettingsRepository
import com.minolio.golf.ux.premium.PremiumRoute
import com.minolio.golf.ux.video.videoplayer.VideoPlayerRoute
import com.minolio.shared.golf.domain.VideoPlaybackDetails
import com.minolio.shared.golf.resources.video.VideoItem

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import org.dalrevio.android.commons.ui.navigation.NavigationAction

/**
 * Reads the premium flag once in [scope], then navigates exactly once.
 */
fun VideoItem.onVideoClick(scope: CoroutineScope, settingsRepository: SettingsRepository, navigate: (NavigationAction) -> Unit) {
    scope.launch {
        // handle premium videos
        val isPremium = settingsRepository.isPremiumFlow().first()
        // A redirect happens only when the video is premium and the user is not; a non-premium
        // video always opens the player.
        if (premium && !isPremium) {
            navigate(NavigationAction.Navigate(PremiumRoute.INSTANCE))
        } else {
            navigate(NavigationAction.Navigate(VideoPlayerRoute(videoId)))
        }
    }
}

fun VideoPlaybackDetails.onVideoClick(scope: CoroutineScope, settingsRepository: SettingsRepository, navigate: (NavigationAction) -> Unit) {
    scope.launch {
        // handle premium videos
        val isPremium = settingsRepository.isPremiumFlow().first()
        val item = videoItem
        if (item.premium && !isPremium) {
            navigate(NavigationAction.Navigate(PremiumRoute.INSTANCE))
        } else {
            // A missing end time is sent as -1, so a start of 90 s with no end gives
            // VideoPlayerRoute(videoId, 90000, -1).
            navigate(
                NavigationAction.Navigate(
                    VideoPlayerRoute(
                        item.videoId,
                        startTime.inWholeMilliseconds,
                        endTime?.inWholeMilliseconds ?: -1L
                    )
                )
            )
        }
    }
}
