package org.dalrevio.android.commons.firebase.firestore

import co.touchlab.kermit.Logger
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

/**
 * Listens to [query] and hands each snapshot's document changes to [onDataChanged], one batch
 * after the other, in a scope of its own. Remove [listener] and cancel [scopeJob] to stop.
 */
class QueryListener(
    private val query: Query,
    onDataChanged: suspend (List<DocumentChange>) -> Unit,
) {
    var scopeJob: Job? = SupervisorJob()

    private val batches = Channel<List<DocumentChange>>(Channel.UNLIMITED)

    init {
        CoroutineScope(Dispatchers.IO + scopeJob!!).launch {
            for (batch in batches) onDataChanged(batch)
        }
    }

    var listener: ListenerRegistration? = query.addSnapshotListener { snapshot, error ->
        if (snapshot != null) {
            batches.trySend(snapshot.documentChanges)
        } else {
            Logger.e(error) { "Firestore query listener failed" }
        }
    }

    /** Reads the query's documents once and hands them on as a batch after the pending ones. */
    suspend fun getDocuments() = batches.send(query.get().await().documentChanges)
}
