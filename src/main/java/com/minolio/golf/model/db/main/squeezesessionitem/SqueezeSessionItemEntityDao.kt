/*
 * Room access to squeeze session items, the per-hand strength readings of a training session.
 * Items are inserted while any existing conflicting row is kept, and they are cleared, counted or
 * listed per session. One statement with many subqueries combines them with TrainingSession rows
 * to produce a session's stats.
 */
package com.minolio.golf.model.db.main.squeezesessionitem

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.minolio.shared.golf.inline.ProtocolLevel
import com.minolio.shared.golf.inline.SqueezeSessionItemId
import com.minolio.shared.golf.inline.TrainingSessionId
import com.minolio.shared.golf.type.ProtocolDefinitionType

import kotlinx.datetime.Instant

@Dao
interface SqueezeSessionItemEntityDao {
    /**
     * IGNORE skips a row that clashes on a unique key; Room then returns -1 instead of the new
     * rowid, so callers can tell whether the item was stored.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(left: SqueezeSessionItemEntity): Long

    /**
     * Overload for one or more items; conflicting items are skipped without error, and no row ids
     * are returned.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(left: SqueezeSessionItemEntity, vararg rest: SqueezeSessionItemEntity)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(entities: List<SqueezeSessionItemEntity>)

    @Query("DELETE FROM SqueezeSessionItem WHERE id = :id")
    suspend fun deleteById(id: SqueezeSessionItemId)

    @Query("DELETE FROM SqueezeSessionItem WHERE trainingSessionId = :trainingSessionId")
    suspend fun deleteByTrainingSessionId(trainingSessionId: TrainingSessionId)

    /**
     * Returns 0, not null, when the session has no items.
     */
    @Query("SELECT COUNT(*) FROM SqueezeSessionItem WHERE trainingSessionId = :trainingSessionId")
    suspend fun findCountBySessionId(trainingSessionId: TrainingSessionId): Int

    @Query("SELECT * FROM SqueezeSessionItem WHERE trainingSessionId = :trainingSessionId")
    suspend fun findByTrainingSessionId(trainingSessionId: TrainingSessionId): List<SqueezeSessionItemEntity>

    /**
     * Session counts of the protocol up to the session (at its level and in all), the session's
     * best strengths, the best ones up to the session and those of the protocol's first session.
     */
    @Query(FIND_SESSION_STATS_DATA_SQL)
    suspend fun findSessionStatsData(
        protocolDefinitionType: ProtocolDefinitionType,
        level: ProtocolLevel,
        createdDate: Instant,
        trainingSessionId: TrainingSessionId,
    ): SqueezeSessionStatsData

    companion object {
        /**
         * The positional parameters follow findSessionStatsData: ?1 is the protocol type, ?2 the
         * level, ?3 the cut-off instant and ?4 the session id. The counts use createdDate <= ?3,
         * so a session dated exactly ?3 is included. The personal best subqueries filter
         * SqueezeSessionItem only by createdDate, not by session or protocol. The baseline
         * subqueries take the protocol's earliest TrainingSession by createdDate. A max over no
         * rows is NULL.
         */
        const val FIND_SESSION_STATS_DATA_SQL: String =
            "SELECT\n" +
            "(SELECT COUNT(*) FROM TrainingSession WHERE protocolDefinitionType = ?1 AND level = ?2 AND createdDate <= ?3) AS sessionLevelCount,\n" +
            "(SELECT COUNT(*) FROM TrainingSession WHERE protocolDefinitionType = ?1 AND createdDate <= ?3) AS lifetimeSessionCount,\n" +
            "(SELECT max(leadHandStrength) FROM SqueezeSessionItem WHERE trainingSessionId = ?4) AS leadStrength,\n" +
            "(SELECT max(trailHandStrength) FROM SqueezeSessionItem WHERE trainingSessionId = ?4) AS trailStrength,\n" +
            "(SELECT max(leadHandStrength) FROM SqueezeSessionItem WHERE createdDate <= ?3) AS personalBestLeadStrength,\n" +
            "(SELECT max(trailHandStrength) FROM SqueezeSessionItem WHERE createdDate <= ?3) AS personalBestTrailStrength,\n" +
            "(SELECT max(leadHandStrength) FROM SqueezeSessionItem WHERE trainingSessionId = (SELECT id FROM TrainingSession WHERE protocolDefinitionType = ?1 ORDER BY createdDate LIMIT 1)) AS baselineLeadStrength,\n" +
            "(SELECT max(trailHandStrength) FROM SqueezeSessionItem WHERE trainingSessionId = (SELECT id FROM TrainingSession WHERE protocolDefinitionType = ?1 ORDER BY createdDate LIMIT 1)) AS baselineTrailStrength"
    }
}
