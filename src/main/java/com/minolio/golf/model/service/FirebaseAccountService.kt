/*
 * Wraps FirebaseAuth for email/password sign-up, email verification and storing the signed-in
 * user's id. Sign-up and the verification email report back through callbacks on the Firebase
 * task. getEmailVerificationFlow checks verification by reloading the current user on a
 * five-second loop. Sign-up failures become messages in the device language through
 * getAuthErrorMessage in the companion. saveUserId writes the id to settings and only then
 * schedules a one-time data sync. Most methods act on firebaseAuth.currentUser, so with no
 * signed-in user the verification checks give false and no email is sent.
 */
package com.minolio.golf.model.service

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.FirebaseAuthWeakPasswordException
import com.minolio.golf.model.repository.SettingsRepository
import com.minolio.golf.work.WorkScheduler
import com.minolio.shared.golf.inline.UserId
import com.minolio.shared.golf.resources.strings.StringResources
import com.minolio.shared.golf.resources.strings.locales.DefaultStringResources
import java.util.Locale
import kotlin.time.Duration.Companion.seconds
import co.touchlab.kermit.Logger
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.tasks.await

class FirebaseAccountService(
    val firebaseAuth: FirebaseAuth,
    private val settingsRepository: SettingsRepository,
    private val workScheduler: WorkScheduler
) {
    /**
     * errorMessage is null whenever the task finished without an exception.
     */
    data class AuthResults(val successful: Boolean, val errorMessage: String?)

    /**
     * The listener has an empty body. hasUser removes it before adding it, so this instance stays
     * registered at most once however often hasUser is called.
     */
    private val authStateListener = FirebaseAuth.AuthStateListener { }

    fun hasUser(): Boolean {
        firebaseAuth.removeAuthStateListener(authStateListener)
        firebaseAuth.addAuthStateListener(authStateListener)
        return firebaseAuth.currentUser != null
    }

    fun isEmailVerified(): Boolean {
        return firebaseAuth.currentUser?.isEmailVerified == true
    }

    fun sendEmailVerification(onCompleteListener: ((Boolean) -> Unit)?) {
        // With no signed-in user nothing is sent and the callback is never invoked.
        firebaseAuth.currentUser?.let { firebaseUser ->
            val emailVerificationTask =
                firebaseUser.sendEmailVerification()
            // A null callback still sends the email; the result is simply not reported.
            onCompleteListener?.let {
                emailVerificationTask.addOnCompleteListener { task ->
                    it(task.isSuccessful)
                }
            }
        }
    }

    /**
     * Creates the email/password account, which also signs it in, and reports the outcome with a
     * localised error message.
     */
    fun signUpAndSignInWithEmailAndPassword(email: String, password: String, onComplete: (AuthResults) -> Unit) {
        // On success the task has no exception, so errorMessage is null.
        firebaseAuth.createUserWithEmailAndPassword(email, password).addOnCompleteListener { task ->
            onComplete(AuthResults(task.isSuccessful, task.exception?.let { getAuthErrorMessage(it) }))
        }
    }

    /**
     * Reloads the signed-in user every few seconds and emits whether its email is verified; ends
     * after the first true.
     */
    fun getEmailVerificationFlow(): Flow<Boolean> = flow {
        while (true) {
            // A failed reload is logged and not rethrown. The check below then reads the user
            // state already held locally.
            try {
                firebaseAuth.currentUser?.reload()?.await()
            } catch (e: Exception) {
                Logger.w(e) { "Failed to reload the user" }
            }
            val verified = isEmailVerified()
            emit(verified)
            // Collectors get false on each poll, then a single true, and then the flow completes.
            // If the user is never verified, or no one is signed in, the loop keeps polling for as
            // long as the flow is collected.
            if (verified) break
            delay(5.seconds)
        }
    }

    suspend fun saveUserId(userId: UserId) {
        // A null id is stored as an empty string.
        settingsRepository.userPreferenceDataSource.userId.setValue(userId.value ?: "")
        workScheduler.scheduleShopifyOneTimeDataSync()
    }

    companion object {
        /**
         * The weak password case is checked before the invalid credentials case because
         * FirebaseAuthWeakPasswordException is a subclass of
         * FirebaseAuthInvalidCredentialsException. Any other exception type falls back to the
         * invalid credentials message.
         */
        fun getAuthErrorMessage(e: Exception): String = when (e) {
            is FirebaseAuthWeakPasswordException -> currentStrings().authErrorWeakPassword
            is FirebaseAuthInvalidUserException -> currentStrings().authErrorInvalidUserEmail
            is FirebaseAuthInvalidCredentialsException -> currentStrings().authErrorInvalidCredentials
            is FirebaseAuthUserCollisionException -> currentStrings().authErrorUserCollision
            else -> currentStrings().authErrorInvalidCredentials
        }

        // String resources for the device's current language
        private fun currentStrings(): DefaultStringResources =
            StringResources.getStrings(Locale.getDefault().language) as DefaultStringResources
    }
}
