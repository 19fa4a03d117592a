/*
 * Holds one speed assessment as a Room row and moves it in both directions between Room and
 * Firestore. Outbound, getFirestoreDataMap writes the fields to the SpeedAssessment collection
 * under the id's value. Inbound, the companion's listener data turns the user's documents back
 * into rows and deletes rows for removed ones. The listener's sync-date and delete callbacks go
 * through the small lookup, store and deleter classes, all keyed by the same SpeedAssessment name.
 */
package com.minolio.golf.model.db.main.speedassessment

import androidx.room.Entity

import com.minolio.golf.model.db.main.MainDatabase
import com.minolio.golf.model.service.FirestoreSyncEntity
import com.minolio.shared.golf.dto.firestore.FirestoreDtoStatusType
import com.minolio.shared.golf.inline.SpeedAssessmentId
import com.minolio.shared.golf.inline.UserId

import com.minolio.golf.model.db.main.trimToSeconds

import kotlinx.datetime.Instant
import com.google.firebase.firestore.CollectionReference
import com.minolio.golf.webservice.firebase.FirestoreSyncListenerData
import com.minolio.shared.golf.dto.firestore.FirestoreDto.Companion.parseCreatedDate
import com.minolio.shared.golf.dto.firestore.FirestoreDto.Companion.parseUpdatedDate

/**
 * The table is keyed by id alone, so inserting a second row with the same id replaces the first,
 * because the DAO inserts with OR REPLACE.
 */
@Entity(tableName = "SpeedAssessment", primaryKeys = ["id"])
data class SpeedAssessmentEntity(
    val id: SpeedAssessmentId,
    val userId: UserId,
    val createdDate: Instant,
    val updatedDate: Instant
) : FirestoreSyncEntity {
    override val firestoreDocumentId: String
        get() = id.value

    override val firestoreCollectionName: String
        get() = "SpeedAssessment"

    override suspend fun getFirestoreDataMap(mainDatabase: MainDatabase, status: FirestoreDtoStatusType): Map<String, String?> {
        // Dates are trimmed to whole seconds.
        return mapOf(
            "userId" to userId.value,
            "id" to id.value,
            "createdDate" to createdDate.trimToSeconds().toString(),
            "updatedDate" to updatedDate.trimToSeconds().toString(),
            "status" to status.toString()
        )
    }

    /**
     * The database is passed as a factory, so each callback resolves it only when it runs.
     * baseQuery is null if the map has no SpeedAssessment entry. The insert callback throws if the
     * document's userId is missing or is not a string.
     */
    companion object {
        /**
         * Mirrors the user's documents of this collection into Room: a document becomes a row
         * (the inverse of [getFirestoreDataMap]); a removed or trashed one deletes it.
         */
        fun getFirestoreSyncListenerData(
            mainDatabase: () -> MainDatabase,
            userId: UserId,
            collectionReferenceMap: Map<String, () -> CollectionReference>,
        ) = FirestoreSyncListenerData<SpeedAssessmentId>(
            listenerKey = "SpeedAssessment",
            baseQuery = collectionReferenceMap["SpeedAssessment"]?.invoke()?.whereEqualTo("userId", userId.value),
            lastSyncDate = { SpeedAssessmentSyncDateLookup(mainDatabase).run() },
            updateLastSyncDate = { SpeedAssessmentSyncDateStore(mainDatabase).run(it) },
            field = "updatedDate",
            insertEntity = { id, data ->
                mainDatabase().speedAssessmentEntityDao().insert(
                    SpeedAssessmentEntity(id, UserId(data["userId"] as String), parseCreatedDate(data), parseUpdatedDate(data)))
            },
            deleteEntity = { SpeedAssessmentSyncDeleter(mainDatabase).run(it) },
            documentIdToEntityId = ::SpeedAssessmentId,
        )
    }
}
