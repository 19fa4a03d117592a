package com.minolio.golf.webservice.firebase

import com.google.firebase.firestore.Query
import kotlinx.datetime.Instant

/**
 * How FirestoreSync mirrors one collection into Room: the user's documents ([baseQuery]), the
 * stored last sync date under [listenerKey], and how a document becomes or removes a row.
 */
class FirestoreSyncListenerData<ID>(
    val listenerKey: String,
    val baseQuery: Query?,
    val lastSyncDate: suspend () -> Instant?,
    val updateLastSyncDate: suspend (Instant) -> Unit,
    val field: String,
    val insertEntity: suspend (entityId: ID, documentData: Map<String, Any>) -> Unit,
    val deleteEntity: suspend (entityId: ID) -> Unit,
    val documentIdToEntityId: (documentFirestoreDocumentId: String) -> ID,
)
