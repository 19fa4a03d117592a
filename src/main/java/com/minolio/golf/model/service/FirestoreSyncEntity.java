package com.minolio.golf.model.service;

import com.minolio.golf.model.db.main.MainDatabase;
import com.minolio.shared.golf.dto.firestore.FirestoreDtoStatusType;

import kotlin.coroutines.Continuation;

/**
 * Implemented by entities synced to Firestore. The collection name and document id locate the
 * target document.
 */
public interface FirestoreSyncEntity {
    String getFirestoreCollectionName();
    String getFirestoreDocumentId();
    /**
     * Kotlin suspend function seen from Java. It returns the data map or COROUTINE_SUSPENDED and
     * resumes through the given continuation.
     */
    Object getFirestoreDataMap(MainDatabase database, FirestoreDtoStatusType statusType, Continuation continuation);

}
