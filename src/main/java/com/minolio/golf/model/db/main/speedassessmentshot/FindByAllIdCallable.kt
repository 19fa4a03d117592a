/*
 * Runs one bound Room query against the dao's database and turns the cursor into one of three
 * result shapes, chosen by classId: a list of shot entities, a list of club types, or one stats
 * row. The dao supplies both the database handle and the clubType text-to-enum converter used by
 * every branch. Each branch closes the cursor and releases the statement in a finally block. That
 * makes an instance single-use, and callers cast the Any? result to the shape matching the classId
 * they passed.
 */
package com.minolio.golf.model.db.main.speedassessmentshot

import android.database.Cursor

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query

import com.minolio.shared.golf.inline.BallSpeed
import com.minolio.shared.golf.inline.CarryDistance
import com.minolio.shared.golf.inline.ClubSpeed
import com.minolio.shared.golf.inline.LaunchAngle
import com.minolio.shared.golf.inline.SpeedAssessmentId
import com.minolio.shared.golf.inline.SpeedAssessmentShotId
import com.minolio.shared.golf.inline.SpinRate
import com.minolio.shared.golf.inline.UserId
import com.minolio.shared.golf.type.ClubType

import java.util.concurrent.Callable

import kotlinx.datetime.Instant

@Suppress("ktlint", "ArrayInDataClass", "EnumEntryName", "RemoveRedundantQualifierName",
    "UNUSED_ANONYMOUS_PARAMETER", "NAME_SHADOWING")
/**
 * Holds a statement that has already been bound and hands it off, so it must not be touched after
 * call() returns or throws. classId must agree with the SELECT the statement carries, because
 * branches 1 and 2 read columns by position, not by name.
 */
public class FindByAllIdCallable(public val dao: SpeedAssessmentShotEntityDao_Impl,
        public val statement: RoomSQLiteQuery, public val classId: Int) : Callable<Any?> {
    // 0: all shot rows, 1: club types only, otherwise: aggregated stats of a single row.
    override fun call(): Any? {
        when (classId) {
            0 -> {
                // Opened on dao.__db, so the query sees the same database the dao writes to.
                val _cursor: Cursor = query(dao.__db, statement, false)
                try {
                    // Looking up every column by name first makes a schema mismatch fail here with
                    // an exception, before any row is read or any entity is built.
                    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
                    val _cursorIndexOfUserId: Int = getColumnIndexOrThrow(_cursor, "userId")
                    val _cursorIndexOfSpeedAssessmentId: Int = getColumnIndexOrThrow(_cursor,
                        "speedAssessmentId")
                    val _cursorIndexOfClubType: Int = getColumnIndexOrThrow(_cursor, "clubType")
                    val _cursorIndexOfOrder: Int = getColumnIndexOrThrow(_cursor, "order")
                    val _cursorIndexOfClubSpeed: Int = getColumnIndexOrThrow(_cursor, "clubSpeed")
                    val _cursorIndexOfBallSpeed: Int = getColumnIndexOrThrow(_cursor, "ballSpeed")
                    val _cursorIndexOfCarryDistance: Int = getColumnIndexOrThrow(_cursor,
                        "carryDistance")
                    val _cursorIndexOfLaunchAngle: Int = getColumnIndexOrThrow(_cursor, "launchAngle")
                    val _cursorIndexOfSpinRate: Int = getColumnIndexOrThrow(_cursor, "spinRate")
                    val _cursorIndexOfCreatedDate: Int = getColumnIndexOrThrow(_cursor, "createdDate")
                    val _cursorIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_cursor, "updatedDate")
                    // Sized from the cursor's row count up front, so collecting the rows does not
                    // regrow the list.
                    val _result: MutableList<SpeedAssessmentShotEntity> =
                                ArrayList<SpeedAssessmentShotEntity>(_cursor.count)
                    while (_cursor.moveToNext()) {
                        val _item: SpeedAssessmentShotEntity
                        val _tmpId: SpeedAssessmentShotId
                        // Only launchAngle and spinRate are checked for NULL below, so every other
                        // column is expected to hold a value in every row.
                        _tmpId = SpeedAssessmentShotId(_cursor.getString(_cursorIndexOfId))
                        val _tmpUserId: UserId
                        _tmpUserId = UserId(_cursor.getString(_cursorIndexOfUserId))
                        val _tmpSpeedAssessmentId: SpeedAssessmentId
                        _tmpSpeedAssessmentId =
                                SpeedAssessmentId(_cursor.getString(_cursorIndexOfSpeedAssessmentId))
                        val _tmpClubType: ClubType
                        // An unknown clubType string makes the converter throw
                        // IllegalArgumentException, which aborts the whole read rather than
                        // skipping that row.
                        _tmpClubType = dao.__ClubType_stringToEnum(_cursor.getString(_cursorIndexOfClubType))
                        val _tmpOrder: Int
                        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder)
                        val _tmpClubSpeed: ClubSpeed
                        _tmpClubSpeed = ClubSpeed(_cursor.getDouble(_cursorIndexOfClubSpeed))
                        val _tmpBallSpeed: BallSpeed
                        _tmpBallSpeed = BallSpeed(_cursor.getDouble(_cursorIndexOfBallSpeed))
                        val _tmpCarryDistance: CarryDistance
                        _tmpCarryDistance = CarryDistance(_cursor.getDouble(_cursorIndexOfCarryDistance))
                        val _tmpLaunchAngle: LaunchAngle?
                        val _tmp: Double?
                        if (_cursor.isNull(_cursorIndexOfLaunchAngle)) {
                            _tmp = null
                        } else {
                            _tmp = _cursor.getDouble(_cursorIndexOfLaunchAngle)
                        }
                        _tmpLaunchAngle = _tmp?.let { LaunchAngle(it) }
                        val _tmpSpinRate: SpinRate?
                        val _tmp_1: Double?
                        if (_cursor.isNull(_cursorIndexOfSpinRate)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _cursor.getDouble(_cursorIndexOfSpinRate)
                        }
                        _tmpSpinRate = _tmp_1?.let { SpinRate(it) }
                        val _tmpCreatedDate: Instant
                        // Dates are stored as text and parsed back with Instant.parse, so text it
                        // cannot parse throws and fails the whole list.
                        _tmpCreatedDate = Instant.parse(_cursor.getString(_cursorIndexOfCreatedDate))
                        val _tmpUpdatedDate: Instant
                        val _tmp_2: String
                        _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedDate)
                        _tmpUpdatedDate = Instant.parse(_tmp_2)
                        _item =
                                SpeedAssessmentShotEntity(_tmpId,_tmpUserId,_tmpSpeedAssessmentId,_tmpClubType,_tmpOrder,_tmpClubSpeed,_tmpBallSpeed,_tmpCarryDistance,_tmpLaunchAngle,_tmpSpinRate,_tmpCreatedDate,_tmpUpdatedDate)
                        _result.add(_item)
                    }
                    // Returning from inside try still runs the finally block, so the cursor and
                    // statement are cleaned up on success as well as on failure.
                    return _result
                } finally {
                    _cursor.close()
                    // Hands the statement back to RoomSQLiteQuery's shared pool, so keeping a
                    // reference after this point is not allowed.
                    statement.release()
                }
            }
            1 -> {
                val _cursor: Cursor = query(dao.__db, statement, false)
                try {
                    // Reads column 0 only, one enum per row; duplicates are removed only if the
                    // SQL itself removes them, as the DISTINCT query does.
                    val _result: MutableList<ClubType> = ArrayList<ClubType>(_cursor.count)
                    while (_cursor.moveToNext()) {
                        val _item: ClubType
                        val _tmp: String
                        _tmp = _cursor.getString(0)
                        _item =
                                dao.__ClubType_stringToEnum(_tmp)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _cursor.close()
                    statement.release()
                }
            }
            else -> {
                val _cursor: Cursor = query(dao.__db, statement, false)
                try {
                    // Only the first row is read and any further rows are ignored. Columns 0 to 6
                    // must come in the order clubType, avg/max club speed, avg/max ball speed,
                    // avg/max carry distance.
                    if (_cursor.moveToFirst()) {
                        val _result: SpeedAssessmentStatsData
                        val _tmpClubType: ClubType
                        val _tmp: String
                        _tmp = _cursor.getString(0)
                        _tmpClubType =
                                dao.__ClubType_stringToEnum(_tmp)
                        val _tmpAvgClubSpeed: ClubSpeed
                        _tmpAvgClubSpeed = ClubSpeed(_cursor.getDouble(1))
                        val _tmpMaxClubSpeed: ClubSpeed
                        _tmpMaxClubSpeed = ClubSpeed(_cursor.getDouble(2))
                        val _tmpAvgBallSpeed: BallSpeed
                        _tmpAvgBallSpeed = BallSpeed(_cursor.getDouble(3))
                        val _tmpMaxBallSpeed: BallSpeed
                        _tmpMaxBallSpeed = BallSpeed(_cursor.getDouble(4))
                        val _tmpAvgCarryDistance: CarryDistance
                        _tmpAvgCarryDistance = CarryDistance(_cursor.getDouble(5))
                        val _tmpMaxCarryDistance: CarryDistance
                        _tmpMaxCarryDistance = CarryDistance(_cursor.getDouble(6))
                        _result =
                                SpeedAssessmentStatsData(_tmpClubType,_tmpAvgClubSpeed,_tmpMaxClubSpeed,_tmpAvgBallSpeed,_tmpMaxBallSpeed,_tmpAvgCarryDistance,_tmpMaxCarryDistance)
                        return _result
                    } else {
                        // An empty result raises IllegalStateException through error(), so callers
                        // get an exception rather than null.
                        error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.minolio.golf.model.db.main.speedassessmentshot.SpeedAssessmentStatsData>.")
                    }
                } finally {
                    _cursor.close()
                    statement.release()
                }
            }
        }
    }
}
