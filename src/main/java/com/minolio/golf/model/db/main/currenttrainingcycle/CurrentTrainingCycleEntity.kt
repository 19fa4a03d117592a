/*
 * Room row linking a user and a training type to a training cycle, kept in step with a Firestore
 * collection of the same name. Outbound, getFirestoreDataMap flattens the row into string fields
 * plus a sync status. Inbound, the companion's listener data rebuilds rows from documents carrying
 * those same keys and deletes rows for removed documents. The string "CurrentTrainingCycle" serves
 * as the table, collection, listener and last-sync key.
 */
package com.minolio.golf.model.db.main.currenttrainingcycle

import androidx.room.Entity

import com.minolio.golf.model.db.main.MainDatabase
import com.minolio.golf.model.service.FirestoreSyncEntity
import com.minolio.shared.golf.dto.firestore.FirestoreDtoStatusType
import com.minolio.shared.golf.inline.CurrentTrainingCycleId
import com.minolio.shared.golf.inline.TrainingCycleId
import com.minolio.shared.golf.inline.UserId
import com.minolio.shared.golf.type.TrainingType
import com.minolio.golf.model.db.main.trimToSeconds
import kotlinx.datetime.Instant
import com.google.firebase.firestore.CollectionReference
import com.minolio.golf.webservice.firebase.FirestoreSyncListenerData
import com.minolio.shared.golf.dto.firestore.FirestoreDto.Companion.parseCreatedDate
import com.minolio.shared.golf.dto.firestore.FirestoreDto.Companion.parseUpdatedDate

/**
 * Keyed on id alone, and the same string is the Firestore document id, so each document
 * corresponds to exactly one row.
 */
@Entity(tableName = "CurrentTrainingCycle", primaryKeys = ["id"])
data class CurrentTrainingCycleEntity(
    val id: CurrentTrainingCycleId,
    val userId: UserId,
    val trainingType: TrainingType,
    val trainingCycleId: TrainingCycleId,
    val createdDate: Instant,
    val updatedDate: Instant
) : FirestoreSyncEntity {
    override val firestoreCollectionName: String
        get() = "CurrentTrainingCycle"

    override val firestoreDocumentId: String
        get() = id.value

    /**
     * Keys must match the reads in insertEntity. trainingType round-trips through toString and
     * valueOf, and both dates are trimmed to whole seconds, so a row read back from Firestore can
     * lose the local sub-second precision.
     */
    override suspend fun getFirestoreDataMap(database: MainDatabase, status: FirestoreDtoStatusType) = mapOf(
        "userId" to userId.value,
        "trainingType" to trainingType.toString(),
        "trainingCycleId" to trainingCycleId.value,
        "id" to id.value,
        "createdDate" to createdDate.trimToSeconds().toString(),
        "updatedDate" to updatedDate.trimToSeconds().toString(),
        "status" to status.toString()
    )

    /**
     * baseQuery is null when the map has no entry for the collection. field names updatedDate,
     * while lastSyncDate and updateLastSyncDate read and write the stored sync point.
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
        ) = FirestoreSyncListenerData<CurrentTrainingCycleId>(
            listenerKey = "CurrentTrainingCycle",
            baseQuery = collectionReferenceMap["CurrentTrainingCycle"]?.invoke()?.whereEqualTo("userId", userId.value),
            lastSyncDate = { findLastSyncDate(mainDatabase) },
            updateLastSyncDate = { insertLastSyncDate(mainDatabase, it) },
            field = "updatedDate",
            insertEntity = { id, data ->
                mainDatabase().currentTrainingCycleEntityDao().insert(CurrentTrainingCycleEntity(id, UserId(data["userId"] as String),
                    TrainingType.valueOf(data["trainingType"] as String), TrainingCycleId(data["trainingCycleId"] as String),
                    parseCreatedDate(data), parseUpdatedDate(data)))
            },
            deleteEntity = { runCurrentTrainingCycleTransaction(mainDatabase, it) },
            documentIdToEntityId = ::CurrentTrainingCycleId,
        )
    }
}
