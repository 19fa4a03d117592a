/*
 * Reads rows from the Room database held by daoImpl through one prepared statement and turns them
 * into typed values. Depending on classId, it returns a list of UserEntity, one UserEntity, one
 * FirstName, or one FullName. call() opens a cursor, looks up the columns it needs, copies each
 * value into wrapper types or enums, and closes the cursor in finally before the caller gets the
 * result. The statement is released either at the end of call() or later in finalize(), depending
 * on classId, so the two methods share ownership of it.
 */
package com.minolio.golf.model.db.main.user

import android.database.Cursor

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query

import com.minolio.shared.golf.inline.CountryCode
import com.minolio.shared.golf.inline.Email
import com.minolio.shared.golf.inline.FirstName
import com.minolio.shared.golf.inline.FullName
import com.minolio.shared.golf.inline.Handicap
import com.minolio.shared.golf.inline.LastName
import com.minolio.shared.golf.inline.Nickname
import com.minolio.shared.golf.inline.UserId
import com.minolio.shared.golf.type.HandednessType
import com.minolio.shared.golf.type.SexType
import com.minolio.shared.golf.type.ShotShapeType
import com.minolio.shared.golf.type.ShotTrajectoryType
import com.minolio.shared.golf.type.TimeTrainingWithSsgType

import java.util.ArrayList
import java.util.concurrent.Callable


import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate

/**
 * Runs one of the user queries, chosen by [classId]:
 * 0 = all users, 1 and 2 = a single user, 3 = a first name, anything else = a full name.
 */
@Suppress("unused", "FunctionName")
class UserEntityDaoFindAllCallable(private var daoImpl: UserEntityDao_Impl, private var statement: RoomSQLiteQuery, private var classId: Int) : Callable<Any?> {
  /**
   * Returns Any? because the branches return different types, and the caller has to cast the
   * result according to the classId it passed in. Every branch closes its cursor in finally, so
   * the cursor is closed whether mapping succeeds or throws. The returned objects hold only values
   * already copied out of the cursor.
   */
  public override fun call(): Any? {
    // classId is not reassigned anywhere in this class, so a given instance takes the same branch
    // on every call.
    when (classId) {
      0 -> {
        val _cursor: Cursor = query(daoImpl.__db, statement, false)
        try {
          // Column indices are looked up by name once, before any row is read, so each row costs
          // only positional reads. getColumnIndexOrThrow throws if the result lacks any of these
          // columns, and finally still closes the cursor and releases the statement in that case.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfFirstName: Int = getColumnIndexOrThrow(_cursor, "firstName")
          val _cursorIndexOfLastName: Int = getColumnIndexOrThrow(_cursor, "lastName")
          val _cursorIndexOfNickname: Int = getColumnIndexOrThrow(_cursor, "nickname")
          val _cursorIndexOfEmail: Int = getColumnIndexOrThrow(_cursor, "email")
          val _cursorIndexOfBirthDate: Int = getColumnIndexOrThrow(_cursor, "birthDate")
          val _cursorIndexOfSex: Int = getColumnIndexOrThrow(_cursor, "sex")
          val _cursorIndexOfAddressCountryCode: Int = getColumnIndexOrThrow(_cursor, "addressCountryCode")
          val _cursorIndexOfShotTrajectoryType: Int = getColumnIndexOrThrow(_cursor, "shotTrajectoryType")
          val _cursorIndexOfShotShapeType: Int = getColumnIndexOrThrow(_cursor, "shotShapeType")
          val _cursorIndexOfTimeTrainingWithSsgType: Int = getColumnIndexOrThrow(_cursor, "timeTrainingWithSsgType")
          val _cursorIndexOfHandicap: Int = getColumnIndexOrThrow(_cursor, "handicap")
          val _cursorIndexOfTimesPlayedMonthly: Int = getColumnIndexOrThrow(_cursor, "timesPlayedMonthly")
          val _cursorIndexOfHeightInches: Int = getColumnIndexOrThrow(_cursor, "heightInches")
          val _cursorIndexOfWeight: Int = getColumnIndexOrThrow(_cursor, "weight")
          val _cursorIndexOfDexterity: Int = getColumnIndexOrThrow(_cursor, "dexterity")
          val _cursorIndexOfSwingDexterity: Int = getColumnIndexOrThrow(_cursor, "swingDexterity")
          val _cursorIndexOfCreatedDate: Int = getColumnIndexOrThrow(_cursor, "createdDate")
          val _cursorIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_cursor, "updatedDate")
          // Sized from the row count so the list doesn't need to grow: a cursor with three rows
          // gives capacity three. An empty cursor yields an empty list, not null.
          val _result: MutableList<UserEntity> = ArrayList<UserEntity>(_cursor.getCount())
          // The cursor starts before the first row, so moveToNext visits each row once, including
          // the first, and returns false after the last.
          while (_cursor.moveToNext()) {
            val _item: UserEntity
            val _tmpId: UserId
            // id is the only text column read without an isNull check, so the mapping treats it as
            // always present.
            _tmpId = UserId(_cursor.getString(_cursorIndexOfId))
            val _tmpFirstName: FirstName?
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFirstName)
            }
            // Each nullable column follows the same steps: test isNull, read the raw value only if
            // present, then wrap it. A SQL NULL becomes a Kotlin null rather than a wrapper around
            // null.
            _tmpFirstName = if (_tmp == null) null else FirstName(_tmp)
            val _tmpLastName: LastName?
            val _tmp_1: String?
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfLastName)
            }
            _tmpLastName = if (_tmp_1 == null) null else LastName(_tmp_1)
            val _tmpNickname: Nickname?
            val _tmp_2: String?
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfNickname)
            }
            _tmpNickname = if (_tmp_2 == null) null else Nickname(_tmp_2)
            val _tmpEmail: Email?
            val _tmp_3: String?
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfEmail)
            }
            _tmpEmail = if (_tmp_3 == null) null else Email(_tmp_3)
            val _tmpBirthDate: LocalDate?
            val _tmp_4: String?
            if (_cursor.isNull(_cursorIndexOfBirthDate)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfBirthDate)
            }
            // birthDate counts as absent for three inputs: a SQL NULL, an empty string, and the
            // literal text null. Any other text goes to LocalDate.parse, which expects ISO
            // year-month-day form and throws on anything else, ending the whole query without a
            // result.
            val _tmp_5: LocalDate? = if (_tmp_4 == null || _tmp_4.length == 0 || _tmp_4.equals("null")) null else LocalDate.parse(_tmp_4)
            _tmpBirthDate = _tmp_5
            val _tmpSex: SexType?
            val _tmp_6: String?
            if (_cursor.isNull(_cursorIndexOfSex)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfSex)
            }
            // Enum columns are stored as text and turned back into enum values by converters on
            // UserEntityDao_Impl. The same read-then-convert steps repeat for trajectory, shape
            // and training time.
            _tmpSex = if (_tmp_6 == null) null else UserEntityDao_Impl.__SexType_stringToEnum(_tmp_6)
            val _tmpAddressCountryCode: CountryCode?
            val _tmp_7: String?
            if (_cursor.isNull(_cursorIndexOfAddressCountryCode)) {
              _tmp_7 = null
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfAddressCountryCode)
            }
            _tmpAddressCountryCode = if (_tmp_7 == null) null else CountryCode(_tmp_7)
            val _tmpShotTrajectoryType: ShotTrajectoryType?
            val _tmp_8: String?
            if (_cursor.isNull(_cursorIndexOfShotTrajectoryType)) {
              _tmp_8 = null
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfShotTrajectoryType)
            }
            _tmpShotTrajectoryType = if (_tmp_8 == null) null else UserEntityDao_Impl.__ShotTrajectoryType_stringToEnum(_tmp_8)
            val _tmpShotShapeType: ShotShapeType?
            val _tmp_9: String?
            if (_cursor.isNull(_cursorIndexOfShotShapeType)) {
              _tmp_9 = null
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfShotShapeType)
            }
            _tmpShotShapeType = if (_tmp_9 == null) null else UserEntityDao_Impl.__ShotShapeType_stringToEnum(_tmp_9)
            val _tmpTimeTrainingWithSsgType: TimeTrainingWithSsgType?
            val _tmp_10: String?
            if (_cursor.isNull(_cursorIndexOfTimeTrainingWithSsgType)) {
              _tmp_10 = null
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfTimeTrainingWithSsgType)
            }
            _tmpTimeTrainingWithSsgType = if (_tmp_10 == null) null else UserEntityDao_Impl.__TimeTrainingWithSsgType_stringToEnum(_tmp_10)
            val _tmpHandicap: Handicap?
            val _tmp_11: Double?
            if (_cursor.isNull(_cursorIndexOfHandicap)) {
              _tmp_11 = null
            } else {
              _tmp_11 = _cursor.getDouble(_cursorIndexOfHandicap)
            }
            // Handicap is read as a double and wrapped, whereas timesPlayedMonthly, heightInches
            // and weight below stay plain nullable numbers.
            _tmpHandicap = if (_tmp_11 == null) null else Handicap(_tmp_11)
            // The isNull check lets a stored NULL stay null instead of depending on what getInt
            // would return for it. The same holds for getDouble on weight and handicap.
            val _tmpTimesPlayedMonthly: Int?
            if (_cursor.isNull(_cursorIndexOfTimesPlayedMonthly)) {
              _tmpTimesPlayedMonthly = null
            } else {
              _tmpTimesPlayedMonthly = _cursor.getInt(_cursorIndexOfTimesPlayedMonthly)
            }
            val _tmpHeightInches: Int?
            if (_cursor.isNull(_cursorIndexOfHeightInches)) {
              _tmpHeightInches = null
            } else {
              _tmpHeightInches = _cursor.getInt(_cursorIndexOfHeightInches)
            }
            val _tmpWeight: Double?
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null
            } else {
              _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight)
            }
            val _tmpDexterity: HandednessType?
            val _tmp_12: String?
            if (_cursor.isNull(_cursorIndexOfDexterity)) {
              _tmp_12 = null
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfDexterity)
            }
            // dexterity and swingDexterity use one converter because both columns hold
            // HandednessType values.
            _tmpDexterity = if (_tmp_12 == null) null else UserEntityDao_Impl.__HandednessType_stringToEnum(_tmp_12)
            val _tmpSwingDexterity: HandednessType?
            val _tmp_13: String?
            if (_cursor.isNull(_cursorIndexOfSwingDexterity)) {
              _tmp_13 = null
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfSwingDexterity)
            }
            _tmpSwingDexterity = if (_tmp_13 == null) null else UserEntityDao_Impl.__HandednessType_stringToEnum(_tmp_13)
            // createdDate and updatedDate have no null path. The stored text must parse as an ISO
            // instant, and Instant.parse throws otherwise, so one bad row stops the query before
            // any list is returned.
            val _tmpCreatedDate: Instant
            val _tmp_14: String
            _tmp_14 = _cursor.getString(_cursorIndexOfCreatedDate)
            _tmpCreatedDate = Instant.parse(_tmp_14)
            val _tmpUpdatedDate: Instant
            val _tmp_15: String
            _tmp_15 = _cursor.getString(_cursorIndexOfUpdatedDate)
            _tmpUpdatedDate = Instant.parse(_tmp_15)
            // Arguments follow UserEntity's parameter order. Adding or moving a column means
            // changing the index lookups, the read block and this call together, here and in the
            // single-row branch.
            _item = UserEntity(_tmpId, _tmpFirstName, _tmpLastName, _tmpNickname, _tmpEmail, _tmpBirthDate, _tmpSex, _tmpAddressCountryCode,
                _tmpShotTrajectoryType, _tmpShotShapeType, _tmpTimeTrainingWithSsgType, _tmpHandicap,
                _tmpTimesPlayedMonthly, _tmpHeightInches, _tmpWeight, _tmpDexterity,
                _tmpSwingDexterity, _tmpCreatedDate, _tmpUpdatedDate)
            _result.add(_item)
          }
          // The return happens inside try, so finally closes the cursor and releases the statement
          // only after the list is complete.
          return _result
        } finally {
          _cursor.close()
          statement.release()
        }
      }
      // Variants 1 and 2 share one mapping and differ only in when their statement is released.
      1, 2 -> {
        val _cursor: Cursor = query(daoImpl.__db, statement, false)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfFirstName: Int = getColumnIndexOrThrow(_cursor, "firstName")
          val _cursorIndexOfLastName: Int = getColumnIndexOrThrow(_cursor, "lastName")
          val _cursorIndexOfNickname: Int = getColumnIndexOrThrow(_cursor, "nickname")
          val _cursorIndexOfEmail: Int = getColumnIndexOrThrow(_cursor, "email")
          val _cursorIndexOfBirthDate: Int = getColumnIndexOrThrow(_cursor, "birthDate")
          val _cursorIndexOfSex: Int = getColumnIndexOrThrow(_cursor, "sex")
          val _cursorIndexOfAddressCountryCode: Int = getColumnIndexOrThrow(_cursor, "addressCountryCode")
          val _cursorIndexOfShotTrajectoryType: Int = getColumnIndexOrThrow(_cursor, "shotTrajectoryType")
          val _cursorIndexOfShotShapeType: Int = getColumnIndexOrThrow(_cursor, "shotShapeType")
          val _cursorIndexOfTimeTrainingWithSsgType: Int = getColumnIndexOrThrow(_cursor, "timeTrainingWithSsgType")
          val _cursorIndexOfHandicap: Int = getColumnIndexOrThrow(_cursor, "handicap")
          val _cursorIndexOfTimesPlayedMonthly: Int = getColumnIndexOrThrow(_cursor, "timesPlayedMonthly")
          val _cursorIndexOfHeightInches: Int = getColumnIndexOrThrow(_cursor, "heightInches")
          val _cursorIndexOfWeight: Int = getColumnIndexOrThrow(_cursor, "weight")
          val _cursorIndexOfDexterity: Int = getColumnIndexOrThrow(_cursor, "dexterity")
          val _cursorIndexOfSwingDexterity: Int = getColumnIndexOrThrow(_cursor, "swingDexterity")
          val _cursorIndexOfCreatedDate: Int = getColumnIndexOrThrow(_cursor, "createdDate")
          val _cursorIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_cursor, "updatedDate")
          // moveToFirst reads at most one row. Any extra rows are ignored, and an empty result
          // gives null.
          val _result: UserEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: UserId
            _tmpId = UserId(_cursor.getString(_cursorIndexOfId))
            val _tmpFirstName: FirstName?
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFirstName)
            }
            _tmpFirstName = if (_tmp == null) null else FirstName(_tmp)
            val _tmpLastName: LastName?
            val _tmp_1: String?
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfLastName)
            }
            _tmpLastName = if (_tmp_1 == null) null else LastName(_tmp_1)
            val _tmpNickname: Nickname?
            val _tmp_2: String?
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfNickname)
            }
            _tmpNickname = if (_tmp_2 == null) null else Nickname(_tmp_2)
            val _tmpEmail: Email?
            val _tmp_3: String?
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfEmail)
            }
            _tmpEmail = if (_tmp_3 == null) null else Email(_tmp_3)
            val _tmpBirthDate: LocalDate?
            val _tmp_4: String?
            if (_cursor.isNull(_cursorIndexOfBirthDate)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfBirthDate)
            }
            val _tmp_5: LocalDate? = if (_tmp_4 == null || _tmp_4.length == 0 || _tmp_4.equals("null")) null else LocalDate.parse(_tmp_4)
            _tmpBirthDate = _tmp_5
            val _tmpSex: SexType?
            val _tmp_6: String?
            if (_cursor.isNull(_cursorIndexOfSex)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfSex)
            }
            _tmpSex = if (_tmp_6 == null) null else UserEntityDao_Impl.__SexType_stringToEnum(_tmp_6)
            val _tmpAddressCountryCode: CountryCode?
            val _tmp_7: String?
            if (_cursor.isNull(_cursorIndexOfAddressCountryCode)) {
              _tmp_7 = null
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfAddressCountryCode)
            }
            _tmpAddressCountryCode = if (_tmp_7 == null) null else CountryCode(_tmp_7)
            val _tmpShotTrajectoryType: ShotTrajectoryType?
            val _tmp_8: String?
            if (_cursor.isNull(_cursorIndexOfShotTrajectoryType)) {
              _tmp_8 = null
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfShotTrajectoryType)
            }
            _tmpShotTrajectoryType = if (_tmp_8 == null) null else UserEntityDao_Impl.__ShotTrajectoryType_stringToEnum(_tmp_8)
            val _tmpShotShapeType: ShotShapeType?
            val _tmp_9: String?
            if (_cursor.isNull(_cursorIndexOfShotShapeType)) {
              _tmp_9 = null
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfShotShapeType)
            }
            _tmpShotShapeType = if (_tmp_9 == null) null else UserEntityDao_Impl.__ShotShapeType_stringToEnum(_tmp_9)
            val _tmpTimeTrainingWithSsgType: TimeTrainingWithSsgType?
            val _tmp_10: String?
            if (_cursor.isNull(_cursorIndexOfTimeTrainingWithSsgType)) {
              _tmp_10 = null
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfTimeTrainingWithSsgType)
            }
            _tmpTimeTrainingWithSsgType = if (_tmp_10 == null) null else UserEntityDao_Impl.__TimeTrainingWithSsgType_stringToEnum(_tmp_10)
            val _tmpHandicap: Handicap?
            val _tmp_11: Double?
            if (_cursor.isNull(_cursorIndexOfHandicap)) {
              _tmp_11 = null
            } else {
              _tmp_11 = _cursor.getDouble(_cursorIndexOfHandicap)
            }
            _tmpHandicap = if (_tmp_11 == null) null else Handicap(_tmp_11)
            val _tmpTimesPlayedMonthly: Int?
            if (_cursor.isNull(_cursorIndexOfTimesPlayedMonthly)) {
              _tmpTimesPlayedMonthly = null
            } else {
              _tmpTimesPlayedMonthly = _cursor.getInt(_cursorIndexOfTimesPlayedMonthly)
            }
            val _tmpHeightInches: Int?
            if (_cursor.isNull(_cursorIndexOfHeightInches)) {
              _tmpHeightInches = null
            } else {
              _tmpHeightInches = _cursor.getInt(_cursorIndexOfHeightInches)
            }
            val _tmpWeight: Double?
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null
            } else {
              _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight)
            }
            val _tmpDexterity: HandednessType?
            val _tmp_12: String?
            if (_cursor.isNull(_cursorIndexOfDexterity)) {
              _tmp_12 = null
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfDexterity)
            }
            _tmpDexterity = if (_tmp_12 == null) null else UserEntityDao_Impl.__HandednessType_stringToEnum(_tmp_12)
            val _tmpSwingDexterity: HandednessType?
            val _tmp_13: String?
            if (_cursor.isNull(_cursorIndexOfSwingDexterity)) {
              _tmp_13 = null
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfSwingDexterity)
            }
            _tmpSwingDexterity = if (_tmp_13 == null) null else UserEntityDao_Impl.__HandednessType_stringToEnum(_tmp_13)
            val _tmpCreatedDate: Instant
            val _tmp_14: String
            _tmp_14 = _cursor.getString(_cursorIndexOfCreatedDate)
            _tmpCreatedDate = Instant.parse(_tmp_14)
            val _tmpUpdatedDate: Instant
            val _tmp_15: String
            _tmp_15 = _cursor.getString(_cursorIndexOfUpdatedDate)
            _tmpUpdatedDate = Instant.parse(_tmp_15)
            // Same field-by-field mapping as the list branch, applied to the first row only; the
            // same parse failures on birthDate and the two instants throw here too.
            _result = UserEntity(_tmpId, _tmpFirstName, _tmpLastName, _tmpNickname, _tmpEmail, _tmpBirthDate, _tmpSex, _tmpAddressCountryCode,
                _tmpShotTrajectoryType, _tmpShotShapeType, _tmpTimeTrainingWithSsgType, _tmpHandicap,
                _tmpTimesPlayedMonthly, _tmpHeightInches, _tmpWeight, _tmpDexterity,
                _tmpSwingDexterity, _tmpCreatedDate, _tmpUpdatedDate)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          // Variant 2 keeps its statement until finalize().
          if (classId == 1) {
            statement.release()
          }
        }
      }
      // Variant 3 reads by position, not by name. The statement must put the first name in column
      // 0, and any further columns are ignored.
      3 -> {
        val _cursor: Cursor = query(daoImpl.__db, statement, false)
        try {
          val _result: FirstName?
          if (_cursor.moveToFirst()) {
            val _tmp: String?
            if (_cursor.isNull(0)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(0)
            }
            // A row whose first name is NULL and an empty result both return null, so the caller
            // sees the same value for the two cases.
            _result = if (_tmp == null) null else FirstName(_tmp)
          } else {
            _result = null
          }
          return _result
        } finally {
          // Only the cursor is closed here. This variant's statement stays held until finalize().
          _cursor.close()
        }
      }
      else -> {
        // The default branch covers every classId other than 0 to 3. It expects the first name in
        // column 0 and the last name in column 1, both read by position.
        val _cursor: Cursor = query(daoImpl.__db, statement, false)
        try {
          val _result: FullName?
          if (_cursor.moveToFirst()) {
            val _tmpFirstName: FirstName?
            val _tmp: String?
            if (_cursor.isNull(0)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(0)
            }
            _tmpFirstName = if (_tmp == null) null else FirstName(_tmp)
            val _tmpLastName: LastName?
            val _tmp_1: String?
            if (_cursor.isNull(1)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getString(1)
            }
            _tmpLastName = if (_tmp_1 == null) null else LastName(_tmp_1)
            // When a row exists, a FullName is returned even if both parts are null. Only an empty
            // result returns null.
            _result = FullName(_tmpFirstName, _tmpLastName)
          } else {
            _result = null
          }
          return _result
        } finally {
          // As in variant 3, only the cursor is closed. For classId 4 the statement is released in
          // finalize().
          _cursor.close()
        }
      }
    }
  }

  // Variants that don't release their statement in call() release it here.
  protected fun finalize() {
    // finalize() runs when the garbage collector reclaims this object, so when it runs cannot be
    // predicted. Variants 2, 3 and 4 release here whether or not call() ever ran. Variants 0 and 1
    // are left out because call() already released their statement in its finally block.
    when (classId) {
      2, 3, 4 -> statement.release()
    }
  }
}
