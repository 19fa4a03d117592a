/*
 * Implements the overall statistics DAO by binding each query's arguments into a pooled
 * RoomSQLiteQuery and returning a Flow built by CoroutinesRoom.createFlow. Each flow re-runs a
 * FindNonVsDominantPercentCallable whenever one of its listed tables changes, and the integer
 * passed to the callable picks how the cursor is decoded. Enum arguments go out as their name
 * strings through the companion converters. Enums read back from the cursor come in through the
 * internal string-to-enum functions, which the callable reaches through its dao reference. Most
 * SQL text lives as constants on OverallStatsDao, so placeholder order there must match the bind
 * indexes used here.
 */
package com.minolio.golf.model.db.main.stats

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import com.minolio.golf.model.db.main.MainTypeConverters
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

public class OverallStatsDao_Impl(
  @JvmField public val __db: RoomDatabase,
) : OverallStatsDao {


  /**
   * Emits the distinct club weight types used in sessions of one protocol created after the given
   * instant. The flow re-emits when either joined table changes.
   */
  public override fun findProtocolClubWeightTypesFlow(instant: Instant,
      protocolDefinitionType: ProtocolDefinitionType): Flow<List<ClubWeightType>> {
    // GROUP BY yields one row per session, weight and shot side, and DISTINCT then collapses those
    // rows to weight alone. For example, rows (s1, MEDIUM, LEFT), (s1, MEDIUM, RIGHT) and (s2,
    // HEAVY, LEFT) give MEDIUM and HEAVY.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("""
        |
        |        SELECT DISTINCT
        |            ClubSpeedSessionItem.clubWeightType AS clubWeightType
        |        FROM ClubSpeedSessionItem
        |        JOIN TrainingSession ON ClubSpeedSessionItem.trainingSessionId = TrainingSession.id
        |        WHERE 
        |            TrainingSession.protocolDefinitionType = ?
        |            AND ClubSpeedSessionItem.createdDate > ?
        |        GROUP BY trainingSessionId, clubWeightType, shotSideType     
        |    
        """.trimMargin(), 2)
    // Placeholders bind from 1, in SQL order: the protocol name first, then the instant as text.
    // Because createdDate > ? is strict, items stamped exactly at the instant are left out.
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, __ProtocolDefinitionType_enumToString(protocolDefinitionType))
    _argIndex = 2
    _statement.bindString(_argIndex, instant.toString())
    // The tableNames list decides which writes trigger a re-query. A table read by the SQL but
    // missing from this list would leave the flow stale. Id 7 makes the callable read column 0 as
    // ClubWeightType for each row.
    return CoroutinesRoom.createFlow(db = __db, inTransaction = false, tableNames =
        arrayOf("ClubSpeedSessionItem", "TrainingSession"), callable =
        FindNonVsDominantPercentCallable<List<ClubWeightType>>(this, _statement, 7))
  }

  /**
   * Best club speed for one weight type since the instant. With no matching items, max yields a
   * NULL row and the flow emits null.
   */
  public override fun findSwingSpeedPersonalBestFlow(instant: Instant,
      clubWeightType: ClubWeightType): Flow<ClubSpeed?> {
    // The inner select only filters rows. The outer max reduces them to one row, so the callable's
    // nullable single-value read applies.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("""
        |
        |            SELECT 
        |                max(clubSpeed) AS maxSpeed
        |            FROM (
        |                SELECT 
        |                    clubSpeed AS clubSpeed
        |                FROM 
        |                    ClubSpeedSessionItem 
        |                WHERE clubWeightType = ? 
        |                    AND createdDate > ?
        |            )
        |        
        """.trimMargin(), 2)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, __ClubWeightType_enumToString(clubWeightType))
    _argIndex = 2
    _statement.bindString(_argIndex, instant.toString())
    return CoroutinesRoom.createFlow(db = __db, inTransaction = false, tableNames =
        arrayOf("ClubSpeedSessionItem"), callable =
        FindNonVsDominantPercentCallable<ClubSpeed?>(this, _statement, 14))
  }

  /**
   * An overload keyed by club type instead of weight. It reads SpeedAssessmentShot through shared
   * SQL and decodes with id 13, which returns null for a NULL maximum.
   */
  public override fun findSwingSpeedPersonalBestFlow(instant: Instant, clubType: ClubType): Flow<ClubSpeed?> {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(OverallStatsDao.SWING_SPEED_PERSONAL_BEST_BY_CLUB_TYPE_SQL, 2)
    // The instant is bound through the shared type converter here and the club type second. The
    // shared SQL must place its placeholders in that order.
    _statement.bindString(1, MainTypeConverters.fromInstant(instant))
    _statement.bindString(2, __ClubType_enumToString(clubType))
    return CoroutinesRoom.createFlow(db = __db, inTransaction = false, tableNames =
        arrayOf("SpeedAssessmentShot"), callable = FindNonVsDominantPercentCallable<ClubSpeed?>(this, _statement, 13))
  }

  /**
   * Best ball speed for a club since the instant. It uses decoding id 2, so a NULL maximum becomes
   * null.
   */
  public override fun findBallSpeedPersonalBestFlow(instant: Instant, clubType: ClubType): Flow<BallSpeed?> {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(OverallStatsDao.BALL_SPEED_PERSONAL_BEST_SQL, 2)
    _statement.bindString(1, MainTypeConverters.fromInstant(instant))
    _statement.bindString(2, __ClubType_enumToString(clubType))
    return CoroutinesRoom.createFlow(db = __db, inTransaction = false, tableNames =
        arrayOf("SpeedAssessmentShot"), callable = FindNonVsDominantPercentCallable<BallSpeed?>(this, _statement, 2))
  }

  /**
   * Counts training sessions of one protocol after the instant. Id 6 turns an empty result into 0
   * rather than null.
   */
  public override fun findTrainingSessionCountFlow(instant: Instant, protocolDefinitionType: ProtocolDefinitionType): Flow<Int> {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(OverallStatsDao.TRAINING_SESSION_COUNT_SQL, 2)
    _statement.bindString(1, MainTypeConverters.fromInstant(instant))
    _statement.bindString(2, __ProtocolDefinitionType_enumToString(protocolDefinitionType))
    return CoroutinesRoom.createFlow(db = __db, inTransaction = false, tableNames =
        arrayOf("TrainingSession"), callable = FindNonVsDominantPercentCallable<Int>(this, _statement, 6))
  }

  /**
   * Per-day club speed points for one club type. Id 4 expects the columns date, club type string
   * and speed, in that order.
   */
  public override fun findClubSpeedGainsPerDayFlow(instant: Instant, clubType: ClubType): Flow<List<ClubSpeedGraphItem>> {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(OverallStatsDao.CLUB_SPEED_GAINS_PER_DAY_SQL, 2)
    _statement.bindString(1, MainTypeConverters.fromInstant(instant))
    _statement.bindString(2, __ClubType_enumToString(clubType))
    return CoroutinesRoom.createFlow(db = __db, inTransaction = false, tableNames =
        arrayOf("SpeedAssessmentShot"), callable = FindNonVsDominantPercentCallable<List<ClubSpeedGraphItem>>(this, _statement, 4))
  }

  /**
   * Per-day protocol speed points for one shot side. Id 8 expects the columns speed, weight type
   * string and date.
   */
  public override fun findProtocolSpeedGainsPerDayFlow(instant: Instant, protocolDefinitionType: ProtocolDefinitionType, shotSideType: ShotSideType): Flow<List<ProtocolClubGraphItem>> {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(OverallStatsDao.PROTOCOL_SPEED_GAINS_PER_DAY_SQL, 3)
    _statement.bindString(1, MainTypeConverters.fromInstant(instant))
    _statement.bindString(2, __ProtocolDefinitionType_enumToString(protocolDefinitionType))
    // The shot side is bound by its enum name directly, not through a generated converter, so
    // renaming an enum constant changes what the query matches.
    _statement.bindString(3, shotSideType.name)
    return CoroutinesRoom.createFlow(db = __db, inTransaction = false, tableNames =
        arrayOf("ClubSpeedSessionItem", "TrainingSession"), callable = FindNonVsDominantPercentCallable<List<ProtocolClubGraphItem>>(this, _statement, 8))
  }

  /**
   * Squeeze strength over time since the instant. It has a single placeholder, and id 12 reads
   * strength in column 0 and date text in column 1.
   */
  public override fun findSqueezeStrengthGraphFlow(instant: Instant): Flow<List<StrengthGraphItem>> {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(OverallStatsDao.SQUEEZE_STRENGTH_GRAPH_SQL, 1)
    _statement.bindString(1, MainTypeConverters.fromInstant(instant))
    return CoroutinesRoom.createFlow(db = __db, inTransaction = false, tableNames =
        arrayOf("SqueezeSessionItem"), callable = FindNonVsDominantPercentCallable<List<StrengthGraphItem>>(this, _statement, 12))
  }

  /**
   * Carry distance points for one club type. Id 3 reads the date from column 0 and the distance
   * from column 2.
   */
  public override fun findCarryDistanceGraphFlow(instant: Instant, clubType: ClubType): Flow<List<CarryDistanceGraphItem>> {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(OverallStatsDao.CARRY_DISTANCE_GRAPH_SQL, 2)
    _statement.bindString(1, MainTypeConverters.fromInstant(instant))
    _statement.bindString(2, __ClubType_enumToString(clubType))
    return CoroutinesRoom.createFlow(db = __db, inTransaction = false, tableNames =
        arrayOf("SpeedAssessmentShot"), callable = FindNonVsDominantPercentCallable<List<CarryDistanceGraphItem>>(this, _statement, 3))
  }

  /**
   * The baseline for a club as one row of five values, or null when the query returns no row.
   */
  public override fun findBaselineSpeedAndDistanceFlow(instant: Instant, clubType: ClubType): Flow<SpeedAndDistanceBaseline?> {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(OverallStatsDao.BASELINE_SPEED_AND_DISTANCE_SQL, 2)
    _statement.bindString(1, MainTypeConverters.fromInstant(instant))
    _statement.bindString(2, __ClubType_enumToString(clubType))
    return CoroutinesRoom.createFlow(db = __db, inTransaction = false, tableNames =
        arrayOf("SpeedAssessmentShot"), callable = FindNonVsDominantPercentCallable<SpeedAndDistanceBaseline?>(this, _statement, 9))
  }

  /**
   * Current bests and factors for a club. It has the same five-column layout as the baseline but
   * builds a SpeedAndDistanceBestsAndFactors.
   */
  public override fun findCurrentSpeedAndDistanceFlow(instant: Instant, clubType: ClubType): Flow<SpeedAndDistanceBestsAndFactors?> {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(OverallStatsDao.CURRENT_SPEED_AND_DISTANCE_SQL, 2)
    _statement.bindString(1, MainTypeConverters.fromInstant(instant))
    _statement.bindString(2, __ClubType_enumToString(clubType))
    return CoroutinesRoom.createFlow(db = __db, inTransaction = false, tableNames =
        arrayOf("SpeedAssessmentShot"), callable = FindNonVsDominantPercentCallable<SpeedAndDistanceBestsAndFactors?>(this, _statement, 10))
  }

  /**
   * The latest speed update date for a club type. Id 5 maps SQL NULL, the empty string or the text
   * "null" to a null emission.
   */
  public override fun findLastSpeedUpdateDateFlow(clubType: ClubType): Flow<Instant?> {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(OverallStatsDao.LAST_SPEED_UPDATE_DATE_SQL, 1)
    _statement.bindString(1, __ClubType_enumToString(clubType))
    return CoroutinesRoom.createFlow(db = __db, inTransaction = false, tableNames =
        arrayOf("SpeedAssessmentShot"), callable = FindNonVsDominantPercentCallable<Instant?>(this, _statement, 5))
  }

  /**
   * Maps stored club type text back to the enum by exact, case-sensitive match. Any other text
   * throws IllegalArgumentException, which ends that flow run.
   */
  internal fun __ClubType_stringToEnum(_value: String): ClubType = when(_value) {
    "IRON_3" -> com.minolio.shared.golf.type.ClubType.IRON_3
    "IRON_4" -> com.minolio.shared.golf.type.ClubType.IRON_4
    "IRON_5" -> com.minolio.shared.golf.type.ClubType.IRON_5
    "IRON_6" -> com.minolio.shared.golf.type.ClubType.IRON_6
    "IRON_7" -> com.minolio.shared.golf.type.ClubType.IRON_7
    "IRON_8" -> com.minolio.shared.golf.type.ClubType.IRON_8
    "IRON_9" -> com.minolio.shared.golf.type.ClubType.IRON_9
    "PUTTER" -> com.minolio.shared.golf.type.ClubType.PUTTER
    "WOOD_3" -> com.minolio.shared.golf.type.ClubType.WOOD_3
    "WOOD_5" -> com.minolio.shared.golf.type.ClubType.WOOD_5
    "WEDGE_SAND" -> com.minolio.shared.golf.type.ClubType.WEDGE_SAND
    "WEDGE_GAP" -> com.minolio.shared.golf.type.ClubType.WEDGE_GAP
    "WEDGE_LOB" -> com.minolio.shared.golf.type.ClubType.WEDGE_LOB
    "WEDGE_PITCHING" -> com.minolio.shared.golf.type.ClubType.WEDGE_PITCHING
    "DRIVER" -> com.minolio.shared.golf.type.ClubType.DRIVER
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " +
        _value)
  }

  /**
   * Same exact-match decoding for weight types, used by ids 7 and 8. Unknown text throws.
   */
  internal fun __ClubWeightType_stringToEnum(_value: String): ClubWeightType = when(_value) {
    "MEDIUM" -> com.minolio.shared.golf.type.ClubWeightType.MEDIUM
    "ULTRA_LIGHT" -> com.minolio.shared.golf.type.ClubWeightType.ULTRA_LIGHT
    "HEAVY" -> com.minolio.shared.golf.type.ClubWeightType.HEAVY
    "LIGHT" -> com.minolio.shared.golf.type.ClubWeightType.LIGHT
    "COUNTER_WEIGHT" -> com.minolio.shared.golf.type.ClubWeightType.COUNTER_WEIGHT
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " +
        _value)
  }

  /**
   * The enum-to-string converters are static so they can be called without an instance. Each when
   * covers every constant, so adding an enum value without a branch stops compilation.
   */
  public companion object {
    @JvmStatic
    public fun __ProtocolDefinitionType_enumToString(_value: ProtocolDefinitionType): String = when(_value)
        {
      com.minolio.shared.golf.type.ProtocolDefinitionType.ASAP -> "ASAP"
      com.minolio.shared.golf.type.ProtocolDefinitionType.BALANCE_AND_STABILITY ->
          "BALANCE_AND_STABILITY"
      com.minolio.shared.golf.type.ProtocolDefinitionType.BALL_SPEED_APPLICATION ->
          "BALL_SPEED_APPLICATION"
      com.minolio.shared.golf.type.ProtocolDefinitionType.CORE_STRENGTH -> "CORE_STRENGTH"
      com.minolio.shared.golf.type.ProtocolDefinitionType.COUNTERWEIGHT -> "COUNTERWEIGHT"
      com.minolio.shared.golf.type.ProtocolDefinitionType.FULL_BODY_MOBILITY -> "FULL_BODY_MOBILITY"
      com.minolio.shared.golf.type.ProtocolDefinitionType.GROUND_FORCE -> "GROUND_FORCE"
      com.minolio.shared.golf.type.ProtocolDefinitionType.GROUND_REACTION_FORCE -> "GROUND_REACTION_FORCE"
      com.minolio.shared.golf.type.ProtocolDefinitionType.LOWER_BODY_STRENGTH -> "LOWER_BODY_STRENGTH"
      com.minolio.shared.golf.type.ProtocolDefinitionType.OVERSPEED -> "OVERSPEED"
      com.minolio.shared.golf.type.ProtocolDefinitionType.ROTATIONAL_SEQUENCING -> "ROTATIONAL_SEQUENCING"
      com.minolio.shared.golf.type.ProtocolDefinitionType.SQUEEZE -> "SQUEEZE"
      com.minolio.shared.golf.type.ProtocolDefinitionType.UPPER_BODY_STRENGTH -> "UPPER_BODY_STRENGTH"
      com.minolio.shared.golf.type.ProtocolDefinitionType.WARM_UP -> "WARM_UP"
      com.minolio.shared.golf.type.ProtocolDefinitionType.WRIST_MECHANICS -> "WRIST_MECHANICS"
    }

    /**
     * Produces the same strings that __ClubType_stringToEnum accepts, so values round-trip. For
     * example, IRON_7 is written as "IRON_7" and read back as IRON_7.
     */
    @JvmStatic
    public fun __ClubType_enumToString(_value: ClubType): String = when(_value) {
      com.minolio.shared.golf.type.ClubType.DRIVER -> "DRIVER"
      com.minolio.shared.golf.type.ClubType.WOOD_3 -> "WOOD_3"
      com.minolio.shared.golf.type.ClubType.WOOD_5 -> "WOOD_5"
      com.minolio.shared.golf.type.ClubType.IRON_3 -> "IRON_3"
      com.minolio.shared.golf.type.ClubType.IRON_4 -> "IRON_4"
      com.minolio.shared.golf.type.ClubType.IRON_5 -> "IRON_5"
      com.minolio.shared.golf.type.ClubType.IRON_6 -> "IRON_6"
      com.minolio.shared.golf.type.ClubType.IRON_7 -> "IRON_7"
      com.minolio.shared.golf.type.ClubType.IRON_8 -> "IRON_8"
      com.minolio.shared.golf.type.ClubType.IRON_9 -> "IRON_9"
      com.minolio.shared.golf.type.ClubType.WEDGE_PITCHING -> "WEDGE_PITCHING"
      com.minolio.shared.golf.type.ClubType.WEDGE_LOB -> "WEDGE_LOB"
      com.minolio.shared.golf.type.ClubType.WEDGE_GAP -> "WEDGE_GAP"
      com.minolio.shared.golf.type.ClubType.WEDGE_SAND -> "WEDGE_SAND"
      com.minolio.shared.golf.type.ClubType.PUTTER -> "PUTTER"
    }

    /**
     * The text written here must stay identical to what __ClubWeightType_stringToEnum accepts, or
     * reading the value back would throw.
     */
    @JvmStatic
    public fun __ClubWeightType_enumToString(_value: ClubWeightType): String = when(_value) {
      com.minolio.shared.golf.type.ClubWeightType.ULTRA_LIGHT -> "ULTRA_LIGHT"
      com.minolio.shared.golf.type.ClubWeightType.LIGHT -> "LIGHT"
      com.minolio.shared.golf.type.ClubWeightType.MEDIUM -> "MEDIUM"
      com.minolio.shared.golf.type.ClubWeightType.HEAVY -> "HEAVY"
      com.minolio.shared.golf.type.ClubWeightType.COUNTER_WEIGHT -> "COUNTER_WEIGHT"
    }
  }
}
