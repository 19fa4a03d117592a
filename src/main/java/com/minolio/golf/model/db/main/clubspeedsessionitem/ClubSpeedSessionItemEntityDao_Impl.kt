/*
 * Implements ClubSpeedSessionItemEntityDao on a Room database. Writes go through a batch insert
 * adapter or two reusable DELETE statements. Reads bind their arguments to a pooled
 * RoomSQLiteQuery and pass it to FindSessionStatsDataCallable, along with a numeric selector that
 * picks how rows are mapped. Every method runs through CoroutinesRoom.execute, with writes flagged
 * as transactional and reads not. The instance stringToEnum methods are called back by the
 * callable while it reads rows, and the companion enumToString methods turn arguments into the
 * strings bound as query parameters, so the two must agree on spelling.
 */
package com.minolio.golf.model.db.main.clubspeedsessionitem

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.createCancellationSignal
import androidx.sqlite.db.SupportSQLiteStatement

import com.minolio.golf.model.db.main.MainTypeConverters
import com.minolio.golf.model.db.main.user.`UserEntityDao_Impl$1`
import com.minolio.shared.golf.domain.ClubSpeedCsvData
import com.minolio.shared.golf.domain.ClubSpeedSessionEffortStatsData
import com.minolio.shared.golf.domain.ClubSpeedSessionStatsData
import com.minolio.shared.golf.inline.ClubSpeedSessionItemId
import com.minolio.shared.golf.inline.TrainingSessionId
import com.minolio.shared.golf.type.ClubSetType
import com.minolio.shared.golf.type.ClubSpeedProtocolPositionType
import com.minolio.shared.golf.type.ClubWeightType
import com.minolio.shared.golf.type.ProtocolDefinitionType
import com.minolio.shared.golf.type.ShotSideType
import com.minolio.shared.golf.type.TrainingPhaseType
import com.minolio.shared.golf.type.TrainingType

import java.util.concurrent.Callable

import kotlinx.datetime.Instant

/**
 * The suppression covers the `as` casts that narrow the callable's Any result to each query
 * method's declared return type.
 */
@Suppress("UNCHECKED_CAST")
public class ClubSpeedSessionItemEntityDao_Impl(
  __db: RoomDatabase,
) : ClubSpeedSessionItemEntityDao {
  public val __db: RoomDatabase

  /**
   * Built from the database, this DAO and the argument 2; insert hands it the whole entity list in
   * one call.
   */
  public val __insertionAdapterOfClubSpeedSessionItemEntity:
      `UserEntityDao_Impl$1`

  /**
   * A reusable DELETE keyed on id; the acquire and release pair in deleteClubSpeedSessionItemById
   * lets repeated calls share one statement object.
   */
  public val __preparedStmtOfDeleteById: SharedSQLiteStatement

  /**
   * Deletes every row whose trainingSessionId matches the bound value; used only by
   * deleteByTrainingSessionId.
   */
  public val __preparedStmtOfDeleteBySwingSessionId: SharedSQLiteStatement
  /**
   * Each field is assigned once here. The anonymous SharedSQLiteStatement subclasses only supply
   * SQL text, and each text has a single ? placeholder that the delete methods bind at index 1.
   */
  init {
    this.__db = __db
    this.__insertionAdapterOfClubSpeedSessionItemEntity =
        `UserEntityDao_Impl$1`(__db, this, 2)
    this.__preparedStmtOfDeleteById = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM ClubSpeedSessionItem WHERE id = ?"
    }
    this.__preparedStmtOfDeleteBySwingSessionId = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM ClubSpeedSessionItem WHERE trainingSessionId = ?"
    }
  }

  /**
   * Inserts the list inside one transaction, so either every entity is committed or, if the
   * adapter throws, setTransactionSuccessful is skipped and none are. An empty list still opens
   * and ends a transaction.
   */
  public override suspend fun insert(entities: List<ClubSpeedSessionItemEntity>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfClubSpeedSessionItemEntity.insert(entities)
        __db.setTransactionSuccessful()
      } finally {
        // Runs on every path and commits only when setTransactionSuccessful was reached; otherwise
        // the transaction is rolled back.
        __db.endTransaction()
      }
    }
  })

  /**
   * Deletes the row whose id equals id.value. A missing row is not an error: executeUpdateDelete
   * then affects zero rows, and its count is discarded.
   */
  public override suspend fun deleteClubSpeedSessionItemById(id: ClubSpeedSessionItemId): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // The statement acquired here is returned by the release in the outer finally, even when the
      // delete or the transaction throws.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteById.acquire()
      // Index 1 is the only ? in the DELETE text; the inline id is unwrapped to its String value.
      _stmt.bindString(1, id.value)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteById.release(_stmt)
      }
    }
  })

  /**
   * Same shape as the delete by id, but removes every item of one training session with a single
   * statement.
   */
  public override suspend fun deleteByTrainingSessionId(trainingSessionId: TrainingSessionId): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteBySwingSessionId.acquire()
      _stmt.bindString(1, trainingSessionId.value)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteBySwingSessionId.release(_stmt)
      }
    }
  })

  /**
   * Returns all items of a session, or an empty list. Selector 1 makes the callable map columns by
   * name, and the cast matches that branch's MutableList result.
   */
  public override suspend fun findByTrainingSessionId(trainingSessionId: TrainingSessionId): List<ClubSpeedSessionItemEntity> {
    // The second argument of acquire is the number of bind arguments, here 1 for the single ?.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM ClubSpeedSessionItem WHERE trainingSessionId = ?", 1)
    _statement.bindString(1, trainingSessionId.value)
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(),
        FindSessionStatsDataCallable(this, _statement, 1)) as List<ClubSpeedSessionItemEntity>
  }

  /**
   * Selector 2 reads the first column of the first row as an Int, and falls back to 0 when no row
   * comes back.
   */
  public override suspend fun countSessionItems(trainingSessionId: TrainingSessionId): Int {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM ClubSpeedSessionItem WHERE trainingSessionId = ?", 1)
    _statement.bindString(1, trainingSessionId.value)
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(),
        FindSessionStatsDataCallable(this, _statement, 2)) as Int
  }

  /**
   * Binds the timestamp through MainTypeConverters and the definition type by its enum name.
   * Selector 3 maps each row by column position, so the select list of
   * FIND_SESSION_DATA_ON_OR_BEFORE_SQL must stay in ClubSpeedCsvData constructor order.
   */
  public override suspend fun findSessionDataOnOrBefore(createdAt: Instant, trainingDefType: ProtocolDefinitionType): List<ClubSpeedCsvData> {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(ClubSpeedSessionItemEntityDao.FIND_SESSION_DATA_ON_OR_BEFORE_SQL, 2)
    _statement.bindString(1, MainTypeConverters.fromInstant(createdAt))
    // name yields the constant's declared identifier. For example,
    // ProtocolDefinitionType.OVERSPEED binds "OVERSPEED", which
    // __ProtocolDefinitionType_stringToEnum maps back when rows are read.
    _statement.bindString(2, trainingDefType.name)
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(),
        FindSessionStatsDataCallable(this, _statement, 3)) as List<ClubSpeedCsvData>
  }

  /**
   * Expects exactly one result row, because selector 0 throws IllegalStateException when the query
   * returns none.
   */
  public override suspend fun findSessionStatsData(
    createdDate: Instant,
    trainingSessionId: TrainingSessionId,
    trainingType: TrainingType,
    clubWeightType1: ClubWeightType,
    clubWeightType2: ClubWeightType,
    clubWeightType3: ClubWeightType,
  ): ClubSpeedSessionStatsData {
    // Bind positions 1 to 6 follow the order of the ? placeholders in FIND_SESSION_STATS_DATA_SQL,
    // and the count passed to acquire must equal the number of binds.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(ClubSpeedSessionItemEntityDao.FIND_SESSION_STATS_DATA_SQL, 6)
    _statement.bindString(1, MainTypeConverters.fromInstant(createdDate))
    _statement.bindString(2, trainingSessionId.value)
    _statement.bindString(3, __TrainingType_enumToString(trainingType))
    _statement.bindString(4, __ClubWeightType_enumToString(clubWeightType1))
    _statement.bindString(5, __ClubWeightType_enumToString(clubWeightType2))
    _statement.bindString(6, __ClubWeightType_enumToString(clubWeightType3))
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(),
        FindSessionStatsDataCallable(this, _statement, 0)) as ClubSpeedSessionStatsData
  }

  /**
   * Same pattern with five arguments and selector 4. That selector lands in the callable's else
   * branch, which also throws on an empty result.
   */
  public override suspend fun findSessionEffortStatsData(
    createdDate: Instant,
    trainingSessionId: TrainingSessionId,
    clubWeightType1: ClubWeightType,
    clubWeightType2: ClubWeightType,
    clubWeightType3: ClubWeightType,
  ): ClubSpeedSessionEffortStatsData {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(ClubSpeedSessionItemEntityDao.FIND_SESSION_EFFORT_STATS_DATA_SQL, 5)
    _statement.bindString(1, MainTypeConverters.fromInstant(createdDate))
    _statement.bindString(2, trainingSessionId.value)
    _statement.bindString(3, __ClubWeightType_enumToString(clubWeightType1))
    _statement.bindString(4, __ClubWeightType_enumToString(clubWeightType2))
    _statement.bindString(5, __ClubWeightType_enumToString(clubWeightType3))
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(),
        FindSessionStatsDataCallable(this, _statement, 4)) as ClubSpeedSessionEffortStatsData
  }

  /**
   * Matches stored text exactly and case-sensitively. For example, "MENS" yields ClubSetType.MENS,
   * while "mens" or any unlisted value throws IllegalArgumentException, which propagates out of
   * the query.
   */
  public fun __ClubSetType_stringToEnum(value: String): ClubSetType =
      when (value) {
    "JUNIOR" -> ClubSetType.JUNIOR
    "LADIES" -> ClubSetType.LADIES
    "SENIOR" -> ClubSetType.SENIOR
    "ALL_STAR" -> ClubSetType.ALL_STAR
    "COUNTERWEIGHT" -> ClubSetType.COUNTERWEIGHT
    "MENS" -> ClubSetType.MENS
    "LONG_DRIVE" -> ClubSetType.LONG_DRIVE
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
  }

  public fun __ClubSpeedProtocolPositionType_stringToEnum(value: String): ClubSpeedProtocolPositionType = when (value) {
    "SPRINT" -> ClubSpeedProtocolPositionType.SPRINT
    "NARROW_STANCE" -> ClubSpeedProtocolPositionType.NARROW_STANCE
    "NORMAL_STANCE" -> ClubSpeedProtocolPositionType.NORMAL_STANCE
    "STEP_CHANGE" -> ClubSpeedProtocolPositionType.STEP_CHANGE
    "STEP_BACK" -> ClubSpeedProtocolPositionType.STEP_BACK
    "HORIZONTAL_SWING" -> ClubSpeedProtocolPositionType.HORIZONTAL_SWING
    "TRAIL_LEG_BACK" -> ClubSpeedProtocolPositionType.TRAIL_LEG_BACK
    "DOUBLE_STEP" -> ClubSpeedProtocolPositionType.DOUBLE_STEP
    "HAPPY_GILMORE" -> ClubSpeedProtocolPositionType.HAPPY_GILMORE
    "MAX_OUT" -> ClubSpeedProtocolPositionType.MAX_OUT
    "HEAL_STOMP" -> ClubSpeedProtocolPositionType.HEAL_STOMP
    "WIND_UP" -> ClubSpeedProtocolPositionType.WIND_UP
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
  }

  /**
   * Used for the three leading columns of both stats rows and for item rows. Stored strings must
   * match the spellings __ClubWeightType_enumToString produces, e.g. "COUNTER_WEIGHT" with an
   * underscore.
   */
  public fun __ClubWeightType_stringToEnum(value: String): ClubWeightType = when (value) {
    "ULTRA_LIGHT" -> ClubWeightType.ULTRA_LIGHT
    "LIGHT" -> ClubWeightType.LIGHT
    "MEDIUM" -> ClubWeightType.MEDIUM
    "HEAVY" -> ClubWeightType.HEAVY
    "COUNTER_WEIGHT" -> ClubWeightType.COUNTER_WEIGHT
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
  }

  public fun __ProtocolDefinitionType_stringToEnum(value: String): ProtocolDefinitionType = when (value) {
    "SQUEEZE" -> ProtocolDefinitionType.SQUEEZE
    "GROUND_FORCE" -> ProtocolDefinitionType.GROUND_FORCE
    "BALANCE_AND_STABILITY" -> ProtocolDefinitionType.BALANCE_AND_STABILITY
    "WRIST_MECHANICS" -> ProtocolDefinitionType.WRIST_MECHANICS
    "COUNTERWEIGHT" -> ProtocolDefinitionType.COUNTERWEIGHT
    "CORE_STRENGTH" -> ProtocolDefinitionType.CORE_STRENGTH
    "ASAP" -> ProtocolDefinitionType.ASAP
    "GROUND_REACTION_FORCE" -> ProtocolDefinitionType.GROUND_REACTION_FORCE
    "UPPER_BODY_STRENGTH" -> ProtocolDefinitionType.UPPER_BODY_STRENGTH
    "FULL_BODY_MOBILITY" -> ProtocolDefinitionType.FULL_BODY_MOBILITY
    "ROTATIONAL_SEQUENCING" -> ProtocolDefinitionType.ROTATIONAL_SEQUENCING
    "WARM_UP" -> ProtocolDefinitionType.WARM_UP
    "BALL_SPEED_APPLICATION" -> ProtocolDefinitionType.BALL_SPEED_APPLICATION
    "OVERSPEED" -> ProtocolDefinitionType.OVERSPEED
    "LOWER_BODY_STRENGTH" -> ProtocolDefinitionType.LOWER_BODY_STRENGTH
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
  }

  /**
   * Accepts only two values; any other stored text aborts row mapping with
   * IllegalArgumentException.
   */
  public fun __ShotSideType_stringToEnum(value: String): ShotSideType = when (value) {
    "DOMINANT" -> ShotSideType.DOMINANT
    "NON_DOMINANT" -> ShotSideType.NON_DOMINANT
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
  }

  public fun __TrainingPhaseType_stringToEnum(value: String): TrainingPhaseType = when (value) {
    "RAMP_UP" -> TrainingPhaseType.RAMP_UP
    "PRIMARY" -> TrainingPhaseType.PRIMARY
    "MAINTENANCE" -> TrainingPhaseType.MAINTENANCE
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
  }

  /**
   * Static converters for values bound as parameters. Each when is an exhaustive expression over
   * its enum, so adding a constant without a branch fails to compile instead of binding a wrong
   * string.
   */
  public companion object {
    @JvmStatic
    public fun __ClubWeightType_enumToString(value: ClubWeightType): String =
        when (value) {
      ClubWeightType.ULTRA_LIGHT -> "ULTRA_LIGHT"
      ClubWeightType.LIGHT -> "LIGHT"
      ClubWeightType.MEDIUM -> "MEDIUM"
      ClubWeightType.HEAVY -> "HEAVY"
      ClubWeightType.COUNTER_WEIGHT -> "COUNTER_WEIGHT"
    }

    @JvmStatic
    public fun __ShotSideType_enumToString(value: ShotSideType): String = when (value) {
      ShotSideType.DOMINANT -> "DOMINANT"
      ShotSideType.NON_DOMINANT -> "NON_DOMINANT"
    }

    /**
     * For example, TrainingType.SQUEEZE binds "SQUEEZE" as parameter 3 of findSessionStatsData.
     */
    @JvmStatic
    public fun __TrainingType_enumToString(value: TrainingType): String = when (value) {
      TrainingType.WARM_UP -> "WARM_UP"
      TrainingType.OVERSPEED -> "OVERSPEED"
      TrainingType.COUNTERWEIGHT -> "COUNTERWEIGHT"
      TrainingType.BALL_SPEED_APPLICATION -> "BALL_SPEED_APPLICATION"
      TrainingType.SQUEEZE -> "SQUEEZE"
      TrainingType.FITNESS -> "FITNESS"
      TrainingType.FULL_BODY_MOBILITY -> "FULL_BODY_MOBILITY"
      TrainingType.LOWER_BODY_STRENGTH -> "LOWER_BODY_STRENGTH"
      TrainingType.CORE_STRENGTH -> "CORE_STRENGTH"
      TrainingType.UPPER_BODY_STRENGTH -> "UPPER_BODY_STRENGTH"
      TrainingType.ASAP -> "ASAP"
      TrainingType.MECHANICS -> "MECHANICS"
      TrainingType.GROUND_FORCE -> "GROUND_FORCE"
      TrainingType.ROTATIONAL_SEQUENCING -> "ROTATIONAL_SEQUENCING"
      TrainingType.WRIST_MECHANICS -> "WRIST_MECHANICS"
      TrainingType.ASSESSMENTS -> "ASSESSMENTS"
      TrainingType.SPEED_ASSESSMENT -> "SPEED_ASSESSMENT"
      TrainingType.PHYSICAL_ASSESSMENT -> "PHYSICAL_ASSESSMENT"
      TrainingType.FORCE_BOARD_PRO -> "FORCE_BOARD_PRO"
      TrainingType.BALANCE_AND_STABILITY -> "BALANCE_AND_STABILITY"
      TrainingType.GROUND_REACTION_FORCE -> "GROUND_REACTION_FORCE"
    }
  }
}
