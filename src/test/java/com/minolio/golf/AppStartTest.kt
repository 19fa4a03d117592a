package com.minolio.golf

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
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

    private fun click(text: String) {
        compose.onNode(hasText(text) and hasClickAction()).performClick()
        compose.waitForIdle()
    }

    @Test
    fun signedOutItStartsAtSignIn() = startApp {
        compose.onNodeWithText("Email").assertExists()
        compose.onNodeWithText("Password").assertExists()
        compose.onNode(hasText("Sign In") and hasClickAction()).assertExists()
        compose.onNodeWithText("Create a Free Account").assertExists()
    }

    @Test
    fun signedInEachBottomBarTabOpensItsScreen() {
        StartApp.signUp("golfer-${UUID.randomUUID()}@example.com", "swing-fast")
        startApp {
            compose.onNodeWithText("Lifetime Speed Gains").assertExists()
            click("Training")
            compose.onNodeWithText("My Protocols").assertExists()
            click("Stats")
            compose.onNodeWithText("Community Leaderboards").assertExists()
            click("Shop")
            compose.onNodeWithText("Training gear").assertExists()
            click("Profile")
            compose.onNodeWithText("Player Info").assertExists()
            click("Home")
            compose.onNodeWithText("Lifetime Speed Gains").assertExists()
        }
    }

    @Test
    fun theOverflowMenuOpensSettings() {
        StartApp.signUp("golfer-${UUID.randomUUID()}@example.com", "swing-fast")
        startApp {
            click("Profile")
            compose.onNode(hasContentDescription("More options")).performClick()
            click("Settings")
            compose.onNodeWithText("Sign Out").assertExists()
            compose.onNodeWithText("Delete Account").assertExists()
        }
    }
}
