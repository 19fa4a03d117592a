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

@Entity(
    tableName = "TrainingCycle",
    primaryKeys = ["id"],
)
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

    /**
     * Same key the training-cycle last-sync date is stored and read under, so keep both in step.
     */
    override val firestoreCollectionName: String get() =
        "TrainingCycle"

    /**
     * Dates are cut to whole seconds and written as strings, and enum-like fields as their
     * toString names. The status comes from the caller, not from the entity.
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
                second = protocolLevel,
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
     * Matches the "id" field written into the data map, so a document and its body always carry
     * the same id.
     */
    override val firestoreDocumentId: String get() =
        id.value.toString()

    fun toTrainingCycle(): TrainingCycle =
        TrainingCycle(id, trainingType, startDate, level, protocolLevel, trainingPhaseType)

}
