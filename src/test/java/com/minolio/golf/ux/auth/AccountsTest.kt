/*
 * Drives sign-in, password reset, account creation, email verification, the welcome page, sign-out
 * and account deletion through the app's UI. Most tests first make an account with
 * existingAccount, outside the UI and before startApp, and then start the app signed out. The
 * tests check the screens and the stored state: the auth user, the local user table, the
 * current-user preference and the Firestore User documents. Each test instance gets a fresh random
 * email, so earlier tests' accounts don't collide with this one. signOut after each test leaves
 * the shared auth instance signed out.
 */
package com.minolio.golf.ux.auth

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.minolio.golf.AppDriver
import com.minolio.golf.StartApp
import com.minolio.golf.appComponent
import com.minolio.golf.ux.video.videoplayer.VideoPlayerActivity
import com.minolio.shared.golf.domain.User
import com.minolio.shared.golf.inline.Email
import com.minolio.shared.golf.inline.FirstName
import com.minolio.shared.golf.inline.LastName
import com.minolio.shared.golf.inline.Nickname
import com.minolio.shared.golf.inline.UserId
import java.time.Duration
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Accounts: sign in, forgot password, create account, verify email, welcome, sign out, delete account. */
@RunWith(RobolectricTestRunner::class)
class AccountsTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = AppDriver(compose)
    private val auth get() = FirebaseAuth.getInstance()
    /**
     * A random UUID in the address; the nickname test relies on the part before '@' being unique
     * to this test.
     */
    private val email = "golfer-${UUID.randomUUID()}@example.com"

    @After
    fun signOut() = auth.signOut()

    private fun type(label: String, text: String) =
        compose.onNode(hasSetTextAction() and hasText(label)).performScrollTo().performTextInput(text)

    private fun signIn(password: String) {
        type("Email", email)
        type("Password", password)
        app.click("Sign In")
    }

    /** An account made before the app starts, its user saved by the app; signed out again unless not [signOut]. */
    private fun existingAccount(verified: Boolean = true, nickname: String = "ann", signOut: Boolean = true) {
        val accountService = appComponent().firebaseAccountServiceProvider.get()
        // With verified, the account comes from StartApp.signUp; otherwise the account service
        // signs up and signs in with an empty callback, which leaves the email unverified for the
        // tests that need that.
        if (verified) StartApp.signUp(email, "swing-fast") else accountService.signUpAndSignInWithEmailAndPassword(email, "swing-fast") {}
        // the sync's listeners, one per synced table, all started (a sign-out meanwhile races them)
        val sync = appComponent().firestoreSyncProvider.get()
        compose.waitUntil(5_000) { sync.collectionDocumentListenerMap.size == 11 }
        runBlocking {
            // Needs a signed-in user, because currentUser!! throws otherwise; the user is saved
            // through the app's repository with no equipment.
            val user = User(UserId(auth.currentUser!!.uid), FirstName("Ann"), LastName("Drive"), Nickname(nickname), Email(email))
            appComponent().userRepositoryProvider.get().saveUser(user, emptyList())
        }
        // Signed out by default, so startApp(signedIn = false) opens on sign-in; signOut = false
        // keeps the session for tests that begin signed in.
        if (signOut) auth.signOut()
    }

    /** Taps the [index]th link of the agreement text that holds [link] (as accessibility services do: its bounds are empty here). */
    private fun clickLink(link: String, index: Int) = compose.onNode(hasText("Please click on the link", substring = true) and hasText(link, substring = true), useUnmergedTree = true)
        .performScrollTo().onChildren()[index].performSemanticsAction(SemanticsActions.OnClick)

    private fun userDocument(uid: String) =
        FirebaseFirestore.getInstance().collection("User").get().result.documents.firstOrNull { it.id == uid }?.data

    /** The activity the app started last (waits for it). */
    private fun nextIntent(): Intent = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).let { app ->
        compose.waitUntil(5_000) { app.peekNextStartedActivity() != null }
        app.nextStartedActivity
    }

    @Test
    fun signInGoesHome() {
        existingAccount()
        app.startApp(signedIn = false) {
            signIn("swing-fast")
            shows("Lifetime Speed Gains")
        }
    }

    @Test
    fun signInUnverifiedGoesToVerifyEmail() {
        existingAccount(verified = false)
        app.startApp(signedIn = false) {
            signIn("swing-fast")
            // Verify email sends the link, which the stand-in's mail counts as opened, and moves on
            shows("Welcome to the SuperSpeed App!")
            assertTrue(auth.currentUser!!.isEmailVerified)
        }
    }

    @Test
    fun signInWithAWrongPasswordShowsTheError() {
        existingAccount()
        app.startApp(signedIn = false) {
            signIn("swing-slow")
            shows("The password is invalid", substring = true)
            assertNull(auth.currentUser)
        }
    }

    @Test
    fun signInWithEmptyFieldsShowsRequiredAndBackLeaves() = app.startApp(signedIn = false) {
        click("Sign In")
        // Both fields, email and password, show Required, and no user is signed in.
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Required").fetchSemanticsNodes().size == 2 }
        assertNull(auth.currentUser)
        // Home sent the user here with allowBackNavigation: Back leaves Sign in
        compose.onNode(hasContentDescription("Back")).performClick()
        // Leaving is judged by the sign-in button being gone: no node both reads Sign In and has a
        // click action.
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Sign In") and hasClickAction()).fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun forgotPasswordSendsTheReset() {
        existingAccount()
        app.startApp(signedIn = false) {
            type("Email", email)
            click("Forgot Password")
            click("Send Recovery Email")
            shows("Reset password request sent to your email.")
        }
    }

    @Test
    fun createAccountSavesTheUserAndGoesToVerifyEmail() = app.startApp(signedIn = false) {
        click("Create a Free Account")
        type("First Name", "Ada")
        type("Last Name", "Swing")
        type("Email", email)
        // Typing the email is enough for the part before '@' to appear on the form.
        shows(email.substringBefore('@'))
        type("Password", "swing-fast")
        type("Confirm Password", "swing-fast")
        val create = compose.onNode(hasText("Create Account") and hasClickAction())
        // Create stays disabled while neither toggle or only the first is on; only both together
        // enable it.
        create.performScrollTo().assertIsNotEnabled()
        compose.onAllNodes(isToggleable())[0].performClick()
        create.assertIsNotEnabled()
        compose.onAllNodes(isToggleable())[1].performClick()
        // The second link child of the agreement text starts an activity for the privacy policy
        // page.
        clickLink("Privacy Policy", 1)
        assertEquals("https://www.example.com/privacy-policy", nextIntent().dataString)
        create.assertIsEnabled().performClick()
        // on to Verify email, which the stand-in's mail passes at once
        shows("Welcome to the SuperSpeed App!")
        val uid = auth.currentUser!!.uid
        // The typed names are checked in both stores: the first name in the local user table, the
        // last name in the Firestore User document.
        val user = runBlocking { appComponent().userRepositoryProvider.get().userDao().findById(UserId(uid)) }!!
        assertEquals("Ada", user.firstName?.value)
        assertEquals("Swing", userDocument(uid)!!["lastName"])
    }

    @Test
    fun createAccountWithATakenNicknameShowsTheError() {
        // the nickname is taken once a user's document holds it
        existingAccount(nickname = email.substringBefore('@'))
        app.startApp(signedIn = false) {
            click("Create a Free Account")
            type("First Name", "Ada")
            type("Last Name", "Swing")
            // Same part before '@' on another domain, so the new account's nickname matches the
            // one existingAccount saved.
            type("Email", email.replace("example.com", "example.org"))
            type("Password", "swing-fast")
            type("Confirm Password", "swing-fast")
            compose.onAllNodes(isToggleable())[0].performScrollTo().performClick()
            compose.onAllNodes(isToggleable())[1].performScrollTo().performClick()
            compose.onNode(hasText("Create Account") and hasClickAction()).performScrollTo().performClick()
            shows("Nickname not unique")
            assertNull(auth.currentUser)
        }
    }

    @Test
    fun verifyEmailShowsTheFailureThenResendsAndWaitsForTheLink() {
        // Signs up and stays signed in, so the app opens on Verify email rather than Sign in.
        appComponent().firebaseAccountServiceProvider.get().signUpAndSignInWithEmailAndPassword(email, "swing-fast") {}
        // the auth server loses the account for a while: sending fails
        val account = auth.accounts.remove(email)!!
        app.startApp(signedIn = false) {
            shows("Verification sent to:")
            shows(email)
            shows("Failed to verify email")
            // Putting the account back before Resend lets the second send succeed.
            auth.accounts[email] = account
            click("Resend")
            // Runs the main looper's tasks due within the next 5 s of Robolectric's clock, so work
            // posted after Resend runs without a real wait.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            shows("Welcome to the SuperSpeed App!")
            assertTrue(auth.currentUser!!.isEmailVerified)
        }
    }

    @Test
    fun welcomeOpensTheVideoAndNextOpensPlayerInfo() {
        // An unverified user who stays signed in, so the app opens on the welcome page.
        existingAccount(verified = false, signOut = false)
        app.startApp(signedIn = false) {
            shows("Welcome to the SuperSpeed App!")
            // The one clickable node other than Next is the welcome video; onNode fails if there
            // are several.
            compose.onNode(hasClickAction() and !hasText("Next")).performClick()
            assertEquals(VideoPlayerActivity::class.java.name, nextIntent().component?.className)
            click("Next")
            shows("Player Info")
        }
    }

    @Test
    fun signOutFromSettingsClearsTheAccountAndGoesToSignIn() = existingAccount(signOut = false).also { app.startApp(signedIn = false) {
        openSettings()
        click("Sign Out")
        // The first Sign Out opens a confirmation; onLast picks the later of the two clickable
        // Sign Out nodes.
        compose.onAllNodes(hasText("Sign Out") and hasClickAction()).onLast().performClick()
        shows("Create a Free Account")
        assertNull(auth.currentUser)
        assertNull(runBlocking { appComponent().settingsRepositoryProvider.get().currentUserIdFlow.first() })
        // Signing out also clears the current user ID preference and empties the local user table.
        assertEquals(0, runBlocking { appComponent().userRepositoryProvider.get().userDao().findAll() }.size)
    } }

    @Test
    fun deleteAccountFromSettingsDeletesTheUserAndGoesToSignIn() = existingAccount(signOut = false).also { app.startApp(signedIn = false) {
        // Read before deletion, since currentUser is null afterwards.
        val uid = auth.currentUser!!.uid
        openSettings()
        click("Delete Account")
        compose.onAllNodes(hasText("Delete Account") and hasClickAction()).onLast().performClick()
        shows("Create a Free Account")
        assertNull(auth.currentUser)
        assertNull(userDocument(uid))
        // The account is gone from auth as well: signing in again with its password does not
        // succeed.
        assertFalse(auth.signInWithEmailAndPassword(email, "swing-fast").isSuccessful)
    } }
}
