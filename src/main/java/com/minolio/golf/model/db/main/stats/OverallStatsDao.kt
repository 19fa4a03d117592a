/*
 * Read-only statistics queries, each returned as a Room Flow that re-emits when the tables it
 * reads change. Speed assessment figures come from SpeedAssessmentShot, training figures from
 * ClubSpeedSessionItem joined to TrainingSession, and strength from SqueezeSessionItem. The
 * last-update date is the only query with no instant window. The longer SQL lives in companion
 * constants whose ?N parameters bind in the order of the calling method's parameters.
 */
package com.minolio.golf.model.db.main.stats

import androidx.room.Dao
import androidx.room.Query

import com.minolio.shared.golf.domain.CarryDistanceGraphItem
import com.minolio.shared.golf.domain.ClubSpeedGraphItem
import com.minolio.shared.golf.domain.ProtocolClubGraphItem
import com.minolio.shared.golf.domain.SpeedAndDistanceBaseline
import com.minolio.shared.golf.domain.SpeedAndDistanceBestsAndFactors
import com.minolio.shared.golf.domain.StrengthGraphItem
import com.minolio.shared.golf.inline.BallSpeed
import com.minolio.shared.golf.inline.ClubSpeed
import com.minolio.shared.golf.type.ClubType
import com.minolio.shared.golf.type.ClubWeightType
import com.minolio.shared.golf.type.ProtocolDefinitionType
import com.minolio.shared.golf.type.ShotSideType

import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.Instant

/**
 * Stats over the rows created after the given instant. Speed assessment stats are per club type,
 * training stats per protocol and club weight.
 */
@Dao
interface OverallStatsDao {
    /**
     * Grouping yields one row per session, weight and side; DISTINCT then reduces these rows so
     * that each weight type appears once, in no guaranteed order.
     */
    @Query("SELECT DISTINCT ClubSpeedSessionItem.clubWeightType AS clubWeightType FROM ClubSpeedSessionItem JOIN TrainingSession ON ClubSpeedSessionItem.trainingSessionId = TrainingSession.id WHERE TrainingSession.protocolDefinitionType = :protocolDefinitionType AND ClubSpeedSessionItem.createdDate > :instant GROUP BY trainingSessionId, clubWeightType, shotSideType")
    fun findProtocolClubWeightTypesFlow(instant: Instant, protocolDefinitionType: ProtocolDefinitionType): Flow<List<ClubWeightType>>

    /**
     * The inner select narrows the rows to the weight type and the window; a max over no rows
     * gives null, which the Flow emits as a null ClubSpeed.
     */
    @Query("SELECT max(clubSpeed) AS maxSpeed FROM (SELECT clubSpeed AS clubSpeed FROM ClubSpeedSessionItem WHERE clubWeightType = :clubWeightType AND createdDate > :instant)")
    fun findSwingSpeedPersonalBestFlow(instant: Instant, clubWeightType: ClubWeightType): Flow<ClubSpeed?>

    /**
     * This overload is keyed by club type and reads assessment shots instead of training items.
     */
    @Query(SWING_SPEED_PERSONAL_BEST_BY_CLUB_TYPE_SQL)
    fun findSwingSpeedPersonalBestFlow(instant: Instant, clubType: ClubType): Flow<ClubSpeed?>

    @Query(BALL_SPEED_PERSONAL_BEST_SQL)
    fun findBallSpeedPersonalBestFlow(instant: Instant, clubType: ClubType): Flow<BallSpeed?>

    /**
     * Emits 0, never null, when no session matches, because count returns a row even when there
     * are no rows to count.
     */
    @Query(TRAINING_SESSION_COUNT_SQL)
    fun findTrainingSessionCountFlow(instant: Instant, protocolDefinitionType: ProtocolDefinitionType): Flow<Int>

    /**
     * Days are keyed by the first ten characters of createdDate, which groups rows by calendar day
     * only when the stored value begins with the date.
     */
    @Query(CLUB_SPEED_GAINS_PER_DAY_SQL)
    fun findClubSpeedGainsPerDayFlow(instant: Instant, clubType: ClubType): Flow<List<ClubSpeedGraphItem>>

    /**
     * Only non-null speeds on the given shot side are used. Each day gives one point per club
     * weight, so a day trained with two weights produces two points.
     */
    @Query(PROTOCOL_SPEED_GAINS_PER_DAY_SQL)
    fun findProtocolSpeedGainsPerDayFlow(instant: Instant, protocolDefinitionType: ProtocolDefinitionType, shotSideType: ShotSideType): Flow<List<ProtocolClubGraphItem>>

    /**
     * An item in which either hand is NULL has a NULL mean and is left out of the max.
     */
    @Query(SQUEEZE_STRENGTH_GRAPH_SQL)
    fun findSqueezeStrengthGraphFlow(instant: Instant): Flow<List<StrengthGraphItem>>

    @Query(CARRY_DISTANCE_GRAPH_SQL)
    fun findCarryDistanceGraphFlow(instant: Instant, clubType: ClubType): Flow<List<CarryDistanceGraphItem>>

    /**
     * Null when no shot of the club type lies after the instant. The subquery picks the assessment
     * of the earliest such shot, but the outer averages take all of that assessment's shots of the
     * club type. For example, an average ball speed of 150 over an average club speed of 100 gives
     * a smashFactor of 1.5.
     */
    @Query(BASELINE_SPEED_AND_DISTANCE_SQL)
    fun findBaselineSpeedAndDistanceFlow(instant: Instant, clubType: ClubType): Flow<SpeedAndDistanceBaseline?>

    /**
     * Each factor is the best per-assessment ratio, so it may come from a different assessment
     * than the best speeds. For example, assessments averaging 100 club and 150 ball, and 110 club
     * and 160 ball, give a bestAvgClubSpeed of 110 but a smashFactor of 1.5.
     */
    @Query(CURRENT_SPEED_AND_DISTANCE_SQL)
    fun findCurrentSpeedAndDistanceFlow(instant: Instant, clubType: ClubType): Flow<SpeedAndDistanceBestsAndFactors?>

    /**
     * Unlike the other queries, this one has no instant and takes clubType as ?1; it emits null
     * until a shot of that type exists.
     */
    @Query(LAST_SPEED_UPDATE_DATE_SQL)
    fun findLastSpeedUpdateDateFlow(clubType: ClubType): Flow<Instant?>

    companion object {
        // ?1 is the instant and ?2 the club type; a max over no shots is NULL.
        const val SWING_SPEED_PERSONAL_BEST_BY_CLUB_TYPE_SQL: String =
            "SELECT max(clubSpeed) FROM SpeedAssessmentShot WHERE createdDate > ?1 AND clubType = ?2"

        const val BALL_SPEED_PERSONAL_BEST_SQL: String =
            "SELECT max(ballSpeed) FROM SpeedAssessmentShot WHERE createdDate > ?1 AND clubType = ?2"

        const val TRAINING_SESSION_COUNT_SQL: String =
            "SELECT count(1) FROM TrainingSession WHERE createdDate > ?1 AND protocolDefinitionType = ?2"

        // One point a day: the day's first time, the club type and the average speed
        const val CLUB_SPEED_GAINS_PER_DAY_SQL: String =
            "SELECT min(createdDate) AS date, clubType, avg(clubSpeed) AS clubSpeed FROM SpeedAssessmentShot\n" +
            "WHERE createdDate > ?1 AND clubType = ?2 GROUP BY substr(createdDate, 1, 10) ORDER BY date"

        // One point a day and club weight, with the day's best speed on the given side
        const val PROTOCOL_SPEED_GAINS_PER_DAY_SQL: String =
            "SELECT max(ClubSpeedSessionItem.clubSpeed) AS clubSpeed, ClubSpeedSessionItem.clubWeightType AS clubWeightType,\n" +
            "min(ClubSpeedSessionItem.createdDate) AS date\n" +
            "FROM ClubSpeedSessionItem JOIN TrainingSession ON ClubSpeedSessionItem.trainingSessionId = TrainingSession.id\n" +
            "WHERE ClubSpeedSessionItem.createdDate > ?1 AND TrainingSession.protocolDefinitionType = ?2\n" +
            "AND ClubSpeedSessionItem.shotSideType = ?3 AND ClubSpeedSessionItem.clubSpeed IS NOT NULL\n" +
            "GROUP BY substr(ClubSpeedSessionItem.createdDate, 1, 10), ClubSpeedSessionItem.clubWeightType ORDER BY date"

        // One point a session: the best mean of both hands
        const val SQUEEZE_STRENGTH_GRAPH_SQL: String =
            "SELECT max((leadHandStrength + trailHandStrength) / 2) AS strength, min(createdDate) AS date\n" +
            "FROM SqueezeSessionItem WHERE createdDate > ?1 GROUP BY trainingSessionId ORDER BY date"

        // One point an assessment: its average carry
        const val CARRY_DISTANCE_GRAPH_SQL: String =
            "SELECT min(createdDate) AS date, clubType, avg(carryDistance) AS carryDistance FROM SpeedAssessmentShot\n" +
            "WHERE createdDate > ?1 AND clubType = ?2 GROUP BY speedAssessmentId ORDER BY date"

        // Averages of the first assessment of the club type after the instant
        const val BASELINE_SPEED_AND_DISTANCE_SQL: String =
            "SELECT avg(clubSpeed) AS clubSpeed, avg(ballSpeed) AS ballSpeed, avg(carryDistance) AS carryDistance,\n" +
            "avg(ballSpeed) / avg(clubSpeed) AS smashFactor, avg(carryDistance) / avg(clubSpeed) AS distanceFactor\n" +
            "FROM SpeedAssessmentShot WHERE clubType = ?2 AND speedAssessmentId =\n" +
            "(SELECT speedAssessmentId FROM SpeedAssessmentShot WHERE createdDate > ?1 AND clubType = ?2 ORDER BY createdDate LIMIT 1)"

        // Best assessment averages of the club type after the instant
        const val CURRENT_SPEED_AND_DISTANCE_SQL: String =
            "SELECT max(avgClubSpeed) AS bestAvgClubSpeed, max(avgBallSpeed) AS bestAvgBallSpeed, max(avgCarryDistance) AS bestAvgCarryDistance,\n" +
            "max(avgBallSpeed / avgClubSpeed) AS smashFactor, max(avgCarryDistance / avgClubSpeed) AS distanceFactor\n" +
            "FROM (SELECT avg(clubSpeed) AS avgClubSpeed, avg(ballSpeed) AS avgBallSpeed, avg(carryDistance) AS avgCarryDistance\n" +
            "FROM SpeedAssessmentShot WHERE createdDate > ?1 AND clubType = ?2 GROUP BY speedAssessmentId)"

        // Considers every shot of the club type, with no time window.
        const val LAST_SPEED_UPDATE_DATE_SQL: String =
            "SELECT max(createdDate) FROM SpeedAssessmentShot WHERE clubType = ?1"
    }
}
