/*
 * Passes Firebase sign-in state to the registered sync services. When the class is built, it
 * attaches an auth listener on the app scope. On each auth change, that listener copies the live
 * services under a lock and drops any that were garbage collected. It then tells each one on the
 * IO dispatcher whether a user is signed in. A newly added service is registered and told the
 * current state right away, so it does not wait for the next auth change.
 */
package com.minolio.golf.webservice.firebase

import com.google.firebase.auth.FirebaseAuth
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FirestoreSyncManager(
    private val firebaseAuth: FirebaseAuth,
    private val ioDispatcher: CoroutineDispatcher,
    private val appScope: CoroutineScope,
) {
    /**
     * Weak references let registered services be garbage collected without unregistering, and
     * every access locks on this list.
     */
    private val connectionListeners = mutableListOf<WeakReference<FirestoreSyncService>>()

    private val authStateListener = FirebaseAuth.AuthStateListener {
        val signedIn = firebaseAuth.currentUser != null

        val listenersToCallOnAuthStateChanged = mutableListOf<FirestoreSyncService>()

        // collect live listeners and drop the ones that have been garbage collected
        synchronized(connectionListeners) {
            val iterator = connectionListeners.iterator()
            while (iterator.hasNext()) {
                val service = iterator.next().get()
                if (service == null) {
                    iterator.remove()
                } else {
                    listenersToCallOnAuthStateChanged.add(service)
                }
            }
        }

        // Callbacks run outside the lock, so a slow or suspending service cannot block
        // registration or pruning.
        appScope.launch(ioDispatcher) {
            listenersToCallOnAuthStateChanged.forEach { serviceInfo ->
                serviceInfo.onAuthStateChanged(signedIn)
            }
        }
    }

    init {
        appScope.launch(ioDispatcher) {
            // listen for auth changes
            firebaseAuth.addAuthStateListener(authStateListener)
        }
    }

    fun addConnectionListener(listener: FirestoreSync) {
        synchronized(connectionListeners) {
            connectionListeners.add(WeakReference(listener))
        }

        // report the current auth state to the new listener
        appScope.launch(ioDispatcher) {
            val signedIn = firebaseAuth.currentUser != null
            listener.onAuthStateChanged(signedIn)
        }
    }
}
