/*
 * Runs the read queries of ClubSpeedSessionItemEntityDao_Impl. Each instance holds the DAO, a
 * bound RoomSQLiteQuery and a selector; call() runs the query against the DAO's database, turns
 * the cursor into the matching result object and returns the statement to Room. The DAO builds one
 * instance per query, hands it to CoroutinesRoom.execute and casts the Any result to the type of
 * the selected branch, so a selector and its cast must always agree. Text columns holding enum
 * names are turned back into enums through the DAO's stringToEnum methods, which is why the DAO
 * itself is kept and not just its database. Every branch releases the statement in a finally
 * block, so an instance is single-use.
 */
package com.minolio.golf.model.db.main.clubspeedsessionitem

import android.database.Cursor

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query

import com.minolio.shared.golf.domain.ClubSpeedCsvData
import com.minolio.shared.golf.domain.ClubSpeedSessionEffortStatsData
import com.minolio.shared.golf.domain.ClubSpeedSessionStatsData
import com.minolio.shared.golf.inline.ClubSpeed
import com.minolio.shared.golf.inline.ClubSpeedSessionItemId
import com.minolio.shared.golf.inline.ProtocolLevel
import com.minolio.shared.golf.inline.TrainingSessionId
import com.minolio.shared.golf.inline.UserId
import com.minolio.shared.golf.type.ClubSetType
import com.minolio.shared.golf.type.ClubSpeedProtocolPositionType
import com.minolio.shared.golf.type.ClubWeightType
import com.minolio.shared.golf.type.ProtocolDefinitionType
import com.minolio.shared.golf.type.ShotSideType
import com.minolio.shared.golf.type.TrainingPhaseType

import java.util.concurrent.Callable

import kotlinx.datetime.Instant

/**
 * Runs one of several DAO queries, picked by [classId], maps its rows and releases the statement.
 */
public class FindSessionStatsDataCallable(
  dao: ClubSpeedSessionItemEntityDao_Impl,
  _statement: RoomSQLiteQuery,
  classId: Int
) : Callable<Any?> {
  /**
   * Selects the mapping: 0 gives session stats, 1 full entity rows, 2 a count, 3 CSV rows, and any
   * other value the effort stats (the DAO passes 4).
   */
  public val classId: Int

  /**
   * Provides __db for running the query and the instance stringToEnum converters used while
   * mapping rows.
   */
  public val dao: ClubSpeedSessionItemEntityDao_Impl

  /**
   * Already bound by the caller, and owned from here on, since each branch releases it after use.
   */
  public val _statement: RoomSQLiteQuery

  /**
   * The three constructor arguments are stored without validation, so an unknown classId shows up
   * only by falling into the else branch.
   */
  init {
    this.classId = classId
    this.dao = dao
    this._statement = _statement
  }

  /**
   * Returns Any because the branches produce different types; the unchecked casts happen at the
   * DAO call sites.
   */
  public override fun call(): Any {
    // Every branch has the same shape: run the query, map inside try, then close the cursor and
    // release the statement in finally.
    when (classId) {
      0 -> {
        val _cursor: Cursor = query(dao.__db, _statement, false)
        // The try/finally closes the cursor and releases the statement even when an enum
        // conversion or the empty-result check throws.
        try {
          val _result: ClubSpeedSessionStatsData
          // Only the first row is read and any further rows are ignored; an empty cursor reaches
          // the throw below.
          if (_cursor.moveToFirst()) {
            val _tmpType: ClubWeightType
            val _tmp: String
            // Columns are read by position, not by name. Columns 0 to 2 are ClubWeightType names
            // and 3 to 26 are nullable doubles, in the order of the ClubSpeedSessionStatsData
            // constructor arguments, so the SQL select list must keep that order.
            _tmp = _cursor.getString(0)
            // Throws IllegalArgumentException for text that is not a ClubWeightType name, which
            // aborts the whole result.
            _tmpType = dao.__ClubWeightType_stringToEnum(_tmp)
            val _tmpType_1: ClubWeightType
            val _tmp_1: String
            _tmp_1 = _cursor.getString(1)
            _tmpType_1 = dao.__ClubWeightType_stringToEnum(_tmp_1)
            val _tmpType_2: ClubWeightType
            val _tmp_2: String
            _tmp_2 = _cursor.getString(2)
            _tmpType_2 = dao.__ClubWeightType_stringToEnum(_tmp_2)
            // Every numeric column follows one pattern. A SQL NULL, such as AVG or MAX returns
            // when no rows match, stays null; any other value is wrapped in ClubSpeed, so 0.0
            // becomes ClubSpeed(0.0) rather than null.
            val _tmpAverageUltraLight: ClubSpeed?
            val _tmp_3: Double?
            if (_cursor.isNull(3)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _cursor.getDouble(3)
            }
            _tmpAverageUltraLight = if (_tmp_3 == null) {
              null
            } else {
              ClubSpeed(_tmp_3)
            }
            val _tmpAverageLight: ClubSpeed?
            val _tmp_4: Double?
            if (_cursor.isNull(4)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getDouble(4)
            }
            _tmpAverageLight = if (_tmp_4 == null) {
              null
            } else {
              ClubSpeed(_tmp_4)
            }
            val _tmpAverageMedium: ClubSpeed?
            val _tmp_5: Double?
            if (_cursor.isNull(5)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _cursor.getDouble(5)
            }
            _tmpAverageMedium = if (_tmp_5 == null) {
              null
            } else {
              ClubSpeed(_tmp_5)
            }
            val _tmpAverageHeavy: ClubSpeed?
            val _tmp_6: Double?
            if (_cursor.isNull(6)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _cursor.getDouble(6)
            }
            _tmpAverageHeavy = if (_tmp_6 == null) {
              null
            } else {
              ClubSpeed(_tmp_6)
            }
            val _tmpAverageCounterweight: ClubSpeed?
            val _tmp_7: Double?
            if (_cursor.isNull(7)) {
              _tmp_7 = null
            } else {
              _tmp_7 = _cursor.getDouble(7)
            }
            _tmpAverageCounterweight = if (_tmp_7 == null) {
              null
            } else {
              ClubSpeed(_tmp_7)
            }
            val _tmpHighestUltraLightSpeed: ClubSpeed?
            val _tmp_8: Double?
            if (_cursor.isNull(8)) {
              _tmp_8 = null
            } else {
              _tmp_8 = _cursor.getDouble(8)
            }
            _tmpHighestUltraLightSpeed = if (_tmp_8 == null) {
              null
            } else {
              ClubSpeed(_tmp_8)
            }
            val _tmpHighestLightSpeed: ClubSpeed?
            val _tmp_9: Double?
            if (_cursor.isNull(9)) {
              _tmp_9 = null
            } else {
              _tmp_9 = _cursor.getDouble(9)
            }
            _tmpHighestLightSpeed = if (_tmp_9 == null) {
              null
            } else {
              ClubSpeed(_tmp_9)
            }
            val _tmpHighestMediumSpeed: ClubSpeed?
            val _tmp_10: Double?
            if (_cursor.isNull(10)) {
              _tmp_10 = null
            } else {
              _tmp_10 = _cursor.getDouble(10)
            }
            _tmpHighestMediumSpeed = if (_tmp_10 == null) {
              null
            } else {
              ClubSpeed(_tmp_10)
            }
            val _tmpHighestHeavySpeed: ClubSpeed?
            val _tmp_11: Double?
            if (_cursor.isNull(11)) {
              _tmp_11 = null
            } else {
              _tmp_11 = _cursor.getDouble(11)
            }
            _tmpHighestHeavySpeed = if (_tmp_11 == null) {
              null
            } else {
              ClubSpeed(_tmp_11)
            }
            val _tmpHighestCounterweightSpeed: ClubSpeed?
            val _tmp_12: Double?
            if (_cursor.isNull(12)) {
              _tmp_12 = null
            } else {
              _tmp_12 = _cursor.getDouble(12)
            }
            _tmpHighestCounterweightSpeed = if (_tmp_12 == null) {
              null
            } else {
              ClubSpeed(_tmp_12)
            }
            val _tmpAverageUltraLightSpeedHeavyAvg: ClubSpeed?
            val _tmp_13: Double?
            if (_cursor.isNull(13)) {
              _tmp_13 = null
            } else {
              _tmp_13 = _cursor.getDouble(13)
            }
            _tmpAverageUltraLightSpeedHeavyAvg = if (_tmp_13 == null) {
              null
            } else {
              ClubSpeed(_tmp_13)
            }
            // Ratio and delta columns go through the same nullable ClubSpeed wrapping as the speed
            // columns.
            val _tmpMaxUltraLightToCounterweightRatio: ClubSpeed?
            val _tmp_14: Double?
            if (_cursor.isNull(14)) {
              _tmp_14 = null
            } else {
              _tmp_14 = _cursor.getDouble(14)
            }
            _tmpMaxUltraLightToCounterweightRatio = if (_tmp_14 == null) {
              null
            } else {
              ClubSpeed(_tmp_14)
            }
            val _tmpAverageDeltaUltraLightAndCounterweight: ClubSpeed?
            val _tmp_15: Double?
            if (_cursor.isNull(15)) {
              _tmp_15 = null
            } else {
              _tmp_15 = _cursor.getDouble(15)
            }
            _tmpAverageDeltaUltraLightAndCounterweight = if (_tmp_15 == null) {
              null
            } else {
              ClubSpeed(_tmp_15)
            }
            val _tmpMaxDeltaUltraLightAndCounterweight: ClubSpeed?
            val _tmp_16: Double?
            if (_cursor.isNull(16)) {
              _tmp_16 = null
            } else {
              _tmp_16 = _cursor.getDouble(16)
            }
            _tmpMaxDeltaUltraLightAndCounterweight = if (_tmp_16 == null) {
              null
            } else {
              ClubSpeed(_tmp_16)
            }
            val _tmpAverageUltraLightMaxToCounterweightMaxRatio: ClubSpeed?
            val _tmp_17: Double?
            if (_cursor.isNull(17)) {
              _tmp_17 = null
            } else {
              _tmp_17 = _cursor.getDouble(17)
            }
            _tmpAverageUltraLightMaxToCounterweightMaxRatio = if (_tmp_17 == null) {
              null
            } else {
              ClubSpeed(_tmp_17)
            }
            val _tmpAverageUltraLightAvgToCounterweightAvgRatio: ClubSpeed?
            val _tmp_18: Double?
            if (_cursor.isNull(18)) {
              _tmp_18 = null
            } else {
              _tmp_18 = _cursor.getDouble(18)
            }
            _tmpAverageUltraLightAvgToCounterweightAvgRatio = if (_tmp_18 == null) {
              null
            } else {
              ClubSpeed(_tmp_18)
            }
            val _tmpMaxUltraLightAvgToCounterweightMaxRatio: ClubSpeed?
            val _tmp_19: Double?
            if (_cursor.isNull(19)) {
              _tmp_19 = null
            } else {
              _tmp_19 = _cursor.getDouble(19)
            }
            _tmpMaxUltraLightAvgToCounterweightMaxRatio = if (_tmp_19 == null) {
              null
            } else {
              ClubSpeed(_tmp_19)
            }
            val _tmpAverageDeltaUltraLightAndHeavyClub: ClubSpeed?
            val _tmp_20: Double?
            if (_cursor.isNull(20)) {
              _tmp_20 = null
            } else {
              _tmp_20 = _cursor.getDouble(20)
            }
            _tmpAverageDeltaUltraLightAndHeavyClub = if (_tmp_20 == null) {
              null
            } else {
              ClubSpeed(_tmp_20)
            }
            val _tmpUltraLightToHeavyClubClubSpeedRatio: ClubSpeed?
            val _tmp_21: Double?
            if (_cursor.isNull(21)) {
              _tmp_21 = null
            } else {
              _tmp_21 = _cursor.getDouble(21)
            }
            _tmpUltraLightToHeavyClubClubSpeedRatio = if (_tmp_21 == null) {
              null
            } else {
              ClubSpeed(_tmp_21)
            }
            val _tmpMaxUltraLightClubSpeedToMaxHeavyClubSpeedRatio: ClubSpeed?
            val _tmp_22: Double?
            if (_cursor.isNull(22)) {
              _tmp_22 = null
            } else {
              _tmp_22 = _cursor.getDouble(22)
            }
            _tmpMaxUltraLightClubSpeedToMaxHeavyClubSpeedRatio = if (_tmp_22 == null) {
              null
            } else {
              ClubSpeed(_tmp_22)
            }
            // Columns 23 to 26 are known only by position, and fill the last four constructor
            // arguments in order.
            val _tmpSpeed_23: ClubSpeed?
            val _tmp_23: Double?
            if (_cursor.isNull(23)) {
              _tmp_23 = null
            } else {
              _tmp_23 = _cursor.getDouble(23)
            }
            _tmpSpeed_23 = if (_tmp_23 == null) {
              null
            } else {
              ClubSpeed(_tmp_23)
            }
            val _tmpSpeed_24: ClubSpeed?
            val _tmp_24: Double?
            if (_cursor.isNull(24)) {
              _tmp_24 = null
            } else {
              _tmp_24 = _cursor.getDouble(24)
            }
            _tmpSpeed_24 = if (_tmp_24 == null) {
              null
            } else {
              ClubSpeed(_tmp_24)
            }
            val _tmpSpeed_25: ClubSpeed?
            val _tmp_25: Double?
            if (_cursor.isNull(25)) {
              _tmp_25 = null
            } else {
              _tmp_25 = _cursor.getDouble(25)
            }
            _tmpSpeed_25 = if (_tmp_25 == null) {
              null
            } else {
              ClubSpeed(_tmp_25)
            }
            val _tmpSpeed_26: ClubSpeed?
            val _tmp_26: Double?
            if (_cursor.isNull(26)) {
              _tmp_26 = null
            } else {
              _tmp_26 = _cursor.getDouble(26)
            }
            _tmpSpeed_26 = if (_tmp_26 == null) {
              null
            } else {
              ClubSpeed(_tmp_26)
            }
            // Takes twenty-seven positional arguments: three weight types followed by twenty-four
            // nullable speeds.
            _result = ClubSpeedSessionStatsData(_tmpType, _tmpType_1, _tmpType_2, _tmpAverageUltraLight, _tmpAverageLight, _tmpAverageMedium, _tmpAverageHeavy, _tmpAverageCounterweight, _tmpHighestUltraLightSpeed, _tmpHighestLightSpeed, _tmpHighestMediumSpeed, _tmpHighestHeavySpeed, _tmpHighestCounterweightSpeed, _tmpAverageUltraLightSpeedHeavyAvg, _tmpMaxUltraLightToCounterweightRatio, _tmpAverageDeltaUltraLightAndCounterweight, _tmpMaxDeltaUltraLightAndCounterweight, _tmpAverageUltraLightMaxToCounterweightMaxRatio, _tmpAverageUltraLightAvgToCounterweightAvgRatio, _tmpMaxUltraLightAvgToCounterweightMaxRatio, _tmpAverageDeltaUltraLightAndHeavyClub, _tmpUltraLightToHeavyClubClubSpeedRatio, _tmpMaxUltraLightClubSpeedToMaxHeavyClubSpeedRatio, _tmpSpeed_23, _tmpSpeed_24, _tmpSpeed_25, _tmpSpeed_26)
          } else {
            // Reached when the query yields no row. The exception leaves through the finally
            // block, so the cursor and statement are still released.
            throw IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <com.minolio.shared.golf.domain.ClubSpeedSessionStatsData>.")
          }
          return _result
        } finally {
          // The cursor is closed before the statement is released, on both the success and the
          // failure path.
          _cursor.close()
          _statement.release()
        }
      }
      // Entity rows: column indexes are looked up by name once, so SELECT * may return columns in
      // any order. A missing column makes getColumnIndexOrThrow throw before any row is read.
      1 -> {
        val _cursor: Cursor = query(dao.__db, _statement, false)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfUserId: Int = getColumnIndexOrThrow(_cursor, "userId")
          val _cursorIndexOfTrainingSessionId: Int = getColumnIndexOrThrow(_cursor, "trainingSessionId")
          val _cursorIndexOfLevel: Int = getColumnIndexOrThrow(_cursor, "level")
          val _cursorIndexOfClubSpeedProtocolPositionType: Int = getColumnIndexOrThrow(_cursor, "clubSpeedProtocolPositionType")
          val _cursorIndexOfClubWeightType: Int = getColumnIndexOrThrow(_cursor, "clubWeightType")
          val _cursorIndexOfShotSideType: Int = getColumnIndexOrThrow(_cursor, "shotSideType")
          val _cursorIndexOfClubSpeed: Int = getColumnIndexOrThrow(_cursor, "clubSpeed")
          val _cursorIndexOfCreatedDate: Int = getColumnIndexOrThrow(_cursor, "createdDate")
          val _cursorIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_cursor, "updatedDate")
          // Presized from the cursor count; a session with no items yields an empty list, not an
          // error.
          val _result: MutableList<ClubSpeedSessionItemEntity> = ArrayList<ClubSpeedSessionItemEntity>(_cursor.getCount())
          // The cursor starts before the first row, so moveToNext visits every row, including the
          // first.
          while (_cursor.moveToNext()) {
            val _item: ClubSpeedSessionItemEntity
            val _tmpId: ClubSpeedSessionItemId
            val _tmp: String
            _tmp = _cursor.getString(_cursorIndexOfId)
            // Id columns are read as strings and wrapped in their inline id types without further
            // checks.
            _tmpId = ClubSpeedSessionItemId(_tmp)
            val _tmpUserId: UserId
            val _tmp_1: String
            _tmp_1 = _cursor.getString(_cursorIndexOfUserId)
            _tmpUserId = UserId(_tmp_1)
            val _tmpTrainingSessionId: TrainingSessionId
            val _tmp_2: String
            _tmp_2 = _cursor.getString(_cursorIndexOfTrainingSessionId)
            _tmpTrainingSessionId = TrainingSessionId(_tmp_2)
            val _tmpLevel: ProtocolLevel
            val _tmp_3: Int
            // The level column is read as an Int and wrapped in ProtocolLevel.
            _tmp_3 = _cursor.getInt(_cursorIndexOfLevel)
            _tmpLevel = ProtocolLevel(_tmp_3)
            val _tmpClubSpeedProtocolPositionType: ClubSpeedProtocolPositionType
            val _tmp_4: String
            _tmp_4 = _cursor.getString(_cursorIndexOfClubSpeedProtocolPositionType)
            _tmpClubSpeedProtocolPositionType = dao.__ClubSpeedProtocolPositionType_stringToEnum(_tmp_4)
            val _tmpClubWeightType: ClubWeightType
            val _tmp_5: String
            _tmp_5 = _cursor.getString(_cursorIndexOfClubWeightType)
            _tmpClubWeightType = dao.__ClubWeightType_stringToEnum(_tmp_5)
            val _tmpShotSideType: ShotSideType
            val _tmp_6: String
            _tmp_6 = _cursor.getString(_cursorIndexOfShotSideType)
            _tmpShotSideType = dao.__ShotSideType_stringToEnum(_tmp_6)
            // clubSpeed is the only nullable field read here; a NULL column maps to null.
            val _tmpClubSpeed: ClubSpeed?
            val _tmp_7: Double?
            if (_cursor.isNull(_cursorIndexOfClubSpeed)) {
              _tmp_7 = null
            } else {
              _tmp_7 = _cursor.getDouble(_cursorIndexOfClubSpeed)
            }
            _tmpClubSpeed = if (_tmp_7 == null) {
              null
            } else {
              ClubSpeed(_tmp_7)
            }
            val _tmpCreatedDate: Instant
            val _tmp_8: String
            _tmp_8 = _cursor.getString(_cursorIndexOfCreatedDate)
            // Dates are stored as text and parsed with Instant.parse, which expects an ISO-8601
            // instant and throws otherwise, aborting the whole list.
            _tmpCreatedDate = Instant.parse(_tmp_8)
            val _tmpUpdatedDate: Instant
            val _tmp_9: String
            _tmp_9 = _cursor.getString(_cursorIndexOfUpdatedDate)
            _tmpUpdatedDate = Instant.parse(_tmp_9)
            _item = ClubSpeedSessionItemEntity(_tmpId,_tmpUserId,_tmpTrainingSessionId,_tmpLevel,_tmpClubSpeedProtocolPositionType,_tmpClubWeightType,_tmpShotSideType,_tmpClubSpeed,_tmpCreatedDate,_tmpUpdatedDate)
            _result.add(_item)
          }
          // Returned as a MutableList; the DAO casts it to List<ClubSpeedSessionItemEntity>.
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
      // Count branch: COUNT(*) yields one row, and the fallback 0 covers a cursor without rows.
      // For example, a session with three items returns 3.
      2 -> {
        val _cursor: Cursor = query(dao.__db, _statement, false)
        try {
          val _result: Int
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0)
          } else {
            _result = 0
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
      // CSV rows are read by position from columns 0 to 10. The select list of
      // FIND_SESSION_DATA_ON_OR_BEFORE_SQL must keep this order: session id, definition type, club
      // set, phase, date, item id, level, position, weight, side, speed.
      3 -> {
        val _cursor: Cursor = query(dao.__db, _statement, false)
        try {
          val _result: MutableList<ClubSpeedCsvData> = ArrayList<ClubSpeedCsvData>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: ClubSpeedCsvData
            val _tmpTrainingSessionId: TrainingSessionId
            val _tmp: String
            _tmp = _cursor.getString(0)
            _tmpTrainingSessionId = TrainingSessionId(_tmp)
            val _tmpProtocolDefinitionType: ProtocolDefinitionType
            val _tmp_1: String
            _tmp_1 = _cursor.getString(1)
            // Converted through the DAO's ProtocolDefinitionType mapping, which reverses the enum
            // name bound by findSessionDataOnOrBefore.
            _tmpProtocolDefinitionType = dao.__ProtocolDefinitionType_stringToEnum(_tmp_1)
            val _tmpClubSetType: ClubSetType
            val _tmp_2: String
            _tmp_2 = _cursor.getString(2)
            // An unknown club set or phase name throws IllegalArgumentException and stops the
            // mapping.
            _tmpClubSetType = dao.__ClubSetType_stringToEnum(_tmp_2)
            val _tmpTrainingPhaseType: TrainingPhaseType
            val _tmp_3: String
            _tmp_3 = _cursor.getString(3)
            _tmpTrainingPhaseType = dao.__TrainingPhaseType_stringToEnum(_tmp_3)
            val _tmpDate: Instant
            val _tmp_4: String
            _tmp_4 = _cursor.getString(4)
            // Column 4 is parsed as an instant string; a malformed value throws.
            _tmpDate = Instant.parse(_tmp_4)
            val _tmpId: ClubSpeedSessionItemId
            val _tmp_5: String
            _tmp_5 = _cursor.getString(5)
            _tmpId = ClubSpeedSessionItemId(_tmp_5)
            val _tmpLevel: ProtocolLevel
            val _tmp_6: Int
            _tmp_6 = _cursor.getInt(6)
            _tmpLevel = ProtocolLevel(_tmp_6)
            val _tmpClubSpeedProtocolPositionType: ClubSpeedProtocolPositionType
            val _tmp_7: String
            _tmp_7 = _cursor.getString(7)
            _tmpClubSpeedProtocolPositionType = dao.__ClubSpeedProtocolPositionType_stringToEnum(_tmp_7)
            val _tmpClubWeightType: ClubWeightType
            val _tmp_8: String
            _tmp_8 = _cursor.getString(8)
            _tmpClubWeightType = dao.__ClubWeightType_stringToEnum(_tmp_8)
            val _tmpShotSideType: ShotSideType
            val _tmp_9: String
            _tmp_9 = _cursor.getString(9)
            _tmpShotSideType = dao.__ShotSideType_stringToEnum(_tmp_9)
            // Only column 10 is checked for NULL; all other columns are read as non-null values.
            val _tmpClubSpeed: ClubSpeed?
            val _tmp_10: Double?
            if (_cursor.isNull(10)) {
              _tmp_10 = null
            } else {
              _tmp_10 = _cursor.getDouble(10)
            }
            _tmpClubSpeed = if (_tmp_10 == null) {
              null
            } else {
              ClubSpeed(_tmp_10)
            }
            _item = ClubSpeedCsvData(_tmpTrainingSessionId,_tmpProtocolDefinitionType,_tmpClubSetType,_tmpTrainingPhaseType,_tmpDate,_tmpId,_tmpLevel,_tmpClubSpeedProtocolPositionType,_tmpClubWeightType,_tmpShotSideType,_tmpClubSpeed)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
      else -> {
        // Effort stats branch, reached for selector 4 or any value outside 0 to 3. It expects a
        // single row with three weight-type names in columns 0 to 2 and six nullable speeds in
        // columns 3 to 8.
        val _cursor: Cursor = query(dao.__db, _statement, false)
        try {
          val _result: ClubSpeedSessionEffortStatsData
          // As in branch 0, only the first row counts, and an empty result throws below.
          if (_cursor.moveToFirst()) {
            val _tmpType: ClubWeightType
            val _tmp: String
            _tmp = _cursor.getString(0)
            _tmpType = dao.__ClubWeightType_stringToEnum(_tmp)
            val _tmpType_1: ClubWeightType
            val _tmp_1: String
            _tmp_1 = _cursor.getString(1)
            _tmpType_1 = dao.__ClubWeightType_stringToEnum(_tmp_1)
            val _tmpType_2: ClubWeightType
            val _tmp_2: String
            _tmp_2 = _cursor.getString(2)
            _tmpType_2 = dao.__ClubWeightType_stringToEnum(_tmp_2)
            val _tmpAverageUltraLight: ClubSpeed?
            val _tmp_3: Double?
            if (_cursor.isNull(3)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _cursor.getDouble(3)
            }
            _tmpAverageUltraLight = if (_tmp_3 == null) {
              null
            } else {
              ClubSpeed(_tmp_3)
            }
            val _tmpAverageLight: ClubSpeed?
            val _tmp_4: Double?
            if (_cursor.isNull(4)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getDouble(4)
            }
            _tmpAverageLight = if (_tmp_4 == null) {
              null
            } else {
              ClubSpeed(_tmp_4)
            }
            val _tmpAverageMedium: ClubSpeed?
            val _tmp_5: Double?
            if (_cursor.isNull(5)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _cursor.getDouble(5)
            }
            _tmpAverageMedium = if (_tmp_5 == null) {
              null
            } else {
              ClubSpeed(_tmp_5)
            }
            val _tmpAverageHeavy: ClubSpeed?
            val _tmp_6: Double?
            if (_cursor.isNull(6)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _cursor.getDouble(6)
            }
            _tmpAverageHeavy = if (_tmp_6 == null) {
              null
            } else {
              ClubSpeed(_tmp_6)
            }
            val _tmpAverageCounterweight: ClubSpeed?
            val _tmp_7: Double?
            if (_cursor.isNull(7)) {
              _tmp_7 = null
            } else {
              _tmp_7 = _cursor.getDouble(7)
            }
            _tmpAverageCounterweight = if (_tmp_7 == null) {
              null
            } else {
              ClubSpeed(_tmp_7)
            }
            val _tmpHighestUltraLightSpeed: ClubSpeed?
            val _tmp_8: Double?
            if (_cursor.isNull(8)) {
              _tmp_8 = null
            } else {
              _tmp_8 = _cursor.getDouble(8)
            }
            _tmpHighestUltraLightSpeed = if (_tmp_8 == null) {
              null
            } else {
              ClubSpeed(_tmp_8)
            }
            // Nine positional arguments, in the same order as the columns read above.
            _result = ClubSpeedSessionEffortStatsData(_tmpType, _tmpType_1, _tmpType_2, _tmpAverageUltraLight, _tmpAverageLight, _tmpAverageMedium, _tmpAverageHeavy, _tmpAverageCounterweight, _tmpHighestUltraLightSpeed)
          } else {
            throw IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <com.minolio.shared.golf.domain.ClubSpeedSessionEffortStatsData>.")
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    }
  }
}
