/*
 * Robolectric tests that start the app through AppDriver and check the texts its screens show: the
 * signed-out start, each bottom-bar tab in turn, and the overflow menu's settings. The compose
 * rule is created empty and launches no activity, so the app is started inside startApp. The
 * @After sign-out runs after each test, so the next test begins without a signed-in account.
 */
package com.minolio.golf

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.google.firebase.auth.FirebaseAuth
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
    private val app = AppDriver(compose)

    // the Authentication stand-in lives as long as the test run: each test leaves it signed out
    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    @Test
    fun signedOutItStartsAtSignIn() = app.startApp(signedIn = false) {
        shows("Email")
        shows("Password")
        // Both matchers must hold, so only a clickable node with the text "Sign In" passes; a
        // plain heading with that text does not.
        compose.onNode(hasText("Sign In") and hasClickAction()).assertExists()
        shows("Create a Free Account")
    }

    @Test
    fun signedInEachBottomBarTabOpensItsScreen() = app.startApp {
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

    @Test
    fun theOverflowMenuOpensSettings() = app.startApp {
        openSettings()
        shows("Sign Out")
        shows("Delete Account")
    }
}
