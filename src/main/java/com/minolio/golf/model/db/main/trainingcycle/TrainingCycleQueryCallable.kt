/*
 * Turns the cursor of one DAO read into Kotlin values. One class covers every read query, and the
 * integer selector chooses the branch. Each branch runs the statement through Room's query helper,
 * walks the cursor and converts raw columns into the inline id and level wrappers. Enum columns go
 * through the DAO's string-to-enum converters and date columns through Instant.parse. Most
 * branches close the cursor and release the statement in finally, so each instance is meant to run
 * once. Branch 1 keeps its statement for repeated runs and releases it only in finalize.
 */
package com.minolio.golf.model.db.main.trainingcycle

import android.database.Cursor

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query

import com.minolio.shared.golf.inline.ProtocolLevel
import com.minolio.shared.golf.inline.TrainingCycleId
import com.minolio.shared.golf.inline.TrainingCycleLevel
import com.minolio.shared.golf.inline.UserId
import com.minolio.shared.golf.type.TrainingPhaseType
import com.minolio.shared.golf.type.TrainingType

import java.util.concurrent.Callable

import kotlinx.datetime.Instant

/**
 * The statement is owned by this callable once it is passed in, and the DAO does not release it
 * itself.
 */
@Suppress("ktlint:standard:class-signature")
internal class TrainingCycleQueryCallable(
  private val dao: TrainingCycleEntityDao_Impl,
  private val statement: RoomSQLiteQuery,
  private val classId: Int,
) : Callable<Any?> {
  // classId selects which of the DAO's queries this callable runs.
  override fun call(): Any? = when (classId) {
    0 -> {
      // The false argument to query is passed straight through to Room's helper. The cursor is
      // closed in the finally block below on every path.
      val _cursor: Cursor = query(dao.__db, statement, false)
      try {
        // Columns are located by name once per run, so their order in SELECT * does not matter. A
        // missing column throws before any row is read.
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
        val _cursorIndexOfUserId: Int = getColumnIndexOrThrow(_cursor, "userId")
        val _cursorIndexOfTrainingType: Int = getColumnIndexOrThrow(_cursor, "trainingType")
        val _cursorIndexOfStartDate: Int = getColumnIndexOrThrow(_cursor, "startDate")
        val _cursorIndexOfLevel: Int = getColumnIndexOrThrow(_cursor, "level")
        val _cursorIndexOfProtocolLevel: Int = getColumnIndexOrThrow(_cursor, "protocolLevel")
        val _cursorIndexOfTrainingPhaseType: Int = getColumnIndexOrThrow(_cursor, "trainingPhaseType")
        val _cursorIndexOfCreatedDate: Int = getColumnIndexOrThrow(_cursor, "createdDate")
        val _cursorIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_cursor, "updatedDate")
        val _result: TrainingCycleEntity?
        if (_cursor.moveToFirst()) {
          val _tmpId: TrainingCycleId
          val _tmp: String
          _tmp = _cursor.getString(_cursorIndexOfId)
          _tmpId = TrainingCycleId(_tmp)
          val _tmpUserId: UserId
          val _tmp_1: String
          _tmp_1 = _cursor.getString(_cursorIndexOfUserId)
          _tmpUserId = UserId(_tmp_1)
          val _tmpTrainingType: TrainingType
          val _tmp_2: String
          _tmp_2 = _cursor.getString(_cursorIndexOfTrainingType)
          // Unknown enum text throws IllegalArgumentException here, and the finally block still
          // closes the cursor and releases the statement.
          _tmpTrainingType = dao.__TrainingType_stringToEnum(_tmp_2)
          val _tmpStartDate: Instant
          val _tmp_3: String
          _tmp_3 = _cursor.getString(_cursorIndexOfStartDate)
          // Dates are stored as text and must parse as ISO-8601 instants. Malformed text throws
          // and aborts the read.
          _tmpStartDate = Instant.parse(_tmp_3)
          val _tmpLevel: TrainingCycleLevel
          val _tmp_4: Int
          _tmp_4 = _cursor.getInt(_cursorIndexOfLevel)
          _tmpLevel = TrainingCycleLevel(_tmp_4)
          val _tmpProtocolLevel: ProtocolLevel
          val _tmp_5: Int
          _tmp_5 = _cursor.getInt(_cursorIndexOfProtocolLevel)
          _tmpProtocolLevel = ProtocolLevel(_tmp_5)
          val _tmpTrainingPhaseType: TrainingPhaseType
          val _tmp_6: String
          _tmp_6 = _cursor.getString(_cursorIndexOfTrainingPhaseType)
          _tmpTrainingPhaseType = dao.__TrainingPhaseType_stringToEnum(_tmp_6)
          val _tmpCreatedDate: Instant
          val _tmp_7: String
          _tmp_7 = _cursor.getString(_cursorIndexOfCreatedDate)
          _tmpCreatedDate = Instant.parse(_tmp_7)
          val _tmpUpdatedDate: Instant
          val _tmp_8: String
          _tmp_8 = _cursor.getString(_cursorIndexOfUpdatedDate)
          _tmpUpdatedDate = Instant.parse(_tmp_8)
          // The arguments follow the constructor's parameter order, so reordering the entity's
          // fields means reordering this call.
          _result = TrainingCycleEntity(_tmpId,_tmpUserId,_tmpTrainingType,_tmpStartDate,_tmpLevel,_tmpProtocolLevel,_tmpTrainingPhaseType,_tmpCreatedDate,_tmpUpdatedDate)
        } else {
          _result = null
        }
        _result
      } finally {
        _cursor.close()
        // The statement is released only after the cursor is closed, and a released statement must
        // not be bound or run again.
        statement.release()
      }
    }
    // This branch backs the list Flow and may run many times on the same statement, once per table
    // invalidation.
    1 -> {
      val _cursor_1: Cursor = query(dao.__db, statement, false)
      try {
        val _cursorIndexOfId_1: Int = getColumnIndexOrThrow(_cursor_1, "id")
        val _cursorIndexOfUserId_1: Int = getColumnIndexOrThrow(_cursor_1, "userId")
        val _cursorIndexOfTrainingType_1: Int = getColumnIndexOrThrow(_cursor_1, "trainingType")
        val _cursorIndexOfStartDate_1: Int = getColumnIndexOrThrow(_cursor_1, "startDate")
        val _cursorIndexOfLevel_1: Int = getColumnIndexOrThrow(_cursor_1, "level")
        val _cursorIndexOfProtocolLevel_1: Int = getColumnIndexOrThrow(_cursor_1, "protocolLevel")
        val _cursorIndexOfTrainingPhaseType_1: Int = getColumnIndexOrThrow(_cursor_1, "trainingPhaseType")
        val _cursorIndexOfCreatedDate_1: Int = getColumnIndexOrThrow(_cursor_1, "createdDate")
        val _cursorIndexOfUpdatedDate_1: Int = getColumnIndexOrThrow(_cursor_1, "updatedDate")
        // The list is presized from the row count. For example, 3 rows give capacity 3, and an
        // empty table yields an empty list rather than null.
        val _result_1: MutableList<TrainingCycleEntity> = ArrayList<TrainingCycleEntity>(_cursor_1.getCount())
        // moveToNext starts before the first row, so every row is visited in cursor order.
        while (_cursor_1.moveToNext()) {
          val _item: TrainingCycleEntity
          val _tmpId_1: TrainingCycleId
          val _tmp_9: String
          _tmp_9 = _cursor_1.getString(_cursorIndexOfId_1)
          _tmpId_1 = TrainingCycleId(_tmp_9)
          val _tmpUserId_1: UserId
          val _tmp_10: String
          _tmp_10 = _cursor_1.getString(_cursorIndexOfUserId_1)
          _tmpUserId_1 = UserId(_tmp_10)
          val _tmpTrainingType_1: TrainingType
          val _tmp_11: String
          _tmp_11 = _cursor_1.getString(_cursorIndexOfTrainingType_1)
          _tmpTrainingType_1 = dao.__TrainingType_stringToEnum(_tmp_11)
          val _tmpStartDate_1: Instant
          val _tmp_12: String
          _tmp_12 = _cursor_1.getString(_cursorIndexOfStartDate_1)
          _tmpStartDate_1 = Instant.parse(_tmp_12)
          val _tmpLevel_1: TrainingCycleLevel
          val _tmp_13: Int
          _tmp_13 = _cursor_1.getInt(_cursorIndexOfLevel_1)
          _tmpLevel_1 = TrainingCycleLevel(_tmp_13)
          val _tmpProtocolLevel_1: ProtocolLevel
          val _tmp_14: Int
          _tmp_14 = _cursor_1.getInt(_cursorIndexOfProtocolLevel_1)
          _tmpProtocolLevel_1 = ProtocolLevel(_tmp_14)
          val _tmpTrainingPhaseType_1: TrainingPhaseType
          val _tmp_15: String
          _tmp_15 = _cursor_1.getString(_cursorIndexOfTrainingPhaseType_1)
          _tmpTrainingPhaseType_1 = dao.__TrainingPhaseType_stringToEnum(_tmp_15)
          val _tmpCreatedDate_1: Instant
          val _tmp_16: String
          _tmp_16 = _cursor_1.getString(_cursorIndexOfCreatedDate_1)
          _tmpCreatedDate_1 = Instant.parse(_tmp_16)
          val _tmpUpdatedDate_1: Instant
          val _tmp_17: String
          _tmp_17 = _cursor_1.getString(_cursorIndexOfUpdatedDate_1)
          _tmpUpdatedDate_1 = Instant.parse(_tmp_17)
          _item = TrainingCycleEntity(_tmpId_1,_tmpUserId_1,_tmpTrainingType_1,_tmpStartDate_1,_tmpLevel_1,_tmpProtocolLevel_1,_tmpTrainingPhaseType_1,_tmpCreatedDate_1,_tmpUpdatedDate_1)
          _result_1.add(_item)
        }
        _result_1
      } finally {
        // Only the cursor is closed here, because releasing the statement would break the next
        // re-run triggered by the Flow.
        _cursor_1.close()
      }
    }
    // This branch produces one enum value per row, in the order the cursor returns them.
    2 -> {
      val _cursor_2: Cursor = query(dao.__db, statement, false)
      try {
        val _result_2: MutableList<TrainingType> = ArrayList<TrainingType>(_cursor_2.getCount())
        while (_cursor_2.moveToNext()) {
          val _item_1: TrainingType
          val _tmp_18: String
          // Position 0 is used instead of a name lookup, which depends on the query selecting
          // exactly the trainingType column.
          _tmp_18 = _cursor_2.getString(0)
          _item_1 = dao.__TrainingType_stringToEnum(_tmp_18)
          _result_2.add(_item_1)
        }
        _result_2
      } finally {
        _cursor_2.close()
        statement.release()
      }
    }
    // This branch has the same single-row mapping as branch 0, with a null result when there are
    // no rows.
    3 -> {
      val _cursor_3: Cursor = query(dao.__db, statement, false)
      try {
        val _cursorIndexOfId_2: Int = getColumnIndexOrThrow(_cursor_3, "id")
        val _cursorIndexOfUserId_2: Int = getColumnIndexOrThrow(_cursor_3, "userId")
        val _cursorIndexOfTrainingType_2: Int = getColumnIndexOrThrow(_cursor_3, "trainingType")
        val _cursorIndexOfStartDate_2: Int = getColumnIndexOrThrow(_cursor_3, "startDate")
        val _cursorIndexOfLevel_2: Int = getColumnIndexOrThrow(_cursor_3, "level")
        val _cursorIndexOfProtocolLevel_2: Int = getColumnIndexOrThrow(_cursor_3, "protocolLevel")
        val _cursorIndexOfTrainingPhaseType_2: Int = getColumnIndexOrThrow(_cursor_3, "trainingPhaseType")
        val _cursorIndexOfCreatedDate_2: Int = getColumnIndexOrThrow(_cursor_3, "createdDate")
        val _cursorIndexOfUpdatedDate_2: Int = getColumnIndexOrThrow(_cursor_3, "updatedDate")
        val _result_3: TrainingCycleEntity?
        if (_cursor_3.moveToFirst()) {
          val _tmpId_2: TrainingCycleId
          val _tmp_19: String
          _tmp_19 = _cursor_3.getString(_cursorIndexOfId_2)
          _tmpId_2 = TrainingCycleId(_tmp_19)
          val _tmpUserId_2: UserId
          val _tmp_20: String
          _tmp_20 = _cursor_3.getString(_cursorIndexOfUserId_2)
          _tmpUserId_2 = UserId(_tmp_20)
          val _tmpTrainingType_2: TrainingType
          val _tmp_21: String
          _tmp_21 = _cursor_3.getString(_cursorIndexOfTrainingType_2)
          _tmpTrainingType_2 = dao.__TrainingType_stringToEnum(_tmp_21)
          val _tmpStartDate_2: Instant
          val _tmp_22: String
          _tmp_22 = _cursor_3.getString(_cursorIndexOfStartDate_2)
          _tmpStartDate_2 = Instant.parse(_tmp_22)
          val _tmpLevel_2: TrainingCycleLevel
          val _tmp_23: Int
          _tmp_23 = _cursor_3.getInt(_cursorIndexOfLevel_2)
          _tmpLevel_2 = TrainingCycleLevel(_tmp_23)
          val _tmpProtocolLevel_2: ProtocolLevel
          val _tmp_24: Int
          _tmp_24 = _cursor_3.getInt(_cursorIndexOfProtocolLevel_2)
          _tmpProtocolLevel_2 = ProtocolLevel(_tmp_24)
          val _tmpTrainingPhaseType_2: TrainingPhaseType
          val _tmp_25: String
          _tmp_25 = _cursor_3.getString(_cursorIndexOfTrainingPhaseType_2)
          _tmpTrainingPhaseType_2 = dao.__TrainingPhaseType_stringToEnum(_tmp_25)
          val _tmpCreatedDate_2: Instant
          val _tmp_26: String
          _tmp_26 = _cursor_3.getString(_cursorIndexOfCreatedDate_2)
          _tmpCreatedDate_2 = Instant.parse(_tmp_26)
          val _tmpUpdatedDate_2: Instant
          val _tmp_27: String
          _tmp_27 = _cursor_3.getString(_cursorIndexOfUpdatedDate_2)
          _tmpUpdatedDate_2 = Instant.parse(_tmp_27)
          _result_3 = TrainingCycleEntity(_tmpId_2,_tmpUserId_2,_tmpTrainingType_2,_tmpStartDate_2,_tmpLevel_2,_tmpProtocolLevel_2,_tmpTrainingPhaseType_2,_tmpCreatedDate_2,_tmpUpdatedDate_2)
        } else {
          _result_3 = null
        }
        _result_3
      } finally {
        _cursor_3.close()
        statement.release()
      }
    }
    // This branch reads the first column of the first row as a nullable integer and wraps it in
    // ProtocolLevel.
    4 -> {
      val _cursor_4: Cursor = query(dao.__db, statement, false)
      try {
        val _result_4: ProtocolLevel?
        if (_cursor_4.moveToFirst()) {
          val _tmp_28: Int?
          if (_cursor_4.isNull(0)) {
            _tmp_28 = null
          } else {
            _tmp_28 = _cursor_4.getInt(0)
          }
          val _tmp_29: Int?
          _tmp_29 = _tmp_28
          if (_tmp_29 != null) {
            _result_4 = ProtocolLevel(_tmp_29)
          } else {
            _result_4 = null
          }
        } else {
          // When there are no rows the result is null, the same as for a NULL value. The caller
          // cannot tell the two cases apart.
          _result_4 = null
        }
        _result_4
      } finally {
        _cursor_4.close()
        statement.release()
      }
    }
    else -> {
      // Any selector not listed above lands here, including 5 from
      // findTrainingCycleByTrainingType. It maps at most one row, which fits that query's LIMIT 1.
      val _cursor_5: Cursor = query(dao.__db, statement, false)
      try {
        val _cursorIndexOfId_3: Int = getColumnIndexOrThrow(_cursor_5, "id")
        val _cursorIndexOfUserId_3: Int = getColumnIndexOrThrow(_cursor_5, "userId")
        val _cursorIndexOfTrainingType_3: Int = getColumnIndexOrThrow(_cursor_5, "trainingType")
        val _cursorIndexOfStartDate_3: Int = getColumnIndexOrThrow(_cursor_5, "startDate")
        val _cursorIndexOfLevel_3: Int = getColumnIndexOrThrow(_cursor_5, "level")
        val _cursorIndexOfProtocolLevel_3: Int = getColumnIndexOrThrow(_cursor_5, "protocolLevel")
        val _cursorIndexOfTrainingPhaseType_3: Int = getColumnIndexOrThrow(_cursor_5, "trainingPhaseType")
        val _cursorIndexOfCreatedDate_3: Int = getColumnIndexOrThrow(_cursor_5, "createdDate")
        val _cursorIndexOfUpdatedDate_3: Int = getColumnIndexOrThrow(_cursor_5, "updatedDate")
        val _result_5: TrainingCycleEntity?
        if (_cursor_5.moveToFirst()) {
          val _tmpId_3: TrainingCycleId
          val _tmp_30: String
          _tmp_30 = _cursor_5.getString(_cursorIndexOfId_3)
          _tmpId_3 = TrainingCycleId(_tmp_30)
          val _tmpUserId_3: UserId
          val _tmp_31: String
          _tmp_31 = _cursor_5.getString(_cursorIndexOfUserId_3)
          _tmpUserId_3 = UserId(_tmp_31)
          val _tmpTrainingType_3: TrainingType
          val _tmp_32: String
          _tmp_32 = _cursor_5.getString(_cursorIndexOfTrainingType_3)
          _tmpTrainingType_3 = dao.__TrainingType_stringToEnum(_tmp_32)
          val _tmpStartDate_3: Instant
          val _tmp_33: String
          _tmp_33 = _cursor_5.getString(_cursorIndexOfStartDate_3)
          _tmpStartDate_3 = Instant.parse(_tmp_33)
          val _tmpLevel_3: TrainingCycleLevel
          val _tmp_34: Int
          _tmp_34 = _cursor_5.getInt(_cursorIndexOfLevel_3)
          _tmpLevel_3 = TrainingCycleLevel(_tmp_34)
          val _tmpProtocolLevel_3: ProtocolLevel
          val _tmp_35: Int
          _tmp_35 = _cursor_5.getInt(_cursorIndexOfProtocolLevel_3)
          _tmpProtocolLevel_3 = ProtocolLevel(_tmp_35)
          val _tmpTrainingPhaseType_3: TrainingPhaseType
          val _tmp_36: String
          _tmp_36 = _cursor_5.getString(_cursorIndexOfTrainingPhaseType_3)
          _tmpTrainingPhaseType_3 = dao.__TrainingPhaseType_stringToEnum(_tmp_36)
          val _tmpCreatedDate_3: Instant
          val _tmp_37: String
          _tmp_37 = _cursor_5.getString(_cursorIndexOfCreatedDate_3)
          _tmpCreatedDate_3 = Instant.parse(_tmp_37)
          val _tmpUpdatedDate_3: Instant
          val _tmp_38: String
          _tmp_38 = _cursor_5.getString(_cursorIndexOfUpdatedDate_3)
          _tmpUpdatedDate_3 = Instant.parse(_tmp_38)
          _result_5 = TrainingCycleEntity(_tmpId_3,_tmpUserId_3,_tmpTrainingType_3,_tmpStartDate_3,_tmpLevel_3,_tmpProtocolLevel_3,_tmpTrainingPhaseType_3,_tmpCreatedDate_3,_tmpUpdatedDate_3)
        } else {
          _result_5 = null
        }
        // When no row matches the bound type, the result is null.
        _result_5
      } finally {
        _cursor_5.close()
        statement.release()
      }
    }
  }

  // The list query (classId 1) keeps its statement alive and releases it here instead.
  protected fun finalize() {
    // The release is tied to garbage collection of the callable, so it happens at an unspecified
    // time after the Flow stops using it.
    when (classId) {
      1 -> {
        statement.release()
      }
    }
  }
}
