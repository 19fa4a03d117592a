/*
 * Runs a query prepared by CurrentTrainingCycleEntityDao_Impl on that DAO's database and turns the
 * first cursor row into the value the DAO returns. The kind field decides the result: 0 builds a
 * full CurrentTrainingCycleEntity, and any other value wraps the single selected column as a
 * TrainingCycleId. Either path yields null when the query returns no row. Both branches close the
 * cursor and release the statement in finally, so each instance serves one call.
 */
package com.minolio.golf.model.db.main.currenttrainingcycle

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import com.minolio.shared.golf.inline.CurrentTrainingCycleId
import com.minolio.shared.golf.inline.TrainingCycleId
import com.minolio.shared.golf.inline.UserId
import com.minolio.shared.golf.type.TrainingType
import java.util.concurrent.Callable
import kotlinx.datetime.Instant

@Suppress(
    "SuspiciousIndentation",
    "REDUNDANT_PROJECTION",
    "DEPRECATION",
    "UNNECESSARY_NOT_NULL_ASSERTION",
    "NAME_SHADOWING",
    "CANNOT_CHECK_FOR_EXPECT",
    "USELESS_CAST",
    "RemoveExplicitTypeArguments",
    "FinalPrivateName",
)
public class FindByTrainingTypeCallable(
  @JvmField public val __dao: CurrentTrainingCycleEntityDao_Impl,
  @JvmField public val statement: RoomSQLiteQuery,
  // 0 reads the whole entity, anything else only its trainingCycleId
  @JvmField public val kind: Int,
) : Callable<Any?> {
  override fun call(): Any? = when (kind) {
    0 -> {
      val _cursor: Cursor = query(__dao.__db, statement, false)
      try {
        // Columns are looked up by name, so their order in SELECT * does not matter; a missing
        // column throws before any row is read.
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
        val _cursorIndexOfUserId: Int = getColumnIndexOrThrow(_cursor, "userId")
        val _cursorIndexOfTrainingType: Int = getColumnIndexOrThrow(_cursor, "trainingType")
        val _cursorIndexOfTrainingCycleId: Int = getColumnIndexOrThrow(_cursor, "trainingCycleId")
        val _cursorIndexOfCreatedDate: Int = getColumnIndexOrThrow(_cursor, "createdDate")
        val _cursorIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_cursor, "updatedDate")
        val _result: CurrentTrainingCycleEntity?
        if (_cursor.moveToFirst()) {
          val _tmpId: CurrentTrainingCycleId = CurrentTrainingCycleId(
            value = _cursor.getString(_cursorIndexOfId),
          )
          val _tmpUserId: UserId = UserId(
            value = _cursor.getString(_cursorIndexOfUserId),
          )
          val _tmpTrainingTypeText: String = _cursor.getString(_cursorIndexOfTrainingType)
          // Text that is not one of the names known to stringToEnum throws here; the finally block
          // still closes the cursor and releases the statement.
          val _tmpTrainingType: TrainingType = __dao.__TrainingType_stringToEnum(_tmpTrainingTypeText)
          val _tmpTrainingCycleId: TrainingCycleId = TrainingCycleId(
            value = _cursor.getString(_cursorIndexOfTrainingCycleId),
          )
          // Both dates are stored as text, and Instant.parse throws if that text is not in a form
          // it accepts.
          val _tmpCreatedDate: Instant = Instant.parse(_cursor.getString(_cursorIndexOfCreatedDate))
          val _tmpUpdatedDate: Instant = Instant.parse(_cursor.getString(_cursorIndexOfUpdatedDate))
          _result = CurrentTrainingCycleEntity(
            _tmpId,
            _tmpUserId,
            _tmpTrainingType,
            _tmpTrainingCycleId,
            _tmpCreatedDate,
            _tmpUpdatedDate,
          )
        } else {
          _result = null
        }
        _result
      } finally {
        _cursor.close()
        statement.release()
      }
    }
    else -> {
      val _cursor: Cursor = query(__dao.__db, statement, false)
      try {
        var _result: TrainingCycleId? = null
        if (_cursor.moveToFirst()) {
          val _tmp: String?
          if (_cursor.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _cursor.getString(0)
          }
          if (_tmp != null) {
            _result = TrainingCycleId(
              value = _tmp,
            )
          }
        }
        _result
      } finally {
        _cursor.close()
        statement.release()
      }
    }
  }
}
