/*
 * Keeps a user's training sessions as Room rows and syncs them with Firestore documents that share
 * the same id. getFirestoreDataMap writes a row out as a field map, and the companion's listener
 * data reads such maps back into rows through the DAO, tracking progress by "updatedDate" with the
 * last-sync helpers. Enum types are written with toString and read back with valueOf, so the two
 * must stay in agreement. toTrainingSession turns a row into the domain model.
 */
package com.minolio.golf.model.db.main.trainingsession

import androidx.room.Entity

import com.minolio.golf.model.db.main.MainDatabase
import com.minolio.golf.model.service.FirestoreSyncEntity
import com.minolio.shared.golf.domain.TrainingSession
import com.minolio.shared.golf.dto.firestore.FirestoreDtoStatusType
import com.minolio.shared.golf.inline.ProtocolLevel
import com.minolio.shared.golf.inline.TrainingCycleId
import com.minolio.shared.golf.inline.TrainingCycleLevel
import com.minolio.shared.golf.inline.TrainingSessionId
import com.minolio.shared.golf.inline.UserId
import com.minolio.shared.golf.type.ClubSetType
import com.minolio.shared.golf.type.ProtocolDefinitionType
import com.minolio.shared.golf.type.TrainingPhaseType
import com.minolio.golf.model.db.main.trimToSeconds
import kotlinx.datetime.Instant
import com.google.firebase.firestore.CollectionReference
import com.minolio.golf.webservice.firebase.FirestoreSyncListenerData
import com.minolio.shared.golf.dto.firestore.FirestoreDto.Companion.parseCreatedDate
import com.minolio.shared.golf.dto.firestore.FirestoreDto.Companion.parseUpdatedDate

/**
 * The nullable columns (club set, cycle id, cycle level) are written as null fields and read back
 * as null.
 */
@Entity(tableName = "TrainingSession", primaryKeys = ["id"])
data class TrainingSessionEntity(
    val id: TrainingSessionId,
    val userId: UserId,
    val protocolDefinitionType: ProtocolDefinitionType,
    val clubSetType: ClubSetType?,
    val trainingCycleId: TrainingCycleId?,
    val trainingCycleLevel: TrainingCycleLevel?,
    val level: ProtocolLevel,
    val trainingPhaseType: TrainingPhaseType,
    val createdDate: Instant,
    val updatedDate: Instant,
) : FirestoreSyncEntity {

    /**
     * The same "TrainingSession" string keys the collection map, the listenerKey and the last-sync
     * record, so all of them must change together.
     */
    override val firestoreCollectionName get() = "TrainingSession"

    /**
     * documentIdToEntityId wraps this id back, so a row and its document keep one key.
     */
    override val firestoreDocumentId get() = id.value

    /**
     * Keys and value shapes here must match the reads in insertEntity: for example, level goes out
     * as an Int and is read back as any Number via toInt. "status" is written, but insertEntity
     * never reads it.
     */
    override suspend fun getFirestoreDataMap(
        database: MainDatabase,
        status: FirestoreDtoStatusType
    ):
            Map<String, Any?> = mapOf(
        "userId" to userId.value,
        "protocolDefinitionType" to protocolDefinitionType.toString(),
        "clubSetType" to clubSetType?.toString(),
        "trainingCycleId" to trainingCycleId?.value,
        "trainingCycleLevel" to trainingCycleLevel?.value,
        "level" to level.value,
        "trainingPhaseType" to trainingPhaseType.toString(), // Store training phase type as string
        "id" to id.value,
        "createdDate" to createdDate.trimToSeconds().toString(),
        "updatedDate" to updatedDate.trimToSeconds().toString(),
        "status" to status.toString()
    )

    /**
     * The protocol type becomes its definition; userId and updatedDate stay on the entity.
     */
    fun toTrainingSession(): TrainingSession = TrainingSession(
        id, protocolDefinitionType.definition, clubSetType, trainingCycleId, trainingCycleLevel, level,
        trainingPhaseType, createdDate,
    )

    /**
     * baseQuery is null when the map has no "TrainingSession" entry. In insertEntity, a missing or
     * wrongly typed required field (userId, protocolDefinitionType, level, trainingPhaseType)
     * makes its cast or valueOf throw, while absent optional fields become null.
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
        ) = FirestoreSyncListenerData<TrainingSessionId>(
            listenerKey = "TrainingSession",
            baseQuery = collectionReferenceMap["TrainingSession"]?.invoke()?.whereEqualTo("userId", userId.value),
            lastSyncDate = { trainingSessionLastSyncDate(mainDatabase) },
            updateLastSyncDate = { insertTrainingSessionLastSyncDate(mainDatabase, it) },
            field = "updatedDate",
            insertEntity = { id, data ->
                mainDatabase().trainingSessionEntityDao().insert(TrainingSessionEntity(id, UserId(data["userId"] as String),
                    ProtocolDefinitionType.valueOf(data["protocolDefinitionType"] as String),
                    (data["clubSetType"] as String?)?.let(ClubSetType::valueOf), (data["trainingCycleId"] as String?)?.let(::TrainingCycleId),
                    (data["trainingCycleLevel"] as Number?)?.let { TrainingCycleLevel(it.toInt()) }, ProtocolLevel((data["level"] as Number).toInt()),
                    TrainingPhaseType.valueOf(data["trainingPhaseType"] as String), parseCreatedDate(data), parseUpdatedDate(data)))
            },
            deleteEntity = { deleteTrainingSessionEntityById(mainDatabase, it) },
            documentIdToEntityId = ::TrainingSessionId,
        )
    }
}
