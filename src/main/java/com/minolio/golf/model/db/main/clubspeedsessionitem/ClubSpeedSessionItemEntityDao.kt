/*
 * Stores, removes and reads the club-speed items of training sessions, and derives session,
 * lifetime and baseline statistics from them for three club weights. The stats methods take the
 * three weights as separate arguments and return them as clubWeightType1 to clubWeightType3, so
 * each numbered column in the result belongs to the weight passed in that position. All SQL uses
 * positional parameters, so the argument order of each method is part of its contract. Date
 * filters compare the ISO text of createdDate.
 */
package com.minolio.golf.model.db.main.clubspeedsessionitem

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.minolio.shared.golf.domain.ClubSpeedCsvData
import com.minolio.shared.golf.domain.ClubSpeedSessionEffortStatsData
import com.minolio.shared.golf.domain.ClubSpeedSessionStatsData
import com.minolio.shared.golf.inline.ClubSpeedSessionItemId
import com.minolio.shared.golf.inline.TrainingSessionId
import com.minolio.shared.golf.type.ClubWeightType
import com.minolio.shared.golf.type.ProtocolDefinitionType
import com.minolio.shared.golf.type.TrainingType

import kotlinx.datetime.Instant

@Dao
interface ClubSpeedSessionItemEntityDao {
    /**
     * A conflict on id replaces the existing row, so inserting an item again updates it instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entities: List<ClubSpeedSessionItemEntity>)

    @Query("DELETE FROM ClubSpeedSessionItem WHERE id = :id")
    suspend fun deleteClubSpeedSessionItemById(id: ClubSpeedSessionItemId)

    /**
     * Removes every item of one session in a single statement; nothing happens when the session
     * has none.
     */
    @Query("DELETE FROM ClubSpeedSessionItem WHERE trainingSessionId = :trainingSessionId")
    suspend fun deleteByTrainingSessionId(trainingSessionId: TrainingSessionId)

    @Query("SELECT * FROM ClubSpeedSessionItem WHERE trainingSessionId = :trainingSessionId")
    suspend fun findByTrainingSessionId(trainingSessionId: TrainingSessionId): List<ClubSpeedSessionItemEntity>

    /**
     * Returns 0 when the session has no items.
     */
    @Query("SELECT COUNT(*) FROM ClubSpeedSessionItem WHERE trainingSessionId = :trainingSessionId")
    suspend fun countSessionItems(trainingSessionId: TrainingSessionId): Int

    /**
     * Every club-speed item of the protocol's sessions created on or before the given date, one
     * row per item with its session's fields, oldest session first.
     */
    @Query(FIND_SESSION_DATA_ON_OR_BEFORE_SQL)
    suspend fun findSessionDataOnOrBefore(createdAt: Instant, trainingDefType: ProtocolDefinitionType): List<ClubSpeedCsvData>

    /**
     * Per club weight: the session's averages and bests, the lifetime values of the training
     * type's sessions up to the session date, and the best of its first (baseline) session.
     */
    @Query(FIND_SESSION_STATS_DATA_SQL)
    suspend fun findSessionStatsData(
        createdDate: Instant,
        trainingSessionId: TrainingSessionId,
        trainingType: TrainingType,
        clubWeightType1: ClubWeightType,
        clubWeightType2: ClubWeightType,
        clubWeightType3: ClubWeightType,
    ): ClubSpeedSessionStatsData

    /**
     * Per club weight: the session's dominant-side average and the lifetime one up to the session
     * date.
     */
    @Query(FIND_SESSION_EFFORT_STATS_DATA_SQL)
    suspend fun findSessionEffortStatsData(
        createdDate: Instant,
        trainingSessionId: TrainingSessionId,
        clubWeightType1: ClubWeightType,
        clubWeightType2: ClubWeightType,
        clubWeightType3: ClubWeightType,
    ): ClubSpeedSessionEffortStatsData

    companion object {
        /**
         * ?1 is createdAt and ?2 is the protocol, matching the method's argument order. Because of
         * the inner join, a session with no items produces no rows. Ties on createdDate keep the
         * items in insertion order through rowid.
         */
        const val FIND_SESSION_DATA_ON_OR_BEFORE_SQL: String =
            "SELECT TrainingSession.id, TrainingSession.protocolDefinitionType, TrainingSession.clubSetType,\n" +
            "TrainingSession.trainingPhaseType, TrainingSession.createdDate, ClubSpeedSessionItem.id,\n" +
            "ClubSpeedSessionItem.level, ClubSpeedSessionItem.clubSpeedProtocolPositionType,\n" +
            "ClubSpeedSessionItem.clubWeightType, ClubSpeedSessionItem.shotSideType, ClubSpeedSessionItem.clubSpeed\n" +
            "FROM ClubSpeedSessionItem JOIN TrainingSession ON ClubSpeedSessionItem.trainingSessionId = TrainingSession.id\n" +
            "WHERE TrainingSession.protocolDefinitionType = ?2 AND TrainingSession.createdDate <= ?1\n" +
            "ORDER BY TrainingSession.createdDate, ClubSpeedSessionItem.rowid"

        /**
         * Each column is its own scalar subquery, so exactly one row comes back, and a subquery
         * that matches no items gives NULL: with no NON_DOMINANT shots at weight ?6,
         * personalBestNonDomClub3 is NULL. Session columns filter on ?2. Lifetime columns take the
         * items of every session whose protocolDefinitionType equals ?3 and whose item createdDate
         * (ClubSpeedSessionItem's own column) is on or before ?1. Baseline columns use the
         * earliest-created session of ?3, whatever ?1 is. The trainingType argument binds ?3 and
         * is compared with protocolDefinitionType as text. Example: dominant speeds 90 and 94 at
         * weight ?4 give avgDomClub1 92 and personalBestDomClub1 94.
         */
        const val FIND_SESSION_STATS_DATA_SQL: String =
            "SELECT ?4 AS clubWeightType1, ?5 AS clubWeightType2, ?6 AS clubWeightType3,\n" +
            "(SELECT avg(clubSpeed) FROM ClubSpeedSessionItem WHERE trainingSessionId = ?2 AND clubWeightType = ?4) AS avgClub1,\n" +
            "(SELECT avg(clubSpeed) FROM ClubSpeedSessionItem WHERE trainingSessionId = ?2 AND clubWeightType = ?5) AS avgClub2,\n" +
            "(SELECT avg(clubSpeed) FROM ClubSpeedSessionItem WHERE trainingSessionId = ?2 AND clubWeightType = ?6) AS avgClub3,\n" +
            "(SELECT avg(clubSpeed) FROM ClubSpeedSessionItem WHERE trainingSessionId = ?2 AND clubWeightType = ?4 AND shotSideType = 'DOMINANT') AS avgDomClub1,\n" +
            "(SELECT avg(clubSpeed) FROM ClubSpeedSessionItem WHERE trainingSessionId = ?2 AND clubWeightType = ?5 AND shotSideType = 'DOMINANT') AS avgDomClub2,\n" +
            "(SELECT avg(clubSpeed) FROM ClubSpeedSessionItem WHERE trainingSessionId = ?2 AND clubWeightType = ?6 AND shotSideType = 'DOMINANT') AS avgDomClub3,\n" +
            "(SELECT max(clubSpeed) FROM ClubSpeedSessionItem WHERE trainingSessionId = ?2 AND clubWeightType = ?4 AND shotSideType = 'DOMINANT') AS personalBestDomClub1,\n" +
            "(SELECT max(clubSpeed) FROM ClubSpeedSessionItem WHERE trainingSessionId = ?2 AND clubWeightType = ?5 AND shotSideType = 'DOMINANT') AS personalBestDomClub2,\n" +
            "(SELECT max(clubSpeed) FROM ClubSpeedSessionItem WHERE trainingSessionId = ?2 AND clubWeightType = ?6 AND shotSideType = 'DOMINANT') AS personalBestDomClub3,\n" +
            "(SELECT max(clubSpeed) FROM ClubSpeedSessionItem WHERE trainingSessionId = ?2 AND clubWeightType = ?4 AND shotSideType = 'NON_DOMINANT') AS personalBestNonDomClub1,\n" +
            "(SELECT max(clubSpeed) FROM ClubSpeedSessionItem WHERE trainingSessionId = ?2 AND clubWeightType = ?5 AND shotSideType = 'NON_DOMINANT') AS personalBestNonDomClub2,\n" +
            "(SELECT max(clubSpeed) FROM ClubSpeedSessionItem WHERE trainingSessionId = ?2 AND clubWeightType = ?6 AND shotSideType = 'NON_DOMINANT') AS personalBestNonDomClub3,\n" +
            "(SELECT avg(clubSpeed) FROM ClubSpeedSessionItem WHERE trainingSessionId IN (SELECT id FROM TrainingSession WHERE protocolDefinitionType = ?3) AND createdDate <= ?1 AND clubWeightType = ?4) AS lifetimeAvgClub1,\n" +
            "(SELECT avg(clubSpeed) FROM ClubSpeedSessionItem WHERE trainingSessionId IN (SELECT id FROM TrainingSession WHERE protocolDefinitionType = ?3) AND createdDate <= ?1 AND clubWeightType = ?5) AS lifetimeAvgClub2,\n" +
            "(SELECT avg(clubSpeed) FROM ClubSpeedSessionItem WHERE trainingSessionId IN (SELECT id FROM TrainingSession WHERE protocolDefinitionType = ?3) AND createdDate <= ?1 AND clubWeightType = ?6) AS lifetimeAvgClub3,\n" +
            "(SELECT avg(clubSpeed) FROM ClubSpeedSessionItem WHERE trainingSessionId IN (SELECT id FROM TrainingSession WHERE protocolDefinitionType = ?3) AND createdDate <= ?1 AND clubWeightType = ?4 AND shotSideType = 'DOMINANT') AS lifetimeAvgDomClub1,\n" +
            "(SELECT avg(clubSpeed) FROM ClubSpeedSessionItem WHERE trainingSessionId IN (SELECT id FROM TrainingSession WHERE protocolDefinitionType = ?3) AND createdDate <= ?1 AND clubWeightType = ?5 AND shotSideType = 'DOMINANT') AS lifetimeAvgDomClub2,\n" +
            "(SELECT avg(clubSpeed) FROM ClubSpeedSessionItem WHERE trainingSessionId IN (SELECT id FROM TrainingSession WHERE protocolDefinitionType = ?3) AND createdDate <= ?1 AND clubWeightType = ?6 AND shotSideType = 'DOMINANT') AS lifetimeAvgDomClub3,\n" +
            "(SELECT max(clubSpeed) FROM ClubSpeedSessionItem WHERE trainingSessionId IN (SELECT id FROM TrainingSession WHERE protocolDefinitionType = ?3) AND createdDate <= ?1 AND clubWeightType = ?4 AND shotSideType = 'DOMINANT') AS lifetimePersonalBestDomClub1,\n" +
            "(SELECT max(clubSpeed) FROM ClubSpeedSessionItem WHERE trainingSessionId IN (SELECT id FROM TrainingSession WHERE protocolDefinitionType = ?3) AND createdDate <= ?1 AND clubWeightType = ?5 AND shotSideType = 'DOMINANT') AS lifetimePersonalBestDomClub2,\n" +
            "(SELECT max(clubSpeed) FROM ClubSpeedSessionItem WHERE trainingSessionId IN (SELECT id FROM TrainingSession WHERE protocolDefinitionType = ?3) AND createdDate <= ?1 AND clubWeightType = ?6 AND shotSideType = 'DOMINANT') AS lifetimePersonalBestDomClub3,\n" +
            "(SELECT max(clubSpeed) FROM ClubSpeedSessionItem WHERE trainingSessionId = (SELECT id FROM TrainingSession WHERE protocolDefinitionType = ?3 ORDER BY createdDate LIMIT 1) AND clubWeightType = ?4 AND shotSideType = 'DOMINANT') AS baselinePersonalBestDomClub1,\n" +
            "(SELECT max(clubSpeed) FROM ClubSpeedSessionItem WHERE trainingSessionId = (SELECT id FROM TrainingSession WHERE protocolDefinitionType = ?3 ORDER BY createdDate LIMIT 1) AND clubWeightType = ?5 AND shotSideType = 'DOMINANT') AS baselinePersonalBestDomClub2,\n" +
            "(SELECT max(clubSpeed) FROM ClubSpeedSessionItem WHERE trainingSessionId = (SELECT id FROM TrainingSession WHERE protocolDefinitionType = ?3 ORDER BY createdDate LIMIT 1) AND clubWeightType = ?6 AND shotSideType = 'DOMINANT') AS baselinePersonalBestDomClub3"

        /**
         * The weights move to ?3 through ?5, while ?1 and ?2 keep their meaning from the stats
         * query. Lifetime averages cover the DOMINANT items of every session whose item
         * createdDate is on or before ?1, with no protocol or training-type filter. Each subquery
         * gives NULL when no item matches, and one row always comes back.
         */
        const val FIND_SESSION_EFFORT_STATS_DATA_SQL: String =
            "SELECT ?3 AS clubWeightType1, ?4 AS clubWeightType2, ?5 AS clubWeightType3,\n" +
            "(SELECT avg(clubSpeed) FROM ClubSpeedSessionItem WHERE trainingSessionId = ?2 AND clubWeightType = ?3 AND shotSideType = 'DOMINANT') AS avgDomClub1,\n" +
            "(SELECT avg(clubSpeed) FROM ClubSpeedSessionItem WHERE trainingSessionId = ?2 AND clubWeightType = ?4 AND shotSideType = 'DOMINANT') AS avgDomClub2,\n" +
            "(SELECT avg(clubSpeed) FROM ClubSpeedSessionItem WHERE trainingSessionId = ?2 AND clubWeightType = ?5 AND shotSideType = 'DOMINANT') AS avgDomClub3,\n" +
            "(SELECT avg(clubSpeed) FROM ClubSpeedSessionItem WHERE createdDate <= ?1 AND clubWeightType = ?3 AND shotSideType = 'DOMINANT') AS lifetimeAvgDomClub1,\n" +
            "(SELECT avg(clubSpeed) FROM ClubSpeedSessionItem WHERE createdDate <= ?1 AND clubWeightType = ?4 AND shotSideType = 'DOMINANT') AS lifetimeAvgDomClub2,\n" +
            "(SELECT avg(clubSpeed) FROM ClubSpeedSessionItem WHERE createdDate <= ?1 AND clubWeightType = ?5 AND shotSideType = 'DOMINANT') AS lifetimeAvgDomClub3"
    }
}
