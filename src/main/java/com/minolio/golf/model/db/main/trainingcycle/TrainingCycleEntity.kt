/*
 * Maps one training cycle between a Room row, a Firestore field map and the shared TrainingCycle
 * domain object. Outgoing sync uses the FirestoreSyncEntity overrides, which give the collection
 * name, the document id and a field map. Incoming sync is configured by the companion's listener
 * data, which reads the same keys back into a row and stores the sync date for the updatedDate
 * field.
 */
package com.minolio.golf.model.db.main.trainingcycle

import androidx.room.Entity
import com.minolio.golf.model.db.main.MainDatabase
import com.minolio.golf.model.service.FirestoreSyncEntity
import com.minolio.shared.golf.domain.TrainingCycle
import com.minolio.shared.golf.dto.firestore.FirestoreDtoStatusType
import com.minolio.shared.golf.inline.ProtocolLevel
import com.minolio.shared.golf.inline.TrainingCycleId
import com.minolio.shared.golf.inline.TrainingCycleLevel
import com.minolio.shared.golf.inline.UserId
import com.minolio.shared.golf.type.TrainingPhaseType
import com.minolio.shared.golf.type.TrainingType
import com.minolio.golf.model.db.main.trimToSeconds
import kotlinx.datetime.Instant
import com.google.firebase.firestore.CollectionReference
import com.minolio.golf.webservice.firebase.FirestoreSyncListenerData
import com.minolio.shared.golf.dto.firestore.FirestoreDto.Companion.parseCreatedDate
import com.minolio.shared.golf.dto.firestore.FirestoreDto.Companion.parseUpdatedDate

/**
 * The literal TrainingCycle is the table name, the collection name, the listener key and the field
 * type used by the last-sync helpers.
 */
@Entity(
    tableName = "TrainingCycle",
    primaryKeys = ["id"],
)
/**
 * userId and the created and updated dates are kept for syncing and ownership, not for the domain
 * object.
 */
data class TrainingCycleEntity(
    val id: TrainingCycleId,
    val userId: UserId,
    val trainingType: TrainingType,
    val startDate: Instant,
    val level: TrainingCycleLevel,
    val protocolLevel: ProtocolLevel,
    val trainingPhaseType: TrainingPhaseType,
    val createdDate: Instant,
    val updatedDate: Instant,
) : FirestoreSyncEntity {

    override val firestoreCollectionName: String get() =
        "TrainingCycle"

    /**
     * The database argument is not read. Enums are written with toString so that valueOf can parse
     * them back. Ids and levels are written as raw values. Dates go through trimToSeconds and then
     * become ISO-8601 strings. Status is written, but no column receives it on read.
     */
    override suspend fun getFirestoreDataMap(
        database: MainDatabase,
        status: FirestoreDtoStatusType,
    ): Map<String, Any?> =
        mapOf(
            Pair(
                first = "userId",
                second = userId.value,
            ),
            Pair(
                first = "trainingType",
                second = trainingType.toString(),
            ),
            Pair(
                first = "startDate",
                second = startDate.trimToSeconds().toString(),
            ),
            Pair(
                first = "level",
                second = level.value,
            ),
            Pair(
                first = "protocolLevel",
                second = protocolLevel.value,
            ),
            Pair(
                first = "trainingPhaseType",
                second = trainingPhaseType.toString(),
            ),

            Pair(
                first = "id",
                second = id.value,
            ),
            Pair(
                first = "createdDate",
                second = createdDate.trimToSeconds().toString(),
            ),
            Pair(
                first = "updatedDate",
                second = updatedDate.trimToSeconds().toString(),
            ),
            Pair(
                first = "status",
                second = status.toString(),
            ),
        )

    /**
     * The companion turns this string back into an id through documentIdToEntityId.
     */
    override val firestoreDocumentId: String get() =
        id.value.toString()

    /**
     * Owner and audit dates are dropped here.
     */
    fun toTrainingCycle(): TrainingCycle =
        TrainingCycle(id, trainingType, startDate, level, protocolLevel, trainingPhaseType)

    /**
     * baseQuery is null when collectionReferenceMap has no TrainingCycle entry, and it only
     * matches documents of the given user. insertEntity casts each field directly, so a missing
     * key or a wrong type throws instead of inserting. Numbers are read as Number, so Firestore's
     * Long values become Int through toInt.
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
        ) = FirestoreSyncListenerData<TrainingCycleId>(
            listenerKey = "TrainingCycle",
            baseQuery = collectionReferenceMap["TrainingCycle"]?.invoke()?.whereEqualTo("userId", userId.value),
            lastSyncDate = { findLastSyncDate(mainDatabase) },
            updateLastSyncDate = { insertLastSyncDate(mainDatabase, it) },
            field = "updatedDate",
            insertEntity = { id, data ->
                mainDatabase().trainingCycleEntityDao().insert(TrainingCycleEntity(id, UserId(data["userId"] as String),
                    TrainingType.valueOf(data["trainingType"] as String), Instant.parse(data["startDate"] as String),
                    TrainingCycleLevel((data["level"] as Number).toInt()), ProtocolLevel((data["protocolLevel"] as Number).toInt()),
                    TrainingPhaseType.valueOf(data["trainingPhaseType"] as String), parseCreatedDate(data), parseUpdatedDate(data)))
            },
            deleteEntity = { deleteTrainingCycleById(mainDatabase, it) },
            documentIdToEntityId = ::TrainingCycleId,
        )
    }
}
