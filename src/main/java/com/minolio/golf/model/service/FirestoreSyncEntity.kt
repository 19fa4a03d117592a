/*
 * Describes a local record written to Firestore: its collection, its document id, and the field
 * map built for a given status.
 */
package com.minolio.golf.model.service

import com.minolio.golf.model.db.main.MainDatabase
import com.minolio.shared.golf.dto.firestore.FirestoreDtoStatusType

interface FirestoreSyncEntity {
    val firestoreCollectionName: String
    val firestoreDocumentId: String
    /**
     * Returns the data map written to the document.
     */
    suspend fun getFirestoreDataMap(mainDatabase: MainDatabase, statusType: FirestoreDtoStatusType): Map<String, Any?>

}
