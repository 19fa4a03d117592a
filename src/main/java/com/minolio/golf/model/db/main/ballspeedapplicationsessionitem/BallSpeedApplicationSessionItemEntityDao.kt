/*
 * Stores, removes and reads the ball-speed items of training sessions, and builds one stats row
 * per session. Items are replaced on an id conflict, removed one at a time or per session, and
 * read per session. findSessionStatsData binds its four arguments, in order, to the positional ?1
 * through ?4 of FIND_SESSION_STATS_DATA_SQL.
 */
package com.minolio.golf.model.db.main.ballspeedapplicationsessionitem

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.minolio.shared.golf.inline.BallSpeedApplicationSessionItemId
import com.minolio.shared.golf.inline.ProtocolLevel
import com.minolio.shared.golf.inline.TrainingSessionId
import com.minolio.shared.golf.type.ProtocolDefinitionType

import kotlinx.datetime.Instant

@Dao
interface BallSpeedApplicationSessionItemEntityDao {
    /**
     * REPLACE deletes any row with the same id and inserts the new one, so sending an item again
     * updates it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entities: List<BallSpeedApplicationSessionItemEntity>)

    @Query("DELETE FROM BallSpeedApplicationSessionItem WHERE id = :id")
    suspend fun deleteById(id: BallSpeedApplicationSessionItemId)

    @Query("DELETE FROM BallSpeedApplicationSessionItem WHERE trainingSessionId = :trainingSessionId")
    suspend fun deleteByTrainingSessionId(trainingSessionId: TrainingSessionId)

    /**
     * Returns 0 when the session has no items.
     */
    @Query("SELECT COUNT(*) FROM BallSpeedApplicationSessionItem WHERE trainingSessionId = :trainingSessionId")
    suspend fun findCountBySessionId(trainingSessionId: TrainingSessionId): Int

    @Query("SELECT * FROM BallSpeedApplicationSessionItem WHERE trainingSessionId = :trainingSessionId")
    suspend fun findByTrainingSessionId(trainingSessionId: TrainingSessionId): List<BallSpeedApplicationSessionItemEntity>

    /**
     * Session counts of the protocol up to the session (at its level and in all), then the
     * session's average and best club speed, ball speed and carry.
     */
    @Query(FIND_SESSION_STATS_DATA_SQL)
    suspend fun findSessionStatsData(
        protocolDefinitionType: ProtocolDefinitionType,
        level: ProtocolLevel,
        createdDate: Instant,
        trainingSessionId: TrainingSessionId,
    ): BallSpeedApplicationSessionStatsData

    companion object {
        /**
         * The two counts read TrainingSession, not the items. ?3 is compared with createdDate as
         * ISO text, so passing the session's own createdDate counts the session itself. The
         * aggregates have no GROUP BY, so one row always comes back; with no items for ?4, the
         * counts are filled and the six averages and maxima are NULL. Example: fastestClubSpeed
         * values 100 and 110 give avgClubSpeed 105 and maxClubSpeed 110.
         */
        const val FIND_SESSION_STATS_DATA_SQL: String =
            "SELECT\n" +
            "(SELECT COUNT(*) FROM TrainingSession WHERE protocolDefinitionType = ?1 AND level = ?2 AND createdDate <= ?3) AS sessionLevelCount,\n" +
            "(SELECT COUNT(*) FROM TrainingSession WHERE protocolDefinitionType = ?1 AND createdDate <= ?3) AS lifetimeSessionCount,\n" +
            "avg(fastestClubSpeed) AS avgClubSpeed, max(fastestClubSpeed) AS maxClubSpeed,\n" +
            "avg(fastestBallSpeed) AS avgBallSpeed, max(fastestBallSpeed) AS maxBallSpeed,\n" +
            "avg(bestCarryDistance) AS avgCarry, max(bestCarryDistance) AS maxCarry\n" +
            "FROM BallSpeedApplicationSessionItem WHERE trainingSessionId = ?4"
    }
}
