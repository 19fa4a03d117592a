// Stands in for Firebase Authentication (com.google.firebase:firebase-auth), which is not served
// here and whose servers are not reachable: email/password accounts kept in memory in this process.
// Only the members the app calls.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

class FirebaseAuth private constructor() {

    fun interface AuthStateListener {
        fun onAuthStateChanged(auth: FirebaseAuth)
    }

    /** An account as the auth server holds it. */
    internal class Account(val uid: String, val email: String, var password: String) {
        var emailVerified = false
        var verificationEmailSent = false
    }

    internal val accounts = LinkedHashMap<String, Account>()
    private val listeners = CopyOnWriteArrayList<AuthStateListener>()

    var currentUser: FirebaseUser? = null
        private set

    val uid: String?
        get() = currentUser?.uid

    /** The listener hears the current state at once, then every sign-in and sign-out. */
    fun addAuthStateListener(listener: AuthStateListener) {
        listeners.add(listener)
        listener.onAuthStateChanged(this)
    }

    fun removeAuthStateListener(listener: AuthStateListener) {
        listeners.remove(listener)
    }

    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        val account = synchronized(accounts) {
            when {
                !EMAIL.matches(email) -> return Tasks.forException(
                    FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL", "The email address is badly formatted."))
                password.length < 6 -> return Tasks.forException(
                    FirebaseAuthWeakPasswordException("ERROR_WEAK_PASSWORD", "The given password is invalid. [ Password should be at least 6 characters ]"))
                accounts.containsKey(email.lowercase()) -> return Tasks.forException(
                    FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE", "The email address is already in use by another account."))
            }
            Account(UUID.randomUUID().toString().replace("-", "").take(28), email, password)
                .also { accounts[email.lowercase()] = it }
        }
        return Tasks.forResult(AuthResult(signIn(account)))
    }

    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        val account = synchronized(accounts) { accounts[email.lowercase()] }
            ?: return Tasks.forException(FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier. The user may have been deleted."))
        if (account.password != password) {
            return Tasks.forException(FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD", "The password is invalid or the user does not have a password."))
        }
        return Tasks.forResult(AuthResult(signIn(account)))
    }

    /** There is no mail box here: a known address succeeds, an unknown one fails as on the server. */
    fun sendPasswordResetEmail(email: String): Task<Void> {
        synchronized(accounts) { accounts[email.lowercase()] }
            ?: return Tasks.forException(FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier. The user may have been deleted."))
        return Tasks.forResult(null)
    }

    fun signOut() {
        currentUser = null
        listeners.forEach { it.onAuthStateChanged(this) }
    }

    private fun signIn(account: Account): FirebaseUser {
        val user = FirebaseUser(this, account.uid, account.email, account.emailVerified)
        currentUser = user
        listeners.forEach { it.onAuthStateChanged(this) }
        return user
    }

    internal fun account(uid: String): Account? = synchronized(accounts) { accounts.values.firstOrNull { it.uid == uid } }

    /** Removes the account; a user signed in with it is signed out. */
    internal fun deleteAccount(uid: String): Boolean {
        val removed = synchronized(accounts) { accounts.values.removeIf { it.uid == uid } }
        if (removed && currentUser?.uid == uid) signOut()
        return removed
    }

    companion object {
        private val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
        private val defaultInstance by lazy { FirebaseAuth() }

        @JvmStatic
        fun getInstance(): FirebaseAuth = defaultInstance
    }
}

class AuthResult internal constructor(val user: FirebaseUser?)

/**
 * The signed-in user as the app last loaded it: isEmailVerified changes only on [reload], as with
 * Firebase. The verification mail has no mail box to go to: it counts as opened once it was sent,
 * so the next reload reads the address as verified.
 */
class FirebaseUser internal constructor(
    private val auth: FirebaseAuth,
    val uid: String,
    val email: String?,
    isEmailVerified: Boolean,
) {
    val isAnonymous: Boolean = false

    var isEmailVerified: Boolean = isEmailVerified
        private set

    fun sendEmailVerification(): Task<Void> {
        val account = auth.account(uid) ?: return userGone()
        account.verificationEmailSent = true
        return Tasks.forResult(null)
    }

    fun reload(): Task<Void> {
        val account = auth.account(uid) ?: return userGone()
        if (account.verificationEmailSent) account.emailVerified = true
        isEmailVerified = account.emailVerified
        return Tasks.forResult(null)
    }

    private fun userGone(): Task<Void> = Tasks.forException(
        FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier. The user may have been deleted."))
}
