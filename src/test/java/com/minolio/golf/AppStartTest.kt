package com.minolio.golf

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.google.firebase.auth.FirebaseAuth
import com.minolio.golf.ux.main.MainActivity
import java.util.UUID
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app as Android starts it (manifest, startup initializers, App, MainActivity). */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    // the Authentication stand-in lives as long as the test run: each test leaves it signed out
    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    private fun startApp(test: () -> Unit) = ActivityScenario.launch(MainActivity::class.java).use {
        compose.waitForIdle()
        test()
    }

    /** Waits for [text] on the screen: the screens fill in from their flows. */
    private fun shows(text: String) =
        compose.waitUntil(5_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun click(text: String) {
        compose.onNode(hasText(text) and hasClickAction()).performClick()
        compose.waitForIdle()
    }

    @Test
    fun signedOutItStartsAtSignIn() = startApp {
        shows("Email")
        shows("Password")
        compose.onNode(hasText("Sign In") and hasClickAction()).assertExists()
        shows("Create a Free Account")
    }

    @Test
    fun signedInEachBottomBarTabOpensItsScreen() {
        StartApp.signUp("golfer-${UUID.randomUUID()}@example.com", "swing-fast")
        startApp {
            shows("Lifetime Speed Gains")
            click("Training")
            shows("My Protocols")
            click("Stats")
            shows("Community Leaderboards")
            click("Shop")
            shows("Training gear")
            click("Profile")
            shows("Player Info")
            click("Home")
            shows("Lifetime Speed Gains")
        }
    }

    @Test
    fun theOverflowMenuOpensSettings() {
        StartApp.signUp("golfer-${UUID.randomUUID()}@example.com", "swing-fast")
        startApp {
            click("Profile")
            compose.onNode(hasContentDescription("More options")).performClick()
            click("Settings")
            shows("Sign Out")
            shows("Delete Account")
        }
    }
}
