package com.minolio.golf.webservice.firebase

import co.touchlab.kermit.Logger
import org.dalrevio.android.commons.firebase.firestore.QueryListener

/**
 * Base class for services that react to Firebase auth state changes.
 */
abstract class FirestoreSyncService {
    /**
     * Subclasses must implement this to start their data listeners
     */
    abstract suspend fun startListeners()

    /**
     * This will be called when auth state changes.
     *
     * If [signedInWithUser] is `true`:
     *   If we just successfully signed in, we should
     *    trigger a call to [startListeners] in that subclass.
     *
     *  If [signedInWithUser] is `false`:
     *   If we just signed out, we should remove our database listeners
     */
    suspend fun onAuthStateChanged(signedInWithUser: Boolean) {
        Logger.d("onAuthStateChanged(signedInWithUser = $signedInWithUser)")

        if (signedInWithUser) {
            // Whenever a user successfully signs in, we want to re-attach
            // listeners back to the database
            startListeners()
        } else {
            // Since the user just signed out, remove any listeners we may have set
            //
            // If a user signs in again, we will re-add the listeners
            val thisSync = this as FirestoreSync
            thisSync.collectionDocumentListenerMap.forEach {
                // Each entry's Firestore listener is removed and its scope job cancelled, so no
                // callbacks or coroutines outlive the sign-out.
                it.value.listener?.remove() // detach the firebase listener
                it.value.listener = null // do not hold the reference

                it.value.scopeJob?.cancel() // stop listeners in our scope
            }
            // Clearing lets the next sign-in start from an empty map.
            thisSync.collectionDocumentListenerMap.clear()
        }
    }

}
