package com.minolio.golf

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.minolio.golf.ux.main.MainActivity
import java.util.UUID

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
}
