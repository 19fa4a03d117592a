/*
 * Robolectric tests of FirebaseAccountService's sign-up, sign-in and e-mail verification against
 * FirebaseAuth. Each test signs up a new address through the service's callback API, runs the main
 * looper until the callback has delivered its result, and then checks the service and the auth
 * state. @After signs out, so no test starts with another test's user signed in.
 */
package com.minolio.golf.model.service

import com.minolio.golf.appComponent
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.minolio.shared.golf.resources.strings.StringResources
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FirebaseAccountServiceTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val auth = FirebaseAuth.getInstance()
    private val service = appComponent().firebaseAccountServiceProvider.get()
    /**
     * A random address per test instance, so one sign-up never collides with an account an earlier
     * test created in the same run.
     */
    private val email = "golfer-${UUID.randomUUID()}@example.com"

    @After
    fun signOut() = auth.signOut()

    /**
     * The result arrives through a callback; idling the main looper runs the pending work, so
     * results is set before it is read, and the !! fails the test if the callback never ran.
     */
    private fun signUp(password: String): FirebaseAccountService.AuthResults {
        var results: FirebaseAccountService.AuthResults? = null
        service.signUpAndSignInWithEmailAndPassword(email, password) { results = it }
        shadowOf(Looper.getMainLooper()).idle()
        return results!!
    }

    @Test
    fun signUpSignsTheNewAccountIn() {
        assertEquals(FirebaseAccountService.AuthResults(true, null), signUp("swing-fast"))
        assertTrue(service.hasUser())
        assertEquals(email, auth.currentUser?.email)
    }

    @Test
    fun signInChecksThePassword() = runBlocking {
        signUp("swing-fast")
        auth.signOut()

        // A wrong password must fail, and getAuthErrorMessage must map that exception to the
        // English invalid-credentials text.
        val wrong = runCatching { auth.signInWithEmailAndPassword(email, "swing-slow").await() }.exceptionOrNull() as Exception
        assertEquals(StringResources.getStrings("en").authErrorInvalidCredentials, FirebaseAccountService.getAuthErrorMessage(wrong))
        assertFalse(service.hasUser())

        auth.signInWithEmailAndPassword(email, "swing-fast").await()
        assertTrue(service.hasUser())
    }

    @Test
    fun emailIsVerifiedAfterTheVerificationMail() = runBlocking {
        signUp("swing-fast")
        assertFalse(service.isEmailVerified())

        // The flow's first value is true only once the account, reloaded after this mail, reports
        // its address verified.
        service.sendEmailVerification(null)

        assertTrue(service.getEmailVerificationFlow().first())
        assertTrue(service.isEmailVerified())
    }
}
