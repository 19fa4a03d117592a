package com.minolio.golf

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import com.minolio.golf.ux.main.MainActivity
import com.minolio.shared.golf.domain.User
import com.minolio.shared.golf.inline.FirstName
import com.minolio.shared.golf.type.EquipmentType
import java.util.UUID
import kotlinx.coroutines.runBlocking

/** A video button: clickable, without text or description (an image), not a text field. */
val videoButton = hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text) and
    SemanticsMatcher.keyNotDefined(SemanticsProperties.ContentDescription) and !hasSetTextAction()

/** Drives the app as a user does: Android starts App and MainActivity, the test reads and taps the screen. */
class AppDriver(val compose: ComposeTestRule) {
    /** Starts the app (signed in first through the app's own sign-up when [signedIn]) and runs [test] on it. */
    fun startApp(signedIn: Boolean = true, test: AppDriver.() -> Unit) {
        if (signedIn) StartApp.signUp("golfer-${UUID.randomUUID()}@example.com", "swing-fast")
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitForIdle()
            test()
        }
    }

    /** Waits for [text] on the screen: the screens fill in from their flows. */
    fun shows(text: String, substring: Boolean = false) = compose.waitUntil(5_000) {
        compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty()
    }

    /** Taps the clickable node with [text] and lets the app settle. */
    fun click(text: String, substring: Boolean = false) {
        compose.onNode(hasText(text, substring) and hasClickAction()).performClick()
        compose.waitForIdle()
    }

    /** Taps [text] after scrolling it into view (the small screen hides the bottom of long pages). */
    fun tap(text: String, substring: Boolean = false) {
        val node = hasText(text, substring) and hasClickAction()
        compose.waitUntil(5_000) { compose.onAllNodes(node).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(node).run { runCatching { performScrollTo() }; performClick() } // only a node in a scrolling list scrolls
        compose.waitForIdle()
    }

    /** Waits in real time: the app's writes run on its IO threads, the main looper idles between the checks. */
    fun waitFor(condition: suspend () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!runBlocking { condition() }) {
            check(System.currentTimeMillis() < end) { "timed out" }
            compose.waitForIdle()
            Thread.sleep(50)
        }
    }

    /** Settings, through the overflow menu of the Profile tab. */
    fun openSettings() {
        tap("Profile")
        compose.onNode(hasContentDescription("More options")).performClick()
        tap("Settings")
    }

    /** The user's profile with [equipment], as Create Account and Player Info save it. */
    fun seedEquipment(equipment: EquipmentType) = runBlocking {
        val users = appComponent().userRepositoryProvider.get()
        users.saveUser(User(users.getCurrentUserId()!!, FirstName("Ann"), null, null, null), listOf(equipment))
    }

    /** Training, +, the training type (and club), Start: the session opens. */
    fun startSession(type: String?, club: String? = null) {
        click("Training")
        compose.onNode(hasContentDescription("Add")).performClick()
        compose.waitForIdle()
        if (type != null) {
            click("Training Type")
            compose.onAllNodes(hasText(type) and hasClickAction()).onLast().performClick()
            compose.waitForIdle()
        }
        if (club != null) {
            shows("What you need") // the club options come from the database and move Start down
            click("Club")
            click(club)
        }
        tap("Start")
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Start Session")).fetchSemanticsNodes().isEmpty() }
    }
}
