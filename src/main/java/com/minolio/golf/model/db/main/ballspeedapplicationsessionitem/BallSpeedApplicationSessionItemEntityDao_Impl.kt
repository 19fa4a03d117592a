/*
 * Implements the ball-speed session item DAO on a Room database. Inserts and both deletes run
 * through CoroutinesRoom.execute inside an explicit transaction. Each delete borrows one of two
 * shared compiled statements and must release it afterwards, because every caller reuses the same
 * statement object. The three reads acquire a RoomSQLiteQuery and bind its arguments here. They
 * then pass it to a callable class, which runs the cursor, maps the result and releases the query.
 * The stats query binds its enum argument by constant name through the companion helper.
 */
package com.minolio.golf.model.db.main.ballspeedapplicationsessionitem

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.createCancellationSignal
import androidx.sqlite.db.SupportSQLiteStatement

import com.minolio.golf.model.db.main.MainTypeConverters
import com.minolio.shared.golf.inline.BallSpeedApplicationSessionItemId
import com.minolio.shared.golf.inline.ProtocolLevel
import com.minolio.shared.golf.inline.TrainingSessionId
import com.minolio.shared.golf.type.ProtocolDefinitionType

import java.util.concurrent.Callable

import kotlinx.datetime.Instant

/**
 * Holds the database, the insertion adapter and two statements, built once at construction and
 * reused on every call.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName", "RedundantVisibilityModifier")
public class BallSpeedApplicationSessionItemEntityDao_Impl(
  @JvmField
  public val __db: RoomDatabase,
) : BallSpeedApplicationSessionItemEntityDao {
  /**
   * Built in init. Its insert(list) binds and runs the INSERT OR REPLACE once for each entity in
   * the list.
   */
  @JvmField
  public val __insertionAdapterOfBallSpeedApplicationSessionItemEntity: EntityInsertionAdapter<BallSpeedApplicationSessionItemEntity>

  @JvmField
  public val __preparedStmtOfDeleteById: SharedSQLiteStatement

  @JvmField
  public val __preparedStmtOfDeleteBySessionId: SharedSQLiteStatement
  init {
    this.__insertionAdapterOfBallSpeedApplicationSessionItemEntity = object : EntityInsertionAdapter<BallSpeedApplicationSessionItemEntity>(__db) {
      // OR REPLACE means a row that conflicts on a key or unique column is overwritten instead of
      // making the insert fail.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `BallSpeedApplicationSessionItem` (`id`,`userId`,`trainingSessionId`,`level`,`fastestClubSpeed`,`fastestBallSpeed`,`bestCarryDistance`,`createdDate`,`updatedDate`) VALUES (?,?,?,?,?,?,?,?,?)"

      // Placeholders 1 to 9 follow the column list order. The level is widened from Int to Long,
      // and the three measures are bound as doubles. Both dates become strings through
      // MainTypeConverters, which FindItemsForSessionCallable later reads back with Instant.parse.
      protected override fun bind(statement: SupportSQLiteStatement, entity: BallSpeedApplicationSessionItemEntity) {
        statement.bindString(1, entity.id.value)
        statement.bindString(2, entity.userId.value)
        statement.bindString(3, entity.trainingSessionId.value)
        statement.bindLong(4, entity.level.value.toLong())
        statement.bindDouble(5, entity.fastestClubSpeed.value)
        statement.bindDouble(6, entity.fastestBallSpeed.value)
        statement.bindDouble(7, entity.bestCarryDistance.value)
        statement.bindString(8, MainTypeConverters.fromInstant(entity.createdDate))
        statement.bindString(9, MainTypeConverters.fromInstant(entity.updatedDate))
      }
    }
    this.__preparedStmtOfDeleteById = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM BallSpeedApplicationSessionItem WHERE id = ?"
    }
    this.__preparedStmtOfDeleteBySessionId = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM BallSpeedApplicationSessionItem WHERE trainingSessionId = ?"
    }
  }

  /**
   * The whole list commits or none of it does. If any row throws, endTransaction runs without
   * setTransactionSuccessful and rolls back the rows already written. An empty list commits an
   * empty transaction.
   */
  public override suspend fun insert(entities: List<BallSpeedApplicationSessionItemEntity>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfBallSpeedApplicationSessionItemEntity.insert(entities)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun deleteById(id: BallSpeedApplicationSessionItemId): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // The outer finally releases the shared statement even when the delete throws, so later
      // calls can acquire it again.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteById.acquire()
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
   * Removes every item of the session. Zero matching rows is not an error.
   */
  public override suspend fun deleteByTrainingSessionId(trainingSessionId: TrainingSessionId): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteBySessionId.acquire()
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
        __preparedStmtOfDeleteBySessionId.release(_stmt)
      }
    }
  })

  /**
   * The query is acquired and bound before the suspending call. FindCountBySessionIdCallable
   * releases it after reading.
   */
  public override suspend fun findCountBySessionId(trainingSessionId: TrainingSessionId): Int {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM BallSpeedApplicationSessionItem WHERE trainingSessionId = ?", 1)
    _statement.bindString(1, trainingSessionId.value)
    // false runs the read outside a transaction. The cancellation signal lets the query stop when
    // the coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(), FindCountBySessionIdCallable(this, _statement))
  }

  public override suspend fun findByTrainingSessionId(trainingSessionId: TrainingSessionId): List<BallSpeedApplicationSessionItemEntity> {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM BallSpeedApplicationSessionItem WHERE trainingSessionId = ?", 1)
    _statement.bindString(1, trainingSessionId.value)
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(), FindItemsForSessionCallable(this, _statement))
  }

  public override suspend fun findSessionStatsData(
    protocolDefinitionType: ProtocolDefinitionType,
    level: ProtocolLevel,
    createdDate: Instant,
    trainingSessionId: TrainingSessionId,
  ): BallSpeedApplicationSessionStatsData {
    // The SQL text lives on the DAO interface, so these four bindings must match its placeholder
    // order: type, level, date, session id.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(BallSpeedApplicationSessionItemEntityDao.FIND_SESSION_STATS_DATA_SQL, 4)
    // The enum is bound by constant name, for example BALL_SPEED_APPLICATION becomes
    // "BALL_SPEED_APPLICATION".
    _statement.bindString(1, __ProtocolDefinitionType_enumToString(protocolDefinitionType))
    _statement.bindLong(2, level.value.toLong())
    _statement.bindString(3, MainTypeConverters.fromInstant(createdDate))
    _statement.bindString(4, trainingSessionId.value)
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(), FindStatsCallable(this, _statement))
  }

  public companion object {
    @JvmStatic
    public fun __ProtocolDefinitionType_enumToString(value: ProtocolDefinitionType): String {
      val _result: String = when (value) {
        ProtocolDefinitionType.ASAP -> "ASAP"
        ProtocolDefinitionType.BALANCE_AND_STABILITY -> "BALANCE_AND_STABILITY"
        ProtocolDefinitionType.BALL_SPEED_APPLICATION -> "BALL_SPEED_APPLICATION"
        ProtocolDefinitionType.CORE_STRENGTH -> "CORE_STRENGTH"
        ProtocolDefinitionType.COUNTERWEIGHT -> "COUNTERWEIGHT"
        ProtocolDefinitionType.FULL_BODY_MOBILITY -> "FULL_BODY_MOBILITY"
        ProtocolDefinitionType.GROUND_FORCE -> "GROUND_FORCE"
        ProtocolDefinitionType.GROUND_REACTION_FORCE -> "GROUND_REACTION_FORCE"
        ProtocolDefinitionType.LOWER_BODY_STRENGTH -> "LOWER_BODY_STRENGTH"
        ProtocolDefinitionType.OVERSPEED -> "OVERSPEED"
        ProtocolDefinitionType.ROTATIONAL_SEQUENCING -> "ROTATIONAL_SEQUENCING"
        ProtocolDefinitionType.SQUEEZE -> "SQUEEZE"
        ProtocolDefinitionType.UPPER_BODY_STRENGTH -> "UPPER_BODY_STRENGTH"
        ProtocolDefinitionType.WARM_UP -> "WARM_UP"
        ProtocolDefinitionType.WRIST_MECHANICS -> "WRIST_MECHANICS"
      }
      return _result
    }
  }
}
