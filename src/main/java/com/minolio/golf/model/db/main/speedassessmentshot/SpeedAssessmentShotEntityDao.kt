/*
 * Room access to the shots of speed assessments. Shots are written in batches, removed one at a
 * time or per assessment, and read back sorted by their `order` column. They are also summarised
 * per club type through a grouped aggregate query held in the companion.
 */
package com.minolio.golf.model.db.main.speedassessmentshot

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.minolio.shared.golf.inline.SpeedAssessmentId
import com.minolio.shared.golf.inline.SpeedAssessmentShotId
import com.minolio.shared.golf.type.ClubType

@Dao
interface SpeedAssessmentShotEntityDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(entities: List<SpeedAssessmentShotEntity>)

    @Query("DELETE FROM SpeedAssessmentShot WHERE id = :id")
    suspend fun deleteById(id: SpeedAssessmentShotId)

    @Query("DELETE FROM SpeedAssessmentShot WHERE speedAssessmentId = :speedAssessmentId")
    suspend fun deleteByAssessmentId(speedAssessmentId: SpeedAssessmentId)

    /**
     * The `order` column is quoted with backticks because ORDER is an SQL keyword; the sort gives
     * the shots in their stored sequence.
     */
    @Query("SELECT * FROM SpeedAssessmentShot WHERE speedAssessmentId = :speedAssessmentId ORDER BY `order`")
    suspend fun findByAllId(speedAssessmentId: SpeedAssessmentId): List<SpeedAssessmentShotEntity>

    @Query("SELECT DISTINCT clubType FROM SpeedAssessmentShot WHERE speedAssessmentId = :speedAssessmentId")
    suspend fun findDistinctClubTypes(speedAssessmentId: SpeedAssessmentId): List<ClubType>

    @Query(GET_STATS_BY_CLUB_TYPE_SQL)
    suspend fun getStatsByClubType(clubType: ClubType, speedAssessmentId: SpeedAssessmentId): SpeedAssessmentStatsData

    companion object {
        /**
         * The positional parameters follow getStatsByClubType: ?1 binds clubType and ?2 binds
         * speedAssessmentId. Grouping by a clubType that is already filtered to one value yields
         * at most one row.
         */
        const val GET_STATS_BY_CLUB_TYPE_SQL: String =
            "SELECT clubType, avg(clubSpeed), max(clubSpeed), avg(ballSpeed), max(ballSpeed), avg(carryDistance), max(carryDistance)\n" +
            "FROM SpeedAssessmentShot WHERE clubType = ?1 AND speedAssessmentId = ?2 GROUP BY clubType"
    }
}
