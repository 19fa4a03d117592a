/*
 * Implements the TrainingCycle DAO on top of Room: each method acquires a pooled SQL statement,
 * binds its arguments and hands the work to CoroutinesRoom together with a callable. Reads go
 * through TrainingCycleQueryCallable, whose integer selector picks the cursor-mapping branch: 0
 * for findById, 1 for the list flow, 2 for the type list and 5 for the type lookup. Insert and
 * delete go through UserEntityDaoCallable, run inside a transaction. The enum converters here are
 * shared with the callable, so the text stored in trainingType and trainingPhaseType must match
 * the enum constant names exactly.
 */
package com.minolio.golf.model.db.main.trainingcycle

import android.os.CancellationSignal

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement

import androidx.room.util.createCancellationSignal

import com.minolio.golf.model.db.main.user.UserEntityDaoCallable
import com.minolio.golf.model.db.main.user.`UserEntityDao_Impl$1`
import com.minolio.golf.model.db.main.user.UserEntityDeleteStatement
import com.minolio.shared.golf.inline.TrainingCycleId
import com.minolio.shared.golf.type.TrainingPhaseType
import com.minolio.shared.golf.type.TrainingType

import kotlinx.coroutines.flow.Flow

@Suppress("ktlint:standard:class-signature")
public class TrainingCycleEntityDao_Impl(
  val `__db`: RoomDatabase,
) : TrainingCycleEntityDao {
  val __insertionAdapterOfTrainingCycleEntity: EntityInsertionAdapter<Any> = `UserEntityDao_Impl$1`(__db, this, 6)

  val __preparedStmtOfDeleteById: SharedSQLiteStatement = UserEntityDeleteStatement(__db, 7)

  public override suspend fun insert(trainingCycle: TrainingCycleEntity) {
    // The second argument true makes Room wrap the callable in a transaction, and the call
    // suspends until it finishes.
    CoroutinesRoom.execute(__db, true, UserEntityDaoCallable(2, this, trainingCycle))
  }

  public override suspend fun deleteById(id: TrainingCycleId) {
    // This runs in a transaction like insert, and the id is handed to the callable rather than
    // bound here.
    CoroutinesRoom.execute(__db, true, UserEntityDaoCallable(1, this, id))
  }

  public override suspend fun findById(id: TrainingCycleId): TrainingCycleEntity? {
    // The statement gets one bind slot, and bind indexes start at 1. Callable branch 0 releases
    // the statement in its finally block once the row has been read.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM TrainingCycle WHERE id = ?", 1)
    _statement.bindString(1, id.value)
    // The false argument means no transaction is opened. The cancellation signal lets a cancelled
    // coroutine abort the running query.
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(),
        TrainingCycleQueryCallable(this, _statement, 0)) as TrainingCycleEntity?
  }

  @Suppress("UNCHECKED_CAST")
  public override fun getAllListAsFlow(): Flow<List<TrainingCycleEntity>> {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM TrainingCycle", 0)
    // createFlow re-runs the callable whenever the TrainingCycle table is invalidated. For that
    // reason branch 1 cannot release the statement after each run.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("TrainingCycle"),
        TrainingCycleQueryCallable(this, _statement, 1)) as Flow<List<TrainingCycleEntity>>
  }

  @Suppress("UNCHECKED_CAST")
  public override suspend fun getTrainingTypesList(): List<TrainingType> {
    // Only one column is selected, so branch 2 reads it by position 0. Duplicate types are kept,
    // and without ORDER BY the row order is not specified.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT trainingType FROM TrainingCycle", 0)
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(),
        TrainingCycleQueryCallable(this, _statement, 2)) as List<TrainingType>
  }

  override suspend fun findTrainingCycleByTrainingType(trainingType: TrainingType): TrainingCycleEntity? {
    val _sql: String = "SELECT * FROM TrainingCycle WHERE trainingType = ? LIMIT 1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex = 1
    // The binding uses the same text mapping that the readers invert. For example, SQUEEZE binds
    // "SQUEEZE", the query matches rows whose trainingType is 'SQUEEZE', and selector 5 maps the
    // first row or returns null.
    _statement.bindString(_argIndex, __TrainingType_enumToString(trainingType))
    // Unlike the other reads, this method builds its CancellationSignal directly instead of
    // calling createCancellationSignal.
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, TrainingCycleQueryCallable(this, _statement, 5)) as TrainingCycleEntity?
  }

  /**
   * Any stored text outside these three names throws instead of returning a default, which fails
   * the whole read that hit the row.
   */
  internal fun __TrainingPhaseType_stringToEnum(value: String): TrainingPhaseType = when (value) {
    "PRIMARY" -> TrainingPhaseType.PRIMARY
    "RAMP_UP" -> TrainingPhaseType.RAMP_UP
    "MAINTENANCE" -> TrainingPhaseType.MAINTENANCE
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: ${value}")
  }

  /**
   * This is the inverse of __TrainingType_enumToString. A database value with no branch here, such
   * as a name that has been renamed in the enum, throws IllegalArgumentException during mapping.
   */
  internal fun __TrainingType_stringToEnum(value: String): TrainingType = when (value) {
    "WARM_UP" -> TrainingType.WARM_UP
    "OVERSPEED" -> TrainingType.OVERSPEED
    "COUNTERWEIGHT" -> TrainingType.COUNTERWEIGHT
    "BALL_SPEED_APPLICATION" -> TrainingType.BALL_SPEED_APPLICATION
    "SQUEEZE" -> TrainingType.SQUEEZE
    "FITNESS" -> TrainingType.FITNESS
    "FULL_BODY_MOBILITY" -> TrainingType.FULL_BODY_MOBILITY
    "LOWER_BODY_STRENGTH" -> TrainingType.LOWER_BODY_STRENGTH
    "CORE_STRENGTH" -> TrainingType.CORE_STRENGTH
    "UPPER_BODY_STRENGTH" -> TrainingType.UPPER_BODY_STRENGTH
    "ASAP" -> TrainingType.ASAP
    "MECHANICS" -> TrainingType.MECHANICS
    "GROUND_FORCE" -> TrainingType.GROUND_FORCE
    "ROTATIONAL_SEQUENCING" -> TrainingType.ROTATIONAL_SEQUENCING
    "WRIST_MECHANICS" -> TrainingType.WRIST_MECHANICS
    "ASSESSMENTS" -> TrainingType.ASSESSMENTS
    "SPEED_ASSESSMENT" -> TrainingType.SPEED_ASSESSMENT
    "PHYSICAL_ASSESSMENT" -> TrainingType.PHYSICAL_ASSESSMENT
    "FORCE_BOARD_PRO" -> TrainingType.FORCE_BOARD_PRO
    "BALANCE_AND_STABILITY" -> TrainingType.BALANCE_AND_STABILITY
    "GROUND_REACTION_FORCE" -> TrainingType.GROUND_REACTION_FORCE
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: ${value}")
  }

  companion object {
  @JvmStatic
  fun __TrainingType_enumToString(value: TrainingType): String = when (value) {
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
