/*
 * Three Callable classes each run one bound RoomSQLiteQuery against the DAO's database and turn
 * the cursor into a count, a list of entities or a stats object. The DAO passes each one to
 * CoroutinesRoom.execute. From then on the callable owns the query and releases it in finally
 * together with the cursor, so the query must not be used again after call returns.
 */
package com.minolio.golf.model.db.main.ballspeedapplicationsessionitem

import android.database.Cursor

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query

import com.minolio.shared.golf.inline.BallSpeed
import com.minolio.shared.golf.inline.BallSpeedApplicationSessionItemId
import com.minolio.shared.golf.inline.CarryDistance
import com.minolio.shared.golf.inline.ClubSpeed
import com.minolio.shared.golf.inline.ProtocolLevel
import com.minolio.shared.golf.inline.TrainingSessionId
import com.minolio.shared.golf.inline.UserId

import java.util.concurrent.Callable

import kotlinx.datetime.Instant

class FindCountBySessionIdCallable(
  private val dao: BallSpeedApplicationSessionItemEntityDao_Impl,
  private val statement: RoomSQLiteQuery,
) : Callable<Int> {
  override fun call(): Int {
      val _cursor: Cursor = query(dao.__db, statement, false)
      try {
          // COUNT(*) normally yields one row. The fallback of 0 only covers a cursor that has no
          // rows at all.
          return if (_cursor.moveToFirst()) {
              _cursor.getInt(0)
          } else {
              0
          }
      } finally {
          _cursor.close()
          // The cursor is closed before the query goes back to the pool. Both steps run even if
          // reading throws.
          statement.release()
      }
  }
}

class FindItemsForSessionCallable(
    private val dao: BallSpeedApplicationSessionItemEntityDao_Impl,
    private val statement: RoomSQLiteQuery,
) : Callable<List<BallSpeedApplicationSessionItemEntity>> {
    override fun call(): List<BallSpeedApplicationSessionItemEntity> {
        val _cursor: Cursor = query(dao.__db, statement, false)
        try {
            // Columns are found by name, so the column order of SELECT * does not matter. A
            // renamed or missing column throws IllegalArgumentException here, before any row is
            // read.
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfUserId: Int = getColumnIndexOrThrow(_cursor, "userId")
            val _cursorIndexOfTrainingSessionId: Int = getColumnIndexOrThrow(_cursor, "trainingSessionId")
            val _cursorIndexOfLevel: Int = getColumnIndexOrThrow(_cursor, "level")
            val _cursorIndexOfFastestClubSpeed: Int = getColumnIndexOrThrow(_cursor, "fastestClubSpeed")
            val _cursorIndexOfFastestBallSpeed: Int = getColumnIndexOrThrow(_cursor, "fastestBallSpeed")
            val _cursorIndexOfBestCarryDistance: Int = getColumnIndexOrThrow(_cursor, "bestCarryDistance")
            val _cursorIndexOfCreatedDate: Int = getColumnIndexOrThrow(_cursor, "createdDate")
            val _cursorIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_cursor, "updatedDate")
            // Capacity comes from the row count. A session with no items returns an empty list
            // rather than failing.
            val _result: MutableList<BallSpeedApplicationSessionItemEntity> = ArrayList(_cursor.count)
            while (_cursor.moveToNext()) {
                // Dates stored as strings are parsed back with Instant.parse. A malformed stored
                // date throws and aborts the whole read, not only that row.
                _result.add(BallSpeedApplicationSessionItemEntity(BallSpeedApplicationSessionItemId(_cursor.getString(_cursorIndexOfId)), UserId(_cursor.getString(_cursorIndexOfUserId)), TrainingSessionId(_cursor.getString(_cursorIndexOfTrainingSessionId)), ProtocolLevel(_cursor.getInt(_cursorIndexOfLevel)), ClubSpeed(_cursor.getDouble(_cursorIndexOfFastestClubSpeed)), BallSpeed(_cursor.getDouble(_cursorIndexOfFastestBallSpeed)), CarryDistance(_cursor.getDouble(_cursorIndexOfBestCarryDistance)), Instant.parse(_cursor.getString(_cursorIndexOfCreatedDate)), Instant.parse(_cursor.getString(_cursorIndexOfUpdatedDate))))
            }
            return _result
        } finally {
            _cursor.close()
            statement.release()
        }
    }
}

class FindStatsCallable(
  private val dao: BallSpeedApplicationSessionItemEntityDao_Impl,
  private val statement: RoomSQLiteQuery,
) : Callable<BallSpeedApplicationSessionStatsData> {
  override fun call(): BallSpeedApplicationSessionStatsData {
      val _cursor: Cursor = query(dao.__db, statement, false)
      try {
          val _result: BallSpeedApplicationSessionStatsData
          if (_cursor.moveToFirst()) {
              // Values are read by position 0 to 7, so the stats SQL must select them in the order
              // of the data class fields. getDouble reads a NULL aggregate as 0.0, for example an
              // average over no matching rows.
              _result = BallSpeedApplicationSessionStatsData(_cursor.getInt(0), _cursor.getInt(1), ClubSpeed(_cursor.getDouble(2)), ClubSpeed(_cursor.getDouble(3)), BallSpeed(_cursor.getDouble(4)), BallSpeed(_cursor.getDouble(5)), CarryDistance(_cursor.getDouble(6)), CarryDistance(_cursor.getDouble(7)))
          } else {
              // error throws IllegalStateException, which propagates out of findSessionStatsData
              // instead of returning a default object.
              error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.minolio.golf.model.db.main.ballspeedapplicationsessionitem.BallSpeedApplicationSessionStatsData>.")
          }
          return _result
      } finally {
          _cursor.close()
          statement.release()
      }
  }
}
