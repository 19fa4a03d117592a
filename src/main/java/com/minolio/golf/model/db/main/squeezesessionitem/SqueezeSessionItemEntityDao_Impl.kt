/*
 * Implements the SqueezeSessionItem DAO on Room: init builds one insertion adapter and two
 * reusable delete statements, and every method hands its work to CoroutinesRoom.execute. Writes
 * open a transaction and commit only when setTransactionSuccessful is reached. Reads acquire a
 * pooled query, bind its arguments and pass a cancellation signal so that a cancelled coroutine
 * can stop the query. Rows come back by rebuilding each value class from its column, with dates
 * parsed from the ISO-8601 text the adapter stored.
 */
package com.minolio.golf.model.db.main.squeezesessionitem

import android.database.Cursor
import android.os.CancellationSignal

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement

import com.minolio.golf.model.db.main.MainTypeConverters
import com.minolio.shared.golf.inline.ProtocolLevel
import com.minolio.shared.golf.inline.SqueezeSessionItemId
import com.minolio.shared.golf.inline.Strength
import com.minolio.shared.golf.inline.TrainingSessionId
import com.minolio.shared.golf.inline.UserId
import com.minolio.shared.golf.type.ProtocolDefinitionType

import java.util.concurrent.Callable

import kotlinx.datetime.Instant

@Suppress("UNCHECKED_CAST")
public class SqueezeSessionItemEntityDao_Impl(
  __db: RoomDatabase,
) : SqueezeSessionItemEntityDao {
  public val __db: RoomDatabase

  /**
   * Shared by all three insert overloads, so the conflict rule in its query applies to each of
   * them.
   */
  private val __insertionAdapterOfSqueezeSessionItemEntity:
      EntityInsertionAdapter<SqueezeSessionItemEntity>

  /**
   * Each SharedSQLiteStatement compiles its SQL once and hands out the same statement through
   * acquire and release, so callers must release it after use.
   */
  private val __preparedStmtOfDeleteById: SharedSQLiteStatement

  private val __preparedStmtOfDeleteBySessionId: SharedSQLiteStatement
  init {
    this.__db = __db
    this.__insertionAdapterOfSqueezeSessionItemEntity = object :
        EntityInsertionAdapter<SqueezeSessionItemEntity>(__db) {
      // OR IGNORE: when a row with the same id already exists, the new entity is dropped and the
      // stored row stays as it was, with no exception thrown. The column order here must match the
      // bind indexes 1 to 8 below.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `SqueezeSessionItem` (`id`,`userId`,`trainingSessionId`,`level`,`leadHandStrength`,`trailHandStrength`,`createdDate`,`updatedDate`) VALUES (?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: SqueezeSessionItemEntity) {
        statement.bindString(1, entity.id.value)
        statement.bindString(2, entity.userId.value)
        statement.bindString(3, entity.trainingSessionId.value)
        // level is stored as an integer column and read back with getInt, so a ProtocolLevel
        // round-trips unchanged.
        statement.bindLong(4, entity.level.value.toLong())
        statement.bindDouble(5, entity.leadHandStrength.value)
        statement.bindDouble(6, entity.trailHandStrength.value)
        // Dates are stored as Instant.toString ISO-8601 text, which findByTrainingSessionId parses
        // back with Instant.parse.
        statement.bindString(7, entity.createdDate.toString())
        statement.bindString(8, entity.updatedDate.toString())
      }
    }
    this.__preparedStmtOfDeleteById = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM SqueezeSessionItem WHERE id = ?"
        return _query
      }
    }
    // Same pooled pattern as the id delete, but matching on trainingSessionId; used by
    // deleteByTrainingSessionId.
    this.__preparedStmtOfDeleteBySessionId = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM SqueezeSessionItem WHERE trainingSessionId = ?"
        return _query
      }
    }
  }

  /**
   * Returns the new SQLite rowid; with OR IGNORE, insertAndReturnId gives -1 when the id already
   * exists.
   */
  public override suspend fun insert(left:
      SqueezeSessionItemEntity): Long = CoroutinesRoom.execute(__db, true, object : Callable<Long> {
    public override fun call(): Long {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
      // rolls the write back.
      __db.beginTransaction()
      try {
        val _result: Long = __insertionAdapterOfSqueezeSessionItemEntity.insertAndReturnId(left)
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * left and every element of rest are written in one transaction, so an exception on any of them
   * commits none of them; ignored duplicates do not count as failures.
   */
  public override suspend fun insert(
    left: SqueezeSessionItemEntity,
    vararg rest: SqueezeSessionItemEntity,
  ): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfSqueezeSessionItemEntity.insert(left)
        __insertionAdapterOfSqueezeSessionItemEntity.insert(rest)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * An empty list still opens and commits a transaction, writing nothing.
   */
  public override suspend fun insert(entities: List<SqueezeSessionItemEntity>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfSqueezeSessionItemEntity.insert(entities)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Deleting an id that has no row changes nothing and does not throw.
   */
  public override suspend fun deleteById(id: SqueezeSessionItemId): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      // The argument is bound before the transaction begins. The outer finally releases the shared
      // statement whether the delete succeeds or throws, so the next caller can acquire it.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteById.acquire()
      var _argIndex: Int = 1
      _stmt.bindString(_argIndex, id.value)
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
   * Removes every item of the given session in one statement, using the same acquire, bind,
   * transaction and release order as deleteById.
   */
  public override suspend fun deleteByTrainingSessionId(trainingSessionId: TrainingSessionId): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteBySessionId.acquire()
      var _argIndex: Int = 1
      _stmt.bindString(_argIndex, trainingSessionId.value)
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
   * COUNT(*) always yields exactly one row, so a session with no items returns 0 from the first
   * branch; the else branch covers only a cursor that is unexpectedly empty.
   */
  public override suspend fun findCountBySessionId(trainingSessionId: TrainingSessionId): Int {
    val _sql: String = "SELECT COUNT(*) FROM SqueezeSessionItem WHERE trainingSessionId = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, trainingSessionId.value)
    // The signal is passed both to execute and to query, so cancelling the calling coroutine
    // aborts the running SQLite query.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // false means the read is not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<Int> {
      public override fun call(): Int {
        val _cursor: Cursor = query(__db, _statement, false, _cancellationSignal)
        try {
          val _result: Int
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0)
          } else {
            _result = 0
          }
          return _result
        } finally {
          // Runs in finally, so the cursor is closed and the pooled query returned even when
          // reading a row throws.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  public override suspend fun findByTrainingSessionId(trainingSessionId: TrainingSessionId):
      List<SqueezeSessionItemEntity> {
    val _sql: String = "SELECT * FROM SqueezeSessionItem WHERE trainingSessionId = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, trainingSessionId.value)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal,
        object : Callable<List<SqueezeSessionItemEntity>> {
      public override fun call(): List<SqueezeSessionItemEntity> {
        val _cursor: Cursor = query(__db, _statement, false, _cancellationSignal)
        try {
          // Column positions are looked up once by name before the loop; a missing column throws
          // rather than reading the wrong field.
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_cursor, "userId")
          val _columnIndexOfTrainingSessionId: Int = getColumnIndexOrThrow(_cursor, "trainingSessionId")
          val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_cursor, "level")
          val _columnIndexOfLeadHandStrength: Int = getColumnIndexOrThrow(_cursor, "leadHandStrength")
          val _columnIndexOfTrailHandStrength: Int = getColumnIndexOrThrow(_cursor, "trailHandStrength")
          val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_cursor, "createdDate")
          val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_cursor, "updatedDate")
          // Sized to the row count up front; a session with no items yields an empty list, not
          // null.
          val _result: MutableList<SqueezeSessionItemEntity> =
              ArrayList<SqueezeSessionItemEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: SqueezeSessionItemEntity
            val _tmpId: SqueezeSessionItemId
            _tmpId = SqueezeSessionItemId(_cursor.getString(_columnIndexOfId))
            val _tmpUserId: UserId
            _tmpUserId = UserId(_cursor.getString(_columnIndexOfUserId))
            val _tmpTrainingSessionId: TrainingSessionId
            _tmpTrainingSessionId = TrainingSessionId(_cursor.getString(_columnIndexOfTrainingSessionId))
            val _tmpLevel: ProtocolLevel
            _tmpLevel = ProtocolLevel(_cursor.getInt(_columnIndexOfLevel))
            val _tmpLeadHandStrength: Strength
            _tmpLeadHandStrength = Strength(_cursor.getDouble(_columnIndexOfLeadHandStrength))
            val _tmpTrailHandStrength: Strength
            _tmpTrailHandStrength = Strength(_cursor.getDouble(_columnIndexOfTrailHandStrength))
            val _tmpCreatedDate: Instant
            // Instant.parse throws if the stored text is not ISO-8601, which fails the whole call.
            _tmpCreatedDate = Instant.parse(_cursor.getString(_columnIndexOfCreatedDate))
            val _tmpUpdatedDate: Instant
            _tmpUpdatedDate = Instant.parse(_cursor.getString(_columnIndexOfUpdatedDate))
            _item =
                SqueezeSessionItemEntity(_tmpId,_tmpUserId,_tmpTrainingSessionId,_tmpLevel,_tmpLeadHandStrength,_tmpTrailHandStrength,_tmpCreatedDate,_tmpUpdatedDate)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Reads the eight columns of FIND_SESSION_STATS_DATA_SQL in the constructor order of
   * SqueezeSessionStatsData. A strength with no rows reads as 0.
   */
  public override suspend fun findSessionStatsData(
    protocolDefinitionType: ProtocolDefinitionType,
    level: ProtocolLevel,
    createdDate: Instant,
    trainingSessionId: TrainingSessionId,
  ): SqueezeSessionStatsData {
    // Binds positions 1 to 4 in this order: protocol type name, level, created date, session id;
    // the placeholders in that SQL must expect the same order.
    val _sql: String = SqueezeSessionItemEntityDao.FIND_SESSION_STATS_DATA_SQL
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 4)
    // The enum is bound as its constant name through the companion mapping.
    _statement.bindString(1, __ProtocolDefinitionType_enumToString(protocolDefinitionType))
    _statement.bindLong(2, level.value.toLong())
    _statement.bindString(3, MainTypeConverters.fromInstant(createdDate))
    _statement.bindString(4, trainingSessionId.value)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<SqueezeSessionStatsData> {
      public override fun call(): SqueezeSessionStatsData {
        val _cursor: Cursor = query(__db, _statement, false, _cancellationSignal)
        try {
          val _result: SqueezeSessionStatsData
          // Reads the columns by position 0 to 7, not by name, so reordering the select list in
          // the SQL silently swaps values between fields.
          if (_cursor.moveToFirst()) {
            val _tmpSessionLevelCount: Int
            _tmpSessionLevelCount = _cursor.getInt(0)
            val _tmpLifetimeSessionCount: Int
            _tmpLifetimeSessionCount = _cursor.getInt(1)
            val _tmpLeadStrength: Strength
            _tmpLeadStrength = Strength(_cursor.getDouble(2))
            val _tmpTrailStrength: Strength
            _tmpTrailStrength = Strength(_cursor.getDouble(3))
            val _tmpPersonalBestLeadStrength: Strength
            _tmpPersonalBestLeadStrength = Strength(_cursor.getDouble(4))
            val _tmpPersonalBestTrailStrength: Strength
            _tmpPersonalBestTrailStrength = Strength(_cursor.getDouble(5))
            val _tmpBaselineLeadStrength: Strength
            _tmpBaselineLeadStrength = Strength(_cursor.getDouble(6))
            val _tmpBaselineTrailStrength: Strength
            _tmpBaselineTrailStrength = Strength(_cursor.getDouble(7))
            _result =
                SqueezeSessionStatsData(_tmpSessionLevelCount,_tmpLifetimeSessionCount,_tmpLeadStrength,_tmpTrailStrength,_tmpPersonalBestLeadStrength,_tmpPersonalBestTrailStrength,_tmpBaselineLeadStrength,_tmpBaselineTrailStrength)
          } else {
            // Reached only if the cursor has no row, which the single-row select above does not
            // produce.
            error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.minolio.golf.model.db.main.squeezesessionitem.SqueezeSessionStatsData>.")
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  public companion object {
    /**
     * Maps each ProtocolDefinitionType constant to its own name; the when has no else branch, so
     * adding a constant to the enum stops compilation until a branch is added here.
     */
    private fun __ProtocolDefinitionType_enumToString(_value: ProtocolDefinitionType): String =
        when (_value) {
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
  }
}
