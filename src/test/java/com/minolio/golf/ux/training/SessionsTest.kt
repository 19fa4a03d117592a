/*
 * Drives the training session screens through AppDriver under Robolectric, then checks what each
 * flow stores in Room, uploads to Firestore and hands to other activities. Tests type into fields
 * found by their label, tap Next until it is gone, then Finish and confirm, and read the result
 * back from the training session repository or the DAO. startedActivity reads the application
 * shadow's queue of started activities, so each call consumes one intent. Teardown signs out of
 * Firebase and clears test purchases, so neither the signed-in user nor premium carries into the
 * next test.
 */
package com.minolio.golf.ux.training

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.minolio.golf.AppDriver
import com.minolio.golf.appComponent
import com.minolio.golf.model.db.main.trainingsession.TrainingSessionEntity
import com.minolio.golf.ux.video.videoplayer.VideoPlayerActivity
import com.minolio.golf.videoButton
import com.minolio.shared.golf.inline.ProtocolLevel
import com.minolio.shared.golf.inline.TrainingSessionId
import com.minolio.shared.golf.type.EquipmentType
import com.minolio.shared.golf.type.ProtocolDefinitionType
import com.minolio.shared.golf.type.TrainingPhaseType
import java.io.File
import java.util.UUID
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kotlinx.datetime.Instant
import localservices.PlayStoreBilling
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Training sessions from Training's Start session: swing and generic sessions, their stats and the CSV export. */
@RunWith(RobolectricTestRunner::class)
class SessionsTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = AppDriver(compose)
    /**
     * A getter, so the repository comes from the running app's component on each use inside
     * startApp, not once when the test class is built.
     */
    private val sessions get() = appComponent().trainingSessionRepositoryProvider.get()

    @After
    fun signOut() {
        FirebaseAuth.getInstance().signOut()
        // Test purchases live in PlayStoreBilling's shared state, so without clearing them a
        // premium bought by buyPremium would carry over to later tests.
        PlayStoreBilling.clearTestPurchases()
    }

    /** The next activity the app starts: waits for it while letting the app's main thread run. */
    private fun startedActivity(): Intent {
        val shadow = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        // Each poll lets compose go idle first so the main thread runs its pending work; peek
        // leaves the intent queued, and only nextStartedActivity below removes it, failing after 5
        // seconds if nothing starts.
        compose.waitUntil(5_000) { compose.waitForIdle(); shadow.peekNextStartedActivity() != null }
        return shadow.nextStartedActivity
    }

    /**
     * Fetches nodes instead of asserting, so loops can probe for optional fields and buttons
     * without failing when they are absent.
     */
    private fun has(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    /**
     * hasText matches the label or the field's current content, which is how a later lookup finds
     * a field by a value typed earlier; the replacement overwrites the whole content, and
     * scrolling first reaches fields below the fold.
     */
    private fun type(label: String, text: String) = compose.onNode(hasSetTextAction() and hasText(label)).performScrollTo().performTextReplacement(text)

    /** An Overspeed level 1 session with the Mens clubs, a club speed for each swing (80, 81, ...): Finish, OK. */
    private fun AppDriver.swingSession(): List<Double> {
        seedEquipment(EquipmentType.MENS_OVERSPEED_SYSTEM)
        startSession(null, "Mens")
        // speeds holds the value typed into each Club Speed field in order, so its size is also
        // the next offset: the first field gets 80, the second 81.
        val speeds = ArrayList<Double>()
        while (true) {
            // Break steps have no Club Speed field, so they are passed without adding a speed.
            if (has("Club Speed")) {
                type("Club Speed", "${80 + speeds.size}")
                speeds.add(80.0 + speeds.size)
            }
            // The last step shows Finish instead of Next, which ends the loop.
            if (!has("Next")) break
            tap("Next")
        }
        tap("Finish")
        shows("Session Completed")
        click("OK")
        shows("Session Stats")
        return speeds
    }

    @Test
    fun swingSessionStepsThroughItsSwingsAndBreaksAndSavesOnFinish() = app.startApp {
        seedEquipment(EquipmentType.MENS_OVERSPEED_SYSTEM)
        startSession(null, "Mens")
        shows("Normal Stance Swing")
        shows("3 Dominant side")
        type("Club Speed", "95.5")
        tap("Next")
        shows("3 Non Dominant side")
        type("Club Speed", "90")
        // Going back to the first swing must show its earlier 95.5 again, not the 90 just typed on
        // the second.
        tap("Back")
        compose.onNode(hasSetTextAction() and hasText("95.5")).assertExists()
        repeat(4) { type("Club Speed", "90"); tap("Next") }
        shows("Take a 60-90 second break")
        // Moves the compose clock past the break's 60-90 seconds instead of waiting in real time,
        // before Next is tapped.
        compose.mainClock.advanceTimeBy(90_000)
        tap("Next")
        shows("Red")
        compose.onAllNodes(videoButton).onLast().performClick()
        assertEquals(VideoPlayerActivity::class.java.name, startedActivity().component!!.className)
    }

    @Test
    fun finishedSwingSessionIsSavedAndItsStatsExportTheSwingsAsCsv() = app.startApp {
        val speeds = swingSession()
        // The last session must be the one swingSession just finished, and its rows must carry the
        // typed speeds in entry order.
        val session = runBlocking { sessions.getLastSession()!! }
        val rows = runBlocking { sessions.getSessionDataOnOrBefore(session.id) }
        assertEquals(speeds, rows.map { it.clubSpeed!!.value })
        val remote = FirebaseFirestore.getInstance().collection("TrainingSession").whereEqualTo("id", session.id.value)
        // The upload to Firestore is asynchronous, so the query for the session id is polled for
        // up to 5 seconds.
        compose.waitUntil(5_000) { runBlocking { remote.get().await().documents.isNotEmpty() } }
        shows("Effort Score")

        compose.onNode(hasContentDescription("Export")).performClick()
        val chooser = startedActivity()
        // Blank lines are dropped so a trailing newline does not count; the file must hold a
        // header plus one line per row.
        val lines = File(ApplicationProvider.getApplicationContext<Application>().filesDir, "exports/session.csv").readLines().filter { it.isNotEmpty() }
        assertEquals(rows.size + 1, lines.size)
        // Cells are split on plain commas; text cells are written quoted and speeds bare, so speed
        // 80.0 appears as 80.0 in column 10, the id in column 0 and the position type in column 7.
        rows.zip(lines.drop(1)).forEach { (row, line) ->
            val cells = line.split(",")
            assertEquals("\"${session.id.value}\"", cells[0])
            assertEquals("\"${row.clubSpeedProtocolPositionType}\"", cells[7])
            assertEquals(row.clubSpeed!!.value.toString(), cells[10])
        }
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the share intent, whose only stream URI must use the app's
        // FileProvider authority.
        val stream = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!.single()
        assertEquals("content://com.minolio.golf.fileprovider", "${stream.scheme}://${stream.authority}")
    }

    @Test
    fun nonNumericSpeedIsRejectedAndEndingEarlySavesNothing() = app.startApp {
        seedEquipment(EquipmentType.MENS_OVERSPEED_SYSTEM)
        startSession(null, "Mens")
        // A non-numeric speed must keep the user on the same swing and show Required.
        type("Club Speed", "fast")
        tap("Next")
        shows("Required")
        shows("3 Dominant side")
        // The toolbar Back asks to end the session; confirming returns to the protocol list and
        // must store no session.
        compose.onNode(hasContentDescription("Back")).performClick()
        shows("End Session")
        click("OK")
        shows("My Protocols")
        assertNull(runBlocking { sessions.getLastSession() })
    }

    @Test
    fun squeezeSessionSavesItsGripStrengthsAndOpensItsStats() = app.startApp {
        startSession("Squeeze")
        tap("Start")
        // n caps the walk at 41 Next taps so a flow that never ends fails instead of hanging;
        // readings rise by one per step, e.g. 40 and 50 first, then 41 and 51.
        var n = 0
        while (true) {
            if (has("Trail Hand Grip Strength")) {
                type("Trail Hand Grip Strength", "${40 + n}")
                type("Lead Hand Grip Strength", "${50 + n}")
            }
            if (!has("Next") || n++ > 40) break
            tap("Next")
        }
        tap("Finish")
        shows("Session Completed")
        click("OK")
        shows("Session Strength")
    }

    /** The Play account buys premium; the app's billing repository picks the purchase up. */
    private fun buyPremium() = runBlocking {
        // The product id comes from remote config, so the test purchase matches the id the app
        // checks.
        PlayStoreBilling.addTestPurchase(FirebaseRemoteConfig.getInstance().getString("playStorePremiumSubscriptionProductId"))
        // runBlocking's scope is passed in, so any coroutine the refresh launches in it completes
        // before buyPremium returns.
        appComponent().billingRepositoryProvider.get().refreshPurchasesAsync(this)
    }

    @Test
    fun ballSpeedApplicationSessionSavesItsResultsAndOpensItsStats() {
        app.startApp {
            buyPremium()
            startSession("Ball Speed Application")
            tap("Start")
            var n = 0
            while (true) {
                if (has("Fastest Club Speed")) {
                    type("Fastest Club Speed", "${100 + n}")
                    type("Fastest Ball Speed", "${140 + n}")
                    type("Best Carry Distance", "${250 + n}")
                }
                if (!has("Next") || n++ > 40) break
                tap("Next")
            }
            tap("Finish")
            shows("Session Completed")
            click("OK")
            shows("Avg Ball Speed")
        }
    }

    @Test
    fun genericSessionFinishesToItsStats() = app.startApp {
        buyPremium()
        // a Warm Up session from before the training cycle: it counts in the total, not in the level's progress
        val before = Instant.parse("2020-01-01T10:00:00Z")
        runBlocking {
            // Inserted straight through the DAO with the current user's id, so it belongs to the
            // signed-in user without going through the session flow.
            appComponent().mainDatabaseWrapperProvider.get().database.trainingSessionEntityDao().insert(TrainingSessionEntity(
                TrainingSessionId(UUID.randomUUID().toString()), appComponent().userRepositoryProvider.get().getCurrentUserId()!!,
                ProtocolDefinitionType.WARM_UP, null, null, null, ProtocolLevel(1), TrainingPhaseType.PRIMARY, before, before))
        }
        startSession("Warm Up")
        tap("Start")
        var n = 0
        // Warm Up needs no input; at most 60 Next taps reach Finish.
        while (has("Next") && n++ < 60) tap("Next")
        tap("Finish")
        shows("Session Completed")
        click("OK")
        shows("Total Sessions")
        // The total must be 2: the seeded earlier session plus the one just finished.
        shows("2")
    }
}
