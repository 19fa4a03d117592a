/*
 * Saves, deletes and looks up rows of the PhysicalAssessment SQLite table through a RoomDatabase,
 * converting between PhysicalAssessmentEntity and column values. Construction builds two reusable
 * statements: an insertion adapter whose bind fills the 29 placeholders in the order of its column
 * list, and a shared DELETE keyed on id. insert and deleteById each run their statement inside an
 * explicit transaction on Room's coroutine executor. findById binds the id into a pooled query and
 * rebuilds an entity from the first matching row. Booleans are stored as 1 or 0,
 * HoldPositionRangeType values by entry name and Instants as text, and the read side must decode
 * exactly what bind writes.
 */
package com.minolio.golf.model.db.main.physicalassessment

import android.database.Cursor
import android.os.CancellationSignal

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement

import com.minolio.shared.golf.inline.PhysicalAssessmentId
import com.minolio.shared.golf.inline.UserId
import com.minolio.shared.golf.type.HoldPositionRangeType

import java.util.concurrent.Callable

import kotlinx.datetime.Instant

/**
 * Implements PhysicalAssessmentEntityDao against one RoomDatabase. Every operation is a suspend
 * function that hands a Callable to CoroutinesRoom.execute, which runs the blocking SQLite work on
 * Room's executors. The boolean passed there is true for the two writes and false for the read.
 */
@Suppress("ArrayInDataClass", "EnumEntryName", "RemoveRedundantQualifierName", "UNCHECKED_CAST", "DuplicatedCode", "KotlinRedundantDiagnosticSuppress")
public class PhysicalAssessmentEntityDao_Impl(
  __db: RoomDatabase,
) : PhysicalAssessmentEntityDao {
  /**
   * Left non-private so that PhysicalAssessmentFindByIdCallable can reach the database as
   * _dao.__db.
   */
  val __db: RoomDatabase

  /**
   * Reused for every insert call, so the INSERT is compiled once rather than on each save.
   */
  private val __insertionAdapterOfPhysicalAssessmentEntity: EntityInsertionAdapter<PhysicalAssessmentEntity>

  /**
   * A single compiled DELETE shared across calls. Each acquire must be matched by a release, which
   * deleteById does in a finally block.
   */
  private val __preparedStmtOfDeleteById: SharedSQLiteStatement

  /**
   * The constructor parameter shadows the field, so this.__db is assigned explicitly. The two
   * statement objects below capture the parameter and never read the field.
   */
  init {
    this.__db = __db
    this.__insertionAdapterOfPhysicalAssessmentEntity = object : EntityInsertionAdapter<PhysicalAssessmentEntity>(__db) {
      protected override fun createQuery(): String {
        // Under SQLite's OR REPLACE, a row that conflicts on a uniqueness constraint is removed
        // and this one is inserted, instead of the statement aborting. There are 29 placeholders,
        // one per listed column, and each position must match an index used in bind.
        return "INSERT OR REPLACE INTO `PhysicalAssessment` (`id`,`userId`,`frontSquatQ1`,`frontSquatQ2`,`ankleMobilityQ1Right`,`ankleMobilityQ1Left`,`ankleMobilityQ2Right`,`ankleMobilityQ2Left`,`singleLegBalEyesOpenQ1Right`,`singleLegBalEyesOpenQ1Left`,`singleLegBalEyesClosedQ1Right`,`singleLegBalEyesClosedQ1Left`,`multiSegRotationQ1Right`,`multiSegRotationQ1Left`,`toeTouchQ1`,`torsoTurnsQ1`,`hipTurnsQ1`,`shoulder90Q1`,`bowQ1`,`flexExtWristQ1Right`,`flexExtWristQ1Left`,`flexExtWristQ2Right`,`flexExtWristQ2Left`,`radialUlnaWristQ1Right`,`radialUlnaWristQ1Left`,`radialUlnaWristQ2Right`,`radialUlnaWristQ2Left`,`createdDate`,`updatedDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
      }

      // Placeholder indexes are 1-based and follow the column list above. SQLite has no boolean
      // type, so each flag is written as 1 for true and 0 for false; for example frontSquatQ1 =
      // true binds 1 at index 3. Columns 9 to 12 are enums and 28 to 29 are timestamps, written as
      // text.
      protected override fun bind(statement: SupportSQLiteStatement, entity: PhysicalAssessmentEntity) {
        // Both ids are wrappers, and only their underlying string value is stored.
        val _tmp: String = entity.id.value
        statement.bindString(1, _tmp)
        val _tmp_1: String = entity.userId.value
        statement.bindString(2, _tmp_1)
        val _tmp_2: Int = if (entity.frontSquatQ1) 1 else 0
        statement.bindLong(3, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.frontSquatQ2) 1 else 0
        statement.bindLong(4, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.ankleMobilityQ1Right) 1 else 0
        statement.bindLong(5, _tmp_4.toLong())
        val _tmp_5: Int = if (entity.ankleMobilityQ1Left) 1 else 0
        statement.bindLong(6, _tmp_5.toLong())
        val _tmp_6: Int = if (entity.ankleMobilityQ2Right) 1 else 0
        statement.bindLong(7, _tmp_6.toLong())
        val _tmp_7: Int = if (entity.ankleMobilityQ2Left) 1 else 0
        statement.bindLong(8, _tmp_7.toLong())
        // Enum columns store the entry name. For example SECONDS_6_10 becomes "SECONDS_6_10",
        // which __HoldPositionRangeType_stringToEnum maps back on read.
        statement.bindString(9, __HoldPositionRangeType_enumToString(entity.singleLegBalEyesOpenQ1Right))
        statement.bindString(10, __HoldPositionRangeType_enumToString(entity.singleLegBalEyesOpenQ1Left))
        statement.bindString(11, __HoldPositionRangeType_enumToString(entity.singleLegBalEyesClosedQ1Right))
        statement.bindString(12, __HoldPositionRangeType_enumToString(entity.singleLegBalEyesClosedQ1Left))
        val _tmp_8: Int = if (entity.multiSegRotationQ1Right) 1 else 0
        statement.bindLong(13, _tmp_8.toLong())
        val _tmp_9: Int = if (entity.multiSegRotationQ1Left) 1 else 0
        statement.bindLong(14, _tmp_9.toLong())
        val _tmp_10: Int = if (entity.toeTouchQ1) 1 else 0
        statement.bindLong(15, _tmp_10.toLong())
        val _tmp_11: Int = if (entity.torsoTurnsQ1) 1 else 0
        statement.bindLong(16, _tmp_11.toLong())
        val _tmp_12: Int = if (entity.hipTurnsQ1) 1 else 0
        statement.bindLong(17, _tmp_12.toLong())
        val _tmp_13: Int = if (entity.shoulder90Q1) 1 else 0
        statement.bindLong(18, _tmp_13.toLong())
        val _tmp_14: Int = if (entity.bowQ1) 1 else 0
        statement.bindLong(19, _tmp_14.toLong())
        val _tmp_15: Int = if (entity.flexExtWristQ1Right) 1 else 0
        statement.bindLong(20, _tmp_15.toLong())
        val _tmp_16: Int = if (entity.flexExtWristQ1Left) 1 else 0
        statement.bindLong(21, _tmp_16.toLong())
        val _tmp_17: Int = if (entity.flexExtWristQ2Right) 1 else 0
        statement.bindLong(22, _tmp_17.toLong())
        val _tmp_18: Int = if (entity.flexExtWristQ2Left) 1 else 0
        statement.bindLong(23, _tmp_18.toLong())
        val _tmp_19: Int = if (entity.radialUlnaWristQ1Right) 1 else 0
        statement.bindLong(24, _tmp_19.toLong())
        val _tmp_20: Int = if (entity.radialUlnaWristQ1Left) 1 else 0
        statement.bindLong(25, _tmp_20.toLong())
        val _tmp_21: Int = if (entity.radialUlnaWristQ2Right) 1 else 0
        statement.bindLong(26, _tmp_21.toLong())
        val _tmp_22: Int = if (entity.radialUlnaWristQ2Left) 1 else 0
        statement.bindLong(27, _tmp_22.toLong())
        // Instant.toString writes ISO-8601 text, which findById reads back with Instant.parse.
        // Both timestamps must therefore stay in that parseable form.
        statement.bindString(28, entity.createdDate.toString())
        statement.bindString(29, entity.updatedDate.toString())
      }
    }
    // Only the id column is matched, so each deleteById call affects just the rows carrying that
    // id.
    this.__preparedStmtOfDeleteById = object : SharedSQLiteStatement(__db) {
      protected override fun createQuery(): String {
        val _query: String = "DELETE FROM PhysicalAssessment WHERE id = ?"
        return _query
      }
    }
  }

  /**
   * The insert runs in its own transaction. setTransactionSuccessful is reached only if the
   * adapter does not throw, and endTransaction in the finally block then commits, or rolls back if
   * the success mark is missing.
   */
  public override suspend fun insert(entity: PhysicalAssessmentEntity): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfPhysicalAssessmentEntity.insert(entity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Acquires the shared DELETE, binds the id at position 1 and executes it in a transaction. The
   * outer finally returns the statement even when the delete throws. An id with no matching row
   * simply changes nothing, because the count from executeUpdateDelete is ignored.
   */
  public override suspend fun deleteById(id: PhysicalAssessmentId): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteById.acquire()
      val _tmp: String = id.value
      _stmt.bindString(1, _tmp)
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
   * Returns the entity stored under id, or null when no row matches. The query is taken from
   * RoomSQLiteQuery's pool with room for one argument. The same CancellationSignal is passed to
   * both execute and query, so cancelling the coroutine can also cancel a query in progress.
   */
  public override suspend fun findById(id: PhysicalAssessmentId): PhysicalAssessmentEntity? {
    val _sql: String = "SELECT * FROM PhysicalAssessment WHERE id = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    val _tmp: String = id.value
    _statement.bindString(_argIndex, _tmp)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<PhysicalAssessmentEntity?> {
      public override fun call(): PhysicalAssessmentEntity? {
        // The cursor is read inside the Callable, so all column work happens on Room's executor
        // rather than the caller's thread.
        val _cursor: Cursor = query(__db, _statement, false, _cancellationSignal)
        try {
          // Columns are looked up by name once, before any row is read, so the order of SELECT *
          // does not matter. A column missing from the table makes getColumnIndexOrThrow throw
          // instead of returning a wrong index.
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_cursor, "userId")
          val _columnIndexOfFrontSquatQ1: Int = getColumnIndexOrThrow(_cursor, "frontSquatQ1")
          val _columnIndexOfFrontSquatQ2: Int = getColumnIndexOrThrow(_cursor, "frontSquatQ2")
          val _columnIndexOfAnkleMobilityQ1R: Int = getColumnIndexOrThrow(_cursor, "ankleMobilityQ1Right")
          val _columnIndexOfAnkleMobilityQ1L: Int = getColumnIndexOrThrow(_cursor, "ankleMobilityQ1Left")
          val _columnIndexOfAnkleMobilityQ2R: Int = getColumnIndexOrThrow(_cursor, "ankleMobilityQ2Right")
          val _columnIndexOfAnkleMobilityQ2L: Int = getColumnIndexOrThrow(_cursor, "ankleMobilityQ2Left")
          val _columnIndexOfSingleLegBalEyesOpen: Int = getColumnIndexOrThrow(_cursor, "singleLegBalEyesOpenQ1Right")
          val _columnIndexOfSingleLegBalEyesOpen_1: Int = getColumnIndexOrThrow(_cursor, "singleLegBalEyesOpenQ1Left")
          val _columnIndexOfSingleLegBalEyesClosed: Int = getColumnIndexOrThrow(_cursor, "singleLegBalEyesClosedQ1Right")
          val _columnIndexOfSingleLegBalEyesClosed_1: Int = getColumnIndexOrThrow(_cursor, "singleLegBalEyesClosedQ1Left")
          val _columnIndexOfMultiSegRotationQ1R: Int = getColumnIndexOrThrow(_cursor, "multiSegRotationQ1Right")
          val _columnIndexOfMultiSegRotationQ1L: Int = getColumnIndexOrThrow(_cursor, "multiSegRotationQ1Left")
          val _columnIndexOfToeTouchQ1: Int = getColumnIndexOrThrow(_cursor, "toeTouchQ1")
          val _columnIndexOfTorsoTurnsQ1: Int = getColumnIndexOrThrow(_cursor, "torsoTurnsQ1")
          val _columnIndexOfHipTurnsQ1: Int = getColumnIndexOrThrow(_cursor, "hipTurnsQ1")
          val _columnIndexOfShoulder90Q1: Int = getColumnIndexOrThrow(_cursor, "shoulder90Q1")
          val _columnIndexOfBowQ1: Int = getColumnIndexOrThrow(_cursor, "bowQ1")
          val _columnIndexOfFlexExtWristQ1R: Int = getColumnIndexOrThrow(_cursor, "flexExtWristQ1Right")
          val _columnIndexOfFlexExtWristQ1L: Int = getColumnIndexOrThrow(_cursor, "flexExtWristQ1Left")
          val _columnIndexOfFlexExtWristQ2R: Int = getColumnIndexOrThrow(_cursor, "flexExtWristQ2Right")
          val _columnIndexOfFlexExtWristQ2L: Int = getColumnIndexOrThrow(_cursor, "flexExtWristQ2Left")
          val _columnIndexOfRadialUlnaWristQ: Int = getColumnIndexOrThrow(_cursor, "radialUlnaWristQ1Right")
          val _columnIndexOfRadialUlnaWristQ_1: Int = getColumnIndexOrThrow(_cursor, "radialUlnaWristQ1Left")
          val _columnIndexOfRadialUlnaWristQ_2: Int = getColumnIndexOrThrow(_cursor, "radialUlnaWristQ2Right")
          val _columnIndexOfRadialUlnaWristQ_3: Int = getColumnIndexOrThrow(_cursor, "radialUlnaWristQ2Left")
          val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_cursor, "createdDate")
          val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_cursor, "updatedDate")
          val _result: PhysicalAssessmentEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: PhysicalAssessmentId
            val _tmp_1: String
            _tmp_1 = _cursor.getString(_columnIndexOfId)
            _tmpId = PhysicalAssessmentId(value = _tmp_1)
            val _tmpUserId: UserId
            val _tmp_2: String
            _tmp_2 = _cursor.getString(_columnIndexOfUserId)
            _tmpUserId = UserId(value = _tmp_2)
            val _tmpFrontSquatQ1: Boolean
            val _tmp_3: Int
            // Any nonzero integer counts as true. For example 1 reads as true and 0 as false,
            // which mirrors the 1 and 0 written by bind.
            _tmp_3 = _cursor.getInt(_columnIndexOfFrontSquatQ1)
            _tmpFrontSquatQ1 = _tmp_3 != 0
            val _tmpFrontSquatQ2: Boolean
            val _tmp_4: Int
            _tmp_4 = _cursor.getInt(_columnIndexOfFrontSquatQ2)
            _tmpFrontSquatQ2 = _tmp_4 != 0
            val _tmpAnkleMobilityQ1Right: Boolean
            val _tmp_5: Int
            _tmp_5 = _cursor.getInt(_columnIndexOfAnkleMobilityQ1R)
            _tmpAnkleMobilityQ1Right = _tmp_5 != 0
            val _tmpAnkleMobilityQ1Left: Boolean
            val _tmp_6: Int
            _tmp_6 = _cursor.getInt(_columnIndexOfAnkleMobilityQ1L)
            _tmpAnkleMobilityQ1Left = _tmp_6 != 0
            val _tmpAnkleMobilityQ2Right: Boolean
            val _tmp_7: Int
            _tmp_7 = _cursor.getInt(_columnIndexOfAnkleMobilityQ2R)
            _tmpAnkleMobilityQ2Right = _tmp_7 != 0
            val _tmpAnkleMobilityQ2Left: Boolean
            val _tmp_8: Int
            _tmp_8 = _cursor.getInt(_columnIndexOfAnkleMobilityQ2L)
            _tmpAnkleMobilityQ2Left = _tmp_8 != 0
            val _tmpSingleLegBalEyesOpenQ1Right: HoldPositionRangeType
            val _tmp_9: String
            _tmp_9 = _cursor.getString(_columnIndexOfSingleLegBalEyesOpen)
            // Text that is not one of the three known entry names makes
            // __HoldPositionRangeType_stringToEnum throw. findById then fails instead of returning
            // a default value.
            _tmpSingleLegBalEyesOpenQ1Right = __HoldPositionRangeType_stringToEnum(_tmp_9)
            val _tmpSingleLegBalEyesOpenQ1Left: HoldPositionRangeType
            val _tmp_10: String
            _tmp_10 = _cursor.getString(_columnIndexOfSingleLegBalEyesOpen_1)
            _tmpSingleLegBalEyesOpenQ1Left = __HoldPositionRangeType_stringToEnum(_tmp_10)
            val _tmpSingleLegBalEyesClosedQ1Right: HoldPositionRangeType
            val _tmp_11: String
            _tmp_11 = _cursor.getString(_columnIndexOfSingleLegBalEyesClosed)
            _tmpSingleLegBalEyesClosedQ1Right = __HoldPositionRangeType_stringToEnum(_tmp_11)
            val _tmpSingleLegBalEyesClosedQ1Left: HoldPositionRangeType
            val _tmp_12: String
            _tmp_12 = _cursor.getString(_columnIndexOfSingleLegBalEyesClosed_1)
            _tmpSingleLegBalEyesClosedQ1Left = __HoldPositionRangeType_stringToEnum(_tmp_12)
            val _tmpMultiSegRotationQ1Right: Boolean
            val _tmp_13: Int
            _tmp_13 = _cursor.getInt(_columnIndexOfMultiSegRotationQ1R)
            _tmpMultiSegRotationQ1Right = _tmp_13 != 0
            val _tmpMultiSegRotationQ1Left: Boolean
            val _tmp_14: Int
            _tmp_14 = _cursor.getInt(_columnIndexOfMultiSegRotationQ1L)
            _tmpMultiSegRotationQ1Left = _tmp_14 != 0
            val _tmpToeTouchQ1: Boolean
            val _tmp_15: Int
            _tmp_15 = _cursor.getInt(_columnIndexOfToeTouchQ1)
            _tmpToeTouchQ1 = _tmp_15 != 0
            val _tmpTorsoTurnsQ1: Boolean
            val _tmp_16: Int
            _tmp_16 = _cursor.getInt(_columnIndexOfTorsoTurnsQ1)
            _tmpTorsoTurnsQ1 = _tmp_16 != 0
            val _tmpHipTurnsQ1: Boolean
            val _tmp_17: Int
            _tmp_17 = _cursor.getInt(_columnIndexOfHipTurnsQ1)
            _tmpHipTurnsQ1 = _tmp_17 != 0
            val _tmpShoulder90Q1: Boolean
            val _tmp_18: Int
            _tmp_18 = _cursor.getInt(_columnIndexOfShoulder90Q1)
            _tmpShoulder90Q1 = _tmp_18 != 0
            val _tmpBowQ1: Boolean
            val _tmp_19: Int
            _tmp_19 = _cursor.getInt(_columnIndexOfBowQ1)
            _tmpBowQ1 = _tmp_19 != 0
            val _tmpFlexExtWristQ1Right: Boolean
            val _tmp_20: Int
            _tmp_20 = _cursor.getInt(_columnIndexOfFlexExtWristQ1R)
            _tmpFlexExtWristQ1Right = _tmp_20 != 0
            val _tmpFlexExtWristQ1Left: Boolean
            val _tmp_21: Int
            _tmp_21 = _cursor.getInt(_columnIndexOfFlexExtWristQ1L)
            _tmpFlexExtWristQ1Left = _tmp_21 != 0
            val _tmpFlexExtWristQ2Right: Boolean
            val _tmp_22: Int
            _tmp_22 = _cursor.getInt(_columnIndexOfFlexExtWristQ2R)
            _tmpFlexExtWristQ2Right = _tmp_22 != 0
            val _tmpFlexExtWristQ2Left: Boolean
            val _tmp_23: Int
            _tmp_23 = _cursor.getInt(_columnIndexOfFlexExtWristQ2L)
            _tmpFlexExtWristQ2Left = _tmp_23 != 0
            val _tmpRadialUlnaWristQ1Right: Boolean
            val _tmp_24: Int
            _tmp_24 = _cursor.getInt(_columnIndexOfRadialUlnaWristQ)
            _tmpRadialUlnaWristQ1Right = _tmp_24 != 0
            val _tmpRadialUlnaWristQ1Left: Boolean
            val _tmp_25: Int
            _tmp_25 = _cursor.getInt(_columnIndexOfRadialUlnaWristQ_1)
            _tmpRadialUlnaWristQ1Left = _tmp_25 != 0
            val _tmpRadialUlnaWristQ2Right: Boolean
            val _tmp_26: Int
            _tmp_26 = _cursor.getInt(_columnIndexOfRadialUlnaWristQ_2)
            _tmpRadialUlnaWristQ2Right = _tmp_26 != 0
            val _tmpRadialUlnaWristQ2Left: Boolean
            val _tmp_27: Int
            _tmp_27 = _cursor.getInt(_columnIndexOfRadialUlnaWristQ_3)
            _tmpRadialUlnaWristQ2Left = _tmp_27 != 0
            val _tmpCreatedDate: Instant
            val _tmp_28: String
            _tmp_28 = _cursor.getString(_columnIndexOfCreatedDate)
            // Instant.parse throws on text that is not a valid instant, which fails the whole
            // lookup.
            _tmpCreatedDate = Instant.Companion.parse(input = _tmp_28)
            val _tmpUpdatedDate: Instant
            val _tmp_29: String
            _tmp_29 = _cursor.getString(_columnIndexOfUpdatedDate)
            _tmpUpdatedDate = Instant.Companion.parse(input = _tmp_29)
            _result = PhysicalAssessmentEntity(
              id = _tmpId,
              userId = _tmpUserId,
              frontSquatQ1 = _tmpFrontSquatQ1,
              frontSquatQ2 = _tmpFrontSquatQ2,
              ankleMobilityQ1Right = _tmpAnkleMobilityQ1Right,
              ankleMobilityQ1Left = _tmpAnkleMobilityQ1Left,
              ankleMobilityQ2Right = _tmpAnkleMobilityQ2Right,
              ankleMobilityQ2Left = _tmpAnkleMobilityQ2Left,
              singleLegBalEyesOpenQ1Right = _tmpSingleLegBalEyesOpenQ1Right,
              singleLegBalEyesOpenQ1Left = _tmpSingleLegBalEyesOpenQ1Left,
              singleLegBalEyesClosedQ1Right = _tmpSingleLegBalEyesClosedQ1Right,
              singleLegBalEyesClosedQ1Left = _tmpSingleLegBalEyesClosedQ1Left,
              multiSegRotationQ1Right = _tmpMultiSegRotationQ1Right,
              multiSegRotationQ1Left = _tmpMultiSegRotationQ1Left,
              toeTouchQ1 = _tmpToeTouchQ1,
              torsoTurnsQ1 = _tmpTorsoTurnsQ1,
              hipTurnsQ1 = _tmpHipTurnsQ1,
              shoulder90Q1 = _tmpShoulder90Q1,
              bowQ1 = _tmpBowQ1,
              flexExtWristQ1Right = _tmpFlexExtWristQ1Right,
              flexExtWristQ1Left = _tmpFlexExtWristQ1Left,
              flexExtWristQ2Right = _tmpFlexExtWristQ2Right,
              flexExtWristQ2Left = _tmpFlexExtWristQ2Left,
              radialUlnaWristQ1Right = _tmpRadialUlnaWristQ1Right,
              radialUlnaWristQ1Left = _tmpRadialUlnaWristQ1Left,
              radialUlnaWristQ2Right = _tmpRadialUlnaWristQ2Right,
              radialUlnaWristQ2Left = _tmpRadialUlnaWristQ2Left,
              createdDate = _tmpCreatedDate,
              updatedDate = _tmpUpdatedDate
            )
          } else {
            // This is reached when no row has the given id.
            _result = null
          }
          return _result
        } finally {
          // The cursor is closed before the pooled query is released. Both run in finally, so a
          // conversion error such as an unknown enum string still frees them.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * This is an exhaustive when over the three entries of HoldPositionRangeType. A new entry stops
   * this from compiling until it is given a stored name here and a matching branch in the reverse
   * mapping.
   */
  internal fun __HoldPositionRangeType_enumToString(_value: HoldPositionRangeType): String = when (_value) {
    HoldPositionRangeType.SECONDS_0_5 -> "SECONDS_0_5"
    HoldPositionRangeType.SECONDS_6_10 -> "SECONDS_6_10"
    HoldPositionRangeType.SECONDS_11_PLUS -> "SECONDS_11_PLUS"
  }

  /**
   * Reverses __HoldPositionRangeType_enumToString by exact, case-sensitive match. Any other
   * string, such as "seconds_0_5", throws with the offending value in the message.
   */
  private fun __HoldPositionRangeType_stringToEnum(_value: String): HoldPositionRangeType = when (_value) {
    "SECONDS_0_5" -> HoldPositionRangeType.SECONDS_0_5
    "SECONDS_6_10" -> HoldPositionRangeType.SECONDS_6_10
    "SECONDS_11_PLUS" -> HoldPositionRangeType.SECONDS_11_PLUS
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }
}
