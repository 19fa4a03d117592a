package com.minolio.golf.ux.video

import android.app.Application
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.minolio.golf.AppDriver
import com.minolio.golf.ux.video.videoplayer.VideoPlayerActivity
import com.minolio.shared.golf.resources.video.VideoItems
import localservices.VideoServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideoTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = AppDriver(compose)
    private val videoHost = VideoServer()
    private val device = shadowOf(ApplicationProvider.getApplicationContext<Application>())

    @After
    fun tearDown() {
        videoHost.close()
        FirebaseAuth.getInstance().signOut()
    }

    /** Opens Training > Overspeed and taps its [index]th video tile (0: the overview, then the levels). */
    private fun AppDriver.tapOverspeedVideo(index: Int) {
        click("Training")
        compose.onNode(hasText("Overspeed") and hasClickAction()).performScrollTo().performClick()
        shows("Overview Video")
        compose.onAllNodes(hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text) and hasAnyAncestor(hasScrollAction()))[index]
            .performScrollTo().performClick()
        compose.waitForIdle()
    }

    @Test
    fun aVideoTilePlaysItsStreamFromTheVideoHost() = app.startApp {
        tapOverspeedVideo(0)

        ActivityScenario.launch<VideoPlayerActivity>(device.nextStartedActivity).use { scenario ->
            lateinit var player: Player
            scenario.onActivity { player = (it.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as PlayerView).player!! }
            compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); player.playbackState == Player.STATE_READY }
            val uri = player.currentMediaItem!!.localConfiguration!!.uri
            assertEquals(Uri.parse("http://127.0.0.1:47322/video?videoId=${VideoItems.overspeedOverview.videoId.value}&type=hls"), uri)
            assertEquals(listOf(VideoItems.overspeedOverview.videoId.value), videoHost.requestedVideoIds.distinct())
            assertEquals(4_000L, player.duration)
        }
    }

    @Test
    fun aPremiumVideoOpensPremiumWithoutPremium() = app.startApp {
        tapOverspeedVideo(2)

        shows("Premium", substring = true)
        assertNull(device.nextStartedActivity)
    }
}
