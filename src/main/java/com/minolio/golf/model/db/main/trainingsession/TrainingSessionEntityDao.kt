/*
 * Room access to TrainingSession rows, each tagged with a protocol definition type, a protocol
 * level, a cycle level and a phase. Besides whole-row writes and lookups by id, the DAO answers
 * ordering questions by createdDate, such as the first, last or latest session. It also counts
 * sessions within inclusive date ranges, and a single Flow watches the total session count.
 */
package com.minolio.golf.model.db.main.trainingsession

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.minolio.shared.golf.inline.ProtocolLevel
import com.minolio.shared.golf.inline.TrainingCycleLevel
import com.minolio.shared.golf.inline.TrainingSessionId
import com.minolio.shared.golf.type.ProtocolDefinitionType
import com.minolio.shared.golf.type.TrainingPhaseType

import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.Instant

@Dao
interface TrainingSessionEntityDao {
    /**
     * REPLACE overwrites an existing session with the same key in a single step.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: TrainingSessionEntity)

    @Query("DELETE FROM TrainingSession WHERE id = :id")
    suspend fun deleteById(id: TrainingSessionId)

    /**
     * The lookups by id or by protocol return null when nothing matches, and the counts return 0.
     */
    @Query("SELECT * FROM TrainingSession WHERE id = :id")
    suspend fun findById(id: TrainingSessionId): TrainingSessionEntity?

    @Query("SELECT DISTINCT protocolDefinitionType FROM TrainingSession")
    suspend fun getAllDistinctProtocolDefinitionTypesList(): List<ProtocolDefinitionType>

    /**
     * Ascending createdDate with LIMIT 1 gives the protocol's earliest session, and the DESC query
     * that follows gives the latest. Sessions with equal createdDate values come back in an
     * unspecified order.
     */
    @Query("SELECT * FROM TrainingSession WHERE protocolDefinitionType = :protocolDefinitionType ORDER BY createdDate ASC LIMIT 1")
    suspend fun findFirstByProtocolDefinitionType(protocolDefinitionType: ProtocolDefinitionType): TrainingSessionEntity?

    @Query("SELECT * FROM TrainingSession WHERE protocolDefinitionType = :protocolDefinitionType ORDER BY createdDate DESC LIMIT 1")
    suspend fun findLastByProtocolDefinitionType(protocolDefinitionType: ProtocolDefinitionType): TrainingSessionEntity?

    @Query("SELECT * FROM TrainingSession ORDER BY createdDate DESC LIMIT 1")
    suspend fun findOneLatest(): TrainingSessionEntity?

    @Query("SELECT id FROM TrainingSession WHERE protocolDefinitionType = :protocolDefinitionType ORDER BY createdDate DESC LIMIT 1")
    suspend fun findLastTrainingSessionId(protocolDefinitionType: ProtocolDefinitionType): TrainingSessionId?

    @Query("SELECT createdDate FROM TrainingSession WHERE id = :id")
    suspend fun findCreatedDate(id: TrainingSessionId): Instant?

    @Query("SELECT level FROM TrainingSession WHERE id = :id")
    suspend fun findLevel(id: TrainingSessionId): ProtocolLevel?

    @Query("SELECT COUNT(*) FROM TrainingSession")
    fun observeTrainingSessionCount(): Flow<Int>

    /**
     * Both bounds are inclusive, so a session created exactly at startDate or at endDate is
     * counted; a startDate later than endDate gives 0.
     */
    @Query("SELECT COUNT(*) FROM TrainingSession WHERE protocolDefinitionType = :protocolDefinitionType AND createdDate >= :startDate AND createdDate <= :endDate")
    suspend fun countByProtocolTypeBetween(protocolDefinitionType: ProtocolDefinitionType, startDate: Instant, endDate: Instant): Int

    /**
     * Sessions of the protocol done at this cycle level, protocol level and phase, from the cycle
     * start up to the end of the current phase.
     */
    @Query("SELECT COUNT(*) FROM TrainingSession WHERE trainingCycleLevel = :trainingCycleLevel AND level = :level AND trainingPhaseType = :trainingPhaseType AND protocolDefinitionType = :protocolDefinitionType AND createdDate >= :trainingCycleStartDate AND createdDate <= :currentTrainingPhaseEndAtDate")
    suspend fun findFinishedSessionCountFlow(
        trainingCycleLevel: TrainingCycleLevel,
        level: ProtocolLevel,
        trainingPhaseType: TrainingPhaseType,
        protocolDefinitionType: ProtocolDefinitionType,
        trainingCycleStartDate: Instant,
        currentTrainingPhaseEndAtDate: Instant,
    ): Int
}
