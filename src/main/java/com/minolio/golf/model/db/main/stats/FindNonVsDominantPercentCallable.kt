/*
 * Turns the rows of one prepared Room statement into a typed value, choosing how to read the
 * cursor by an integer query id. OverallStatsDao_Impl binds a RoomSQLiteQuery, wraps it in this
 * callable with an id, and passes it to CoroutinesRoom.createFlow, which runs call() each time it
 * needs a fresh value. Each call runs the statement on the DAO's database and reads columns by
 * position for that id. The cursor is closed after every call. The statement is shared by all
 * calls of one instance: for ids 1 to 15 it is released only when the instance is finalized, and
 * for id 0 it is released after each read.
 */
package com.minolio.golf.model.db.main.stats

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import com.minolio.shared.golf.domain.BallSpeedGraphItem
import com.minolio.shared.golf.domain.CarryDistanceGraphItem
import com.minolio.shared.golf.domain.ClubSpeedGraphItem
import com.minolio.shared.golf.domain.ProtocolClubGraphItem
import com.minolio.shared.golf.domain.SpeedAndDistanceBaseline
import com.minolio.shared.golf.domain.SpeedAndDistanceBestsAndFactors
import com.minolio.shared.golf.domain.SqueezeStatsOverallData
import com.minolio.shared.golf.domain.StrengthGraphItem
import com.minolio.shared.golf.inline.BallSpeed
import com.minolio.shared.golf.inline.CarryDistance
import com.minolio.shared.golf.inline.ClubSpeed
import com.minolio.shared.golf.inline.DistanceFactor
import com.minolio.shared.golf.inline.Percent
import com.minolio.shared.golf.inline.SmashFactor
import com.minolio.shared.golf.inline.Strength
import com.minolio.shared.golf.type.ClubType
import com.minolio.shared.golf.type.ClubWeightType
import java.util.concurrent.Callable
import kotlinx.datetime.Instant

/**
 * The type T must match the shape the queryId branch builds, because the result is only cast at
 * the end. For example, id 7 builds a List<ClubWeightType>, so it pairs with T =
 * List<ClubWeightType>.
 */
public class FindNonVsDominantPercentCallable<T>(
  private val dao: OverallStatsDao_Impl,
  private val _statement: RoomSQLiteQuery,
  // Selects which query's result shape call() reads from the cursor
  private val queryId: Int,
) : Callable<T> {
  @Suppress("UNCHECKED_CAST")
  override fun call(): T {
    // The cursor is opened fresh on each call, so a flow sees current table contents every time it
    // re-runs.
    val _cursor: Cursor = query(dao.__db, _statement, false)
    try {
      val _result: Any? = when (queryId) {
        0 -> {
          // Single-value percent: an empty result throws rather than returning null, because the
          // declared result type is non-null.
          if (_cursor.moveToFirst()) {
            val _tmp: Double
            _tmp = _cursor.getDouble(0)
            Percent(_tmp)
          } else {
            throw IllegalStateException("""The query result was empty, but expected a single row to return a NON-NULL object of type <com.minolio.shared.golf.`inline`.Percent>.""")
          }
        }
        1 -> {
          // The list is sized from the row count, and moveToNext starts before the first row, so
          // every row is read exactly once.
          val _list = ArrayList<BallSpeedGraphItem>(_cursor.count)
          while (_cursor.moveToNext()) {
            // Column 0 must hold ISO-8601 text; Instant.parse throws on anything else, and that
            // aborts the whole list.
            val _date: Instant = Instant.parse(_cursor.getString(0))
            val _speed = BallSpeed(_cursor.getDouble(1))
            _list.add(BallSpeedGraphItem(_date, _speed))
          }
          _list
        }
        2 -> {
          var _speed: BallSpeed? = null
          if (_cursor.moveToFirst()) {
            // SQL aggregates such as max over zero rows still return one row holding NULL, so the
            // NULL check rather than moveToFirst is what produces null here.
            val _tmp: Double? = if (_cursor.isNull(0)) null else _cursor.getDouble(0)
            if (_tmp != null) {
              _speed = BallSpeed(_tmp)
            }
          }
          _speed
        }
        3 -> {
          val _list = ArrayList<CarryDistanceGraphItem>(_cursor.count)
          while (_cursor.moveToNext()) {
            val _date: Instant = Instant.parse(_cursor.getString(0))
            val _distance = CarryDistance(_cursor.getDouble(2))
            _list.add(CarryDistanceGraphItem(_date, _distance))
          }
          _list
        }
        4 -> {
          val _list = ArrayList<ClubSpeedGraphItem>(_cursor.count)
          while (_cursor.moveToNext()) {
            val _date: Instant = Instant.parse(_cursor.getString(0))
            // An unknown club type string in column 1 throws IllegalArgumentException from the
            // DAO's converter.
            val _type: ClubType = dao.__ClubType_stringToEnum(_cursor.getString(1))
            val _speed = ClubSpeed(_cursor.getDouble(2))
            _list.add(ClubSpeedGraphItem(_date, _type, _speed))
          }
          _list
        }
        5 -> {
          var _date: Instant? = null
          if (_cursor.moveToFirst()) {
            val _tmp: String? = if (_cursor.isNull(0)) null else _cursor.getString(0)
            // The empty string and the literal text "null" are treated the same as a SQL NULL, so
            // none of the three reaches Instant.parse.
            if (_tmp != null && _tmp.isNotEmpty() && _tmp != "null") {
              _date = Instant.parse(_tmp)
            }
          }
          _date
        }
        6 -> {
          // A count query yields 0 when no row comes back at all.
          if (_cursor.moveToFirst()) _cursor.getInt(0) else 0
        }
        7 -> {
          val _list = ArrayList<ClubWeightType>(_cursor.count)
          while (_cursor.moveToNext()) {
            _list.add(dao.__ClubWeightType_stringToEnum(_cursor.getString(0)))
          }
          _list
        }
        8 -> {
          val _list = ArrayList<ProtocolClubGraphItem>(_cursor.count)
          while (_cursor.moveToNext()) {
            // The column order here is speed, weight type, then date, which differs from the
            // constructor order of date, type, speed.
            val _speed = ClubSpeed(_cursor.getDouble(0))
            val _type: ClubWeightType = dao.__ClubWeightType_stringToEnum(_cursor.getString(1))
            val _date: Instant = Instant.parse(_cursor.getString(2))
            _list.add(ProtocolClubGraphItem(_date, _type, _speed))
          }
          _list
        }
        9 -> {
          // An empty result gives null, so the nullable flow emits null instead of failing.
          if (_cursor.moveToFirst()) {
            val _clubSpeed = ClubSpeed(_cursor.getDouble(0))
            val _ballSpeed = BallSpeed(_cursor.getDouble(1))
            val _distance = CarryDistance(_cursor.getDouble(2))
            val _smashFactor = SmashFactor(_cursor.getDouble(3))
            val _distanceFactor = DistanceFactor(_cursor.getDouble(4))
            SpeedAndDistanceBaseline(_clubSpeed, _ballSpeed, _distance, _smashFactor, _distanceFactor)
          } else {
            null
          }
        }
        10 -> {
          if (_cursor.moveToFirst()) {
            val _clubSpeed = ClubSpeed(_cursor.getDouble(0))
            val _ballSpeed = BallSpeed(_cursor.getDouble(1))
            val _distance = CarryDistance(_cursor.getDouble(2))
            val _smashFactor = SmashFactor(_cursor.getDouble(3))
            val _distanceFactor = DistanceFactor(_cursor.getDouble(4))
            SpeedAndDistanceBestsAndFactors(_clubSpeed, _ballSpeed, _distance, _smashFactor,
                _distanceFactor)
          } else {
            null
          }
        }
        11 -> {
          // Overall squeeze stats require a row and throw when the query returns none.
          if (!_cursor.moveToFirst()) {
            throw IllegalStateException("""The query result was empty, but expected a single row to return a NON-NULL object of type <com.minolio.shared.golf.domain.SqueezeStatsOverallData>.""")
          }
          val _count: Int = _cursor.getInt(0)
          val _strength = Strength(_cursor.getDouble(1))
          val _strength1 = Strength(_cursor.getDouble(2))
          val _strength2 = Strength(_cursor.getDouble(3))
          val _percent = Percent(_cursor.getDouble(4))
          val _percent1 = Percent(_cursor.getDouble(5))
          val _percent2 = Percent(_cursor.getDouble(6))
          // Columns 1 to 3 are strengths and 4 to 6 are percents, but the constructor takes the
          // three percents first. Reordering either side silently swaps the values.
          SqueezeStatsOverallData(_percent, _percent1, _percent2, _strength, _strength1, _strength2,
              _count)
        }
        12 -> {
          val _list = ArrayList<StrengthGraphItem>(_cursor.count)
          while (_cursor.moveToNext()) {
            val _strength = Strength(_cursor.getDouble(0))
            val _date: Instant = Instant.parse(_cursor.getString(1))
            _list.add(StrengthGraphItem(_date, _strength))
          }
          _list
        }
        13 -> {
          var _speed: ClubSpeed? = null
          if (_cursor.moveToFirst()) {
            // Same nullable max handling as id 14. When the maximum is NULL, for example because
            // no shot matched, the result is null rather than a speed of 0.
            val _tmp: Double? = if (_cursor.isNull(0)) null else _cursor.getDouble(0)
            if (_tmp != null) {
              _speed = ClubSpeed(_tmp)
            }
          }
          _speed
        }
        14 -> {
          var _speed: ClubSpeed? = null
          if (_cursor.moveToFirst()) {
            val _tmp: Double? = if (_cursor.isNull(0)) null else _cursor.getDouble(0)
            if (_tmp != null) {
              _speed = ClubSpeed(_tmp)
            }
          }
          _speed
        }
        else -> {
          // Ids not listed above fall back to reading a single integer, with 0 when there are no
          // rows.
          if (_cursor.moveToFirst()) _cursor.getInt(0) else 0
        }
      }
      // The cast is unchecked. A wrong pairing of T and queryId only fails later, where the caller
      // uses the value.
      return _result as T
    } finally {
      _cursor.close()
      // The single-row percent query releases its statement right away
      if (queryId == 0) {
        // Releasing the statement returns it to Room's pool. After that it must not be run again,
        // so only id 0 does this per call.
        _statement.release()
      }
    }
  }

  protected fun finalize() {
    // Flow-backed queries keep their statement until this callable is collected
    if (queryId in 1..15) {
      _statement.release()
    }
  }
}
