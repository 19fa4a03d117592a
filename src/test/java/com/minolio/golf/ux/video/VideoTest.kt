package com.minolio.golf.ux.video

import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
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
import androidx.media3.common.C
import androidx.media3.common.MimeTypes
import androidx.media3.common.Player
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.media3.exoplayer.offline.DownloadService
import androidx.media3.ui.PlayerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.minolio.golf.AppDriver
import com.minolio.golf.appComponent
import com.minolio.golf.signOutAndStopSync
import com.minolio.golf.videoButton
import com.minolio.golf.download.MediaDownloadConfig
import com.minolio.golf.download.MediaDownloadService
import com.minolio.golf.ux.video.videoplayer.VideoPlayerActivity
import com.minolio.shared.golf.resources.video.VideoItems
import com.minolio.shared.golf.type.EquipmentType
import java.time.Duration
import localservices.VideoServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class VideoTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = AppDriver(compose)
    private val videoHost = VideoServer()
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The application's shadow, whose queue of started activities the tests read.
     */
    private val device = shadowOf(context)

    @After
    fun tearDown() {
        videoHost.close()
        signOutAndStopSync()
    }

    /** Opens Training > Overspeed and taps its [index]th video tile (0: the overview, then the levels). */
    private fun AppDriver.tapOverspeedVideo(index: Int) {
        click("Training")
        compose.onNode(hasText("Overspeed") and hasClickAction()).performScrollTo().performClick()
        shows("Overview Video")
        // Video tiles are clickable nodes without text inside a scrollable container, so index
        // picks among them in semantics tree order: 0 is the overview, 2 a premium tile.
        compose.onAllNodes(hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text) and hasAnyAncestor(hasScrollAction()))[index]
            .performScrollTo().performClick()
        compose.waitForIdle()
    }

    /**
     * Launches the VideoPlayerActivity the app started and runs [check] on its player once it is ready
     * (the device clock moves on meanwhile: the player waits on it, e.g. to seek to a clip's start).
     */
    private fun playStartedVideo(check: (Player) -> Unit) {
        lateinit var intent: Intent
        // nextStartedActivity removes the intent as it reads it, so it is kept the first time it
        // is non-null.
        compose.waitUntil(5_000) { compose.waitForIdle(); device.nextStartedActivity?.also { intent = it } != null }
        // Robolectric only records the app's start request, so the activity is launched here from
        // that same intent; use closes the scenario afterwards.
        ActivityScenario.launch<VideoPlayerActivity>(intent).use { scenario ->
            lateinit var player: Player
            // Takes the PlayerView as the first child of the content view; either cast fails the
            // test if the layout differs.
            scenario.onActivity { player = (it.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as PlayerView).player!! }
            // Idling the main looper 10 ms per poll moves Robolectric's clock so the player can
            // prepare; an error also ends the wait so the assert below reports it instead of a
            // timeout.
            compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); player.playbackState == Player.STATE_READY || player.playerError != null }
            assertNull(player.playerError)
            check(player)
        }
    }

    @Test
    fun aVideoTilePlaysItsStreamFromTheVideoHost() = app.startApp {
        tapOverspeedVideo(0)

        playStartedVideo { player ->
            val uri = player.currentMediaItem!!.localConfiguration!!.uri
            // The player must load the HLS URL of the local host carrying the overview's video id.
            assertEquals(Uri.parse("http://127.0.0.1:47322/video?videoId=${VideoItems.overspeedOverview.videoId.value}&type=hls"), uri)
            // distinct folds repeated requests for one id, so this checks only that no other video
            // was asked for.
            assertEquals(listOf(VideoItems.overspeedOverview.videoId.value), videoHost.requestedVideoIds.distinct())
            // 720,000 ms is 12 minutes, the full length of the stream as served.
            assertEquals(720_000L, player.duration)
        }
    }

    @Test
    fun aSwingSessionVideoPlaysItsClipOfTheStream() = app.startApp {
        seedEquipment(EquipmentType.MENS_OVERSPEED_SYSTEM)
        startSession(null, "Mens")
        shows("Normal Stance Swing")
        compose.onNode(videoButton).performScrollTo().performClick()

        playStartedVideo { player ->
            // Overspeed level 1, normal stance: 0:46 to 2:03 of its video
            val clip = player.currentMediaItem!!.clippingConfiguration
            assertEquals(46_000L to 123_000L, clip.startPositionMs to clip.endPositionMs)
            // The clipped duration is end minus start: 123,000 - 46,000 = 77,000 ms.
            assertEquals(77_000L, player.duration)
        }
    }

    @Test
    fun aPremiumVideoOpensPremiumWithoutPremium() = app.startApp {
        tapOverspeedVideo(2)

        shows("Select Your Plan")
        // Without premium the tile opens the plan screen in place, and no activity, the player
        // included, may be started.
        assertNull(device.nextStartedActivity)
    }

    @Test
    fun theDownloadServiceDownloadsAVideoIntoTheCache() {
        val component = appComponent()
        // The stream URL is the videoRedirectUrl config value plus the video id and type=hls; the
        // download id is the video id.
        val uri = Uri.parse(component.remoteConfigProvider.get().getString("videoRedirectUrl") + "?videoId=${VideoItems.fitnessASAP.videoId.value}&type=hls")
        // The M3U8 MIME type makes media3 treat the URL as an HLS playlist and fetch its segments.
        val request = DownloadRequest.Builder(VideoItems.fitnessASAP.videoId.value, uri).setMimeType(MimeTypes.APPLICATION_M3U8).build()
        val intent = DownloadService.buildAddDownloadIntent(context, MediaDownloadService::class.java, request, false)
        // the device is online: DownloadManager asks for a validated network, which Robolectric's default one is not
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        // Creates the service and delivers the add intent with start id 1, as a startService call
        // would.
        val service = Robolectric.buildService(MediaDownloadService::class.java, intent).create().startCommand(0, 1)

        val downloads = component.provideMedia3DownloadManagerProvider.get().downloadIndex
        // Idling the main looper on each poll lets the download manager's callbacks run until the
        // index reports the request completed.
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); downloads.getDownload(request.id)?.state == Download.STATE_COMPLETED }
        // the last of the stream's 72 segments: 10 s of 8 kHz 16-bit PCM after its 176-byte fragment header
        val lastSegment = "http://127.0.0.1:47322/video?videoId=${VideoItems.fitnessASAP.videoId.value}&part=71"
        // 10 s x 8,000 samples x 2 bytes = 160,000, plus the 176-byte header; the whole of the
        // last segment in the cache shows the stream was stored to its end.
        assertEquals(160_176L, component.provideMedia3DownloadCacheProvider.get().getCachedBytes(lastSegment, 0, C.LENGTH_UNSET.toLong()))
        // The service must have posted its foreground notification on the app's download channel.
        assertEquals(MediaDownloadConfig.DOWNLOAD_DOMAIN_CHANNEL_ID, shadowOf(service.get()).lastForegroundNotification.channelId)
        service.destroy()
    }
}
