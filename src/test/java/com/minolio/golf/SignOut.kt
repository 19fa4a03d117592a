package com.minolio.golf

import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

/**
 * Signs out once the app's Firestore sync has started its listeners, and waits until they have stopped,
 * so none of them writes into the database after the test (Robolectric closes it then).
 */
fun signOutAndStopSync() {
    val sync = appComponent().firestoreSyncProvider.get()
    val auth = FirebaseAuth.getInstance()
    val start = System.currentTimeMillis()
    while (auth.currentUser != null && sync.collectionDocumentListenerMap.size < 11 && System.currentTimeMillis() - start < 10_000) Thread.sleep(20)
    val listenerJobs = sync.collectionDocumentListenerMap.values.mapNotNull { it.scopeJob }
    auth.signOut()
    runBlocking { withTimeout(10_000) { listenerJobs.joinAll() } }
}
