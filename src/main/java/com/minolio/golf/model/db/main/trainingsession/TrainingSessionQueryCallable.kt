/*
 * Runs a prepared SELECT and turns its cursor into a typed result, with classId picking the read
 * routine. Branches 0, 8, 9 and 10 map whole rows to TrainingSessionEntity, and branch 1 builds a
 * list of distinct types. Branch 2 reads list items by position, branches 3 to 6 read a single
 * count, and the remaining branches read a nullable date, id or level from column 0. The DAO binds
 * the statement, hands this object to CoroutinesRoom and casts the Any? result back. Each branch
 * closes its cursor in a finally. Most branches also release the statement there, which returns it
 * to Room, so those instances are for one run only.
 */
package com.minolio.golf.model.db.main.trainingsession

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import com.minolio.shared.golf.domain.TrainingSessionListItem
import com.minolio.shared.golf.inline.ProtocolLevel
import com.minolio.shared.golf.inline.TrainingCycleId
import com.minolio.shared.golf.inline.TrainingCycleLevel
import com.minolio.shared.golf.inline.TrainingSessionId
import com.minolio.shared.golf.inline.UserId
import com.minolio.shared.golf.type.ClubSetType
import com.minolio.shared.golf.type.ProtocolDefinitionType
import com.minolio.shared.golf.type.TrainingPhaseType
import java.util.concurrent.Callable
import kotlinx.datetime.Instant

// Runs one of the DAO's queries; classId selects which query and how its rows are read.
public class TrainingSessionQueryCallable(
  private val dao: TrainingSessionEntityDao_Impl,
  private val statement: RoomSQLiteQuery,
  private val classId: Int,
) : Callable<Any?> {
  /**
   * Dispatches on classId. Any value without its own branch, such as 12 passed by findLevel,
   * reaches the final branch and is read as a nullable protocol level.
   */
  override fun call(): Any? {
    return when (classId) {
      // Full-row lookup by id. Columns are found by name, so the mapping does not depend on the
      // column order that SELECT * returns.
      0 -> {
        // Runs the already-bound statement against the DAO's database. The cursor must be closed
        // in the finally below whether mapping succeeds or throws.
        val _cursor = query(dao.__db, statement, false)
        try {
          // getColumnIndexOrThrow throws if a column is missing from the result, for example after
          // a schema change, instead of reading the wrong column.
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_cursor, "userId")
          val _columnIndexOfProtocolDefinitionType: Int = getColumnIndexOrThrow(_cursor,
              "protocolDefinitionType")
          val _columnIndexOfClubSetType: Int = getColumnIndexOrThrow(_cursor, "clubSetType")
          val _columnIndexOfTrainingCycleId: Int = getColumnIndexOrThrow(_cursor, "trainingCycleId")
          val _columnIndexOfTrainingCycleLevel: Int = getColumnIndexOrThrow(_cursor,
              "trainingCycleLevel")
          val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_cursor, "level")
          val _columnIndexOfTrainingPhaseType: Int = getColumnIndexOrThrow(_cursor,
              "trainingPhaseType")
          val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_cursor, "createdDate")
          val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_cursor, "updatedDate")
          // Only the first row is read. An empty result leaves moveToFirst false, so the branch
          // returns null rather than throwing.
          val _result: TrainingSessionEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: TrainingSessionId
            _tmpId = TrainingSessionId(_cursor.getString(_columnIndexOfId))
            val _tmpUserId: UserId
            _tmpUserId = UserId(_cursor.getString(_columnIndexOfUserId))
            val _tmpProtocolDefinitionType: ProtocolDefinitionType
            val _tmp: String
            _tmp = _cursor.getString(_columnIndexOfProtocolDefinitionType)
            // Reverse of the DAO's enum converter, matched case-sensitively. "GROUND_FORCE"
            // becomes GROUND_FORCE, but "ground_force" or any unlisted text throws
            // IllegalArgumentException, which propagates out of the DAO call.
            _tmpProtocolDefinitionType = when (_tmp) {
              "SQUEEZE" -> ProtocolDefinitionType.SQUEEZE
              "GROUND_FORCE" -> ProtocolDefinitionType.GROUND_FORCE
              "BALANCE_AND_STABILITY" -> ProtocolDefinitionType.BALANCE_AND_STABILITY
              "WRIST_MECHANICS" -> ProtocolDefinitionType.WRIST_MECHANICS
              "COUNTERWEIGHT" -> ProtocolDefinitionType.COUNTERWEIGHT
              "CORE_STRENGTH" -> ProtocolDefinitionType.CORE_STRENGTH
              "ASAP" -> ProtocolDefinitionType.ASAP
              "GROUND_REACTION_FORCE" -> ProtocolDefinitionType.GROUND_REACTION_FORCE
              "UPPER_BODY_STRENGTH" -> ProtocolDefinitionType.UPPER_BODY_STRENGTH
              "FULL_BODY_MOBILITY" -> ProtocolDefinitionType.FULL_BODY_MOBILITY
              "ROTATIONAL_SEQUENCING" -> ProtocolDefinitionType.ROTATIONAL_SEQUENCING
              "WARM_UP" -> ProtocolDefinitionType.WARM_UP
              "BALL_SPEED_APPLICATION" -> ProtocolDefinitionType.BALL_SPEED_APPLICATION
              "OVERSPEED" -> ProtocolDefinitionType.OVERSPEED
              "LOWER_BODY_STRENGTH" -> ProtocolDefinitionType.LOWER_BODY_STRENGTH
              else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: ${_tmp}")
            }
            // The NULL check comes first so that a missing club set becomes null without reaching
            // the when, whose else branch would otherwise throw.
            val _tmpClubSetType: ClubSetType?
            if (_cursor.isNull(_columnIndexOfClubSetType)) {
              _tmpClubSetType = null
            } else {
              val _tmp_2: String
              _tmp_2 = _cursor.getString(_columnIndexOfClubSetType)
              // These names must match the enum names the insert adapter writes with .name. Adding
              // a ClubSetType constant without a line here makes rows using it unreadable.
              _tmpClubSetType = when (_tmp_2) {
                "JUNIOR" -> ClubSetType.JUNIOR
                "LADIES" -> ClubSetType.LADIES
                "SENIOR" -> ClubSetType.SENIOR
                "ALL_STAR" -> ClubSetType.ALL_STAR
                "COUNTERWEIGHT" -> ClubSetType.COUNTERWEIGHT
                "MENS" -> ClubSetType.MENS
                "LONG_DRIVE" -> ClubSetType.LONG_DRIVE
                else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: ${_tmp_2}")
              }
            }
            // A NULL training cycle id stays null. A stored value is wrapped as-is in
            // TrainingCycleId.
            val _tmpTrainingCycleId: TrainingCycleId?
            if (_cursor.isNull(_columnIndexOfTrainingCycleId)) {
              _tmpTrainingCycleId = null
            } else {
              _tmpTrainingCycleId = TrainingCycleId(_cursor.getString(_columnIndexOfTrainingCycleId))
            }
            // The explicit NULL check keeps a missing cycle level as null instead of relying on
            // what getInt returns for a NULL column.
            val _tmpTrainingCycleLevel: TrainingCycleLevel?
            if (_cursor.isNull(_columnIndexOfTrainingCycleLevel)) {
              _tmpTrainingCycleLevel = null
            } else {
              _tmpTrainingCycleLevel = TrainingCycleLevel(_cursor.getInt(_columnIndexOfTrainingCycleLevel))
            }
            val _tmpLevel: ProtocolLevel
            // The level column is required and is read directly as an Int.
            _tmpLevel = ProtocolLevel(_cursor.getInt(_columnIndexOfLevel))
            val _tmpTrainingPhaseType: TrainingPhaseType
            val _tmp_1: String
            _tmp_1 = _cursor.getString(_columnIndexOfTrainingPhaseType)
            // Only three phase names are accepted. Any other stored text throws, just as an
            // unknown protocol type does.
            _tmpTrainingPhaseType = when (_tmp_1) {
              "MAINTENANCE" -> TrainingPhaseType.MAINTENANCE
              "PRIMARY" -> TrainingPhaseType.PRIMARY
              "RAMP_UP" -> TrainingPhaseType.RAMP_UP
              else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: ${_tmp_1}")
            }
            val _tmpCreatedDate: Instant
            // Both timestamps must be valid Instant text, as written by the insert adapter.
            // Malformed text makes Instant.parse throw, which fails the whole lookup.
            _tmpCreatedDate = Instant.parse(_cursor.getString(_columnIndexOfCreatedDate))
            val _tmpUpdatedDate: Instant
            _tmpUpdatedDate = Instant.parse(_cursor.getString(_columnIndexOfUpdatedDate))
            // The arguments are positional, so their order must match the TrainingSessionEntity
            // constructor exactly.
            _result = TrainingSessionEntity(_tmpId, _tmpUserId, _tmpProtocolDefinitionType,
                _tmpClubSetType, _tmpTrainingCycleId, _tmpTrainingCycleLevel, _tmpLevel,
                _tmpTrainingPhaseType, _tmpCreatedDate, _tmpUpdatedDate)
          } else {
            _result = null
          }
          // The if-else yields the result, and the finally still runs before the value reaches the
          // caller.
          _result
        } finally {
          // The cursor is closed before the statement is released. After release the statement
          // goes back to Room's pool and must not be run again.
          _cursor.close()
          statement.release()
        }
      }
      // One-column list of distinct protocol types, read from column 0 because the SELECT names
      // only that column.
      1 -> {
        val _cursor = query(dao.__db, statement, false)
        try {
          val _result: MutableList<ProtocolDefinitionType>
          // The list is presized from the row count. With zero rows the branch returns a new empty
          // mutable list, so callers never receive null.
          if (_cursor.count > 0) {
            _result = ArrayList<ProtocolDefinitionType>(_cursor.count)
            while (_cursor.moveToNext()) {
              val _item: ProtocolDefinitionType
              val _tmp: String
              // Each value goes through the same case-sensitive table as the entity branches, so a
              // single unknown type text fails the whole list.
              _tmp = _cursor.getString(0)
              _item = when (_tmp) {
                "SQUEEZE" -> ProtocolDefinitionType.SQUEEZE
                "GROUND_FORCE" -> ProtocolDefinitionType.GROUND_FORCE
                "BALANCE_AND_STABILITY" -> ProtocolDefinitionType.BALANCE_AND_STABILITY
                "WRIST_MECHANICS" -> ProtocolDefinitionType.WRIST_MECHANICS
                "COUNTERWEIGHT" -> ProtocolDefinitionType.COUNTERWEIGHT
                "CORE_STRENGTH" -> ProtocolDefinitionType.CORE_STRENGTH
                "ASAP" -> ProtocolDefinitionType.ASAP
                "GROUND_REACTION_FORCE" -> ProtocolDefinitionType.GROUND_REACTION_FORCE
                "UPPER_BODY_STRENGTH" -> ProtocolDefinitionType.UPPER_BODY_STRENGTH
                "FULL_BODY_MOBILITY" -> ProtocolDefinitionType.FULL_BODY_MOBILITY
                "ROTATIONAL_SEQUENCING" -> ProtocolDefinitionType.ROTATIONAL_SEQUENCING
                "WARM_UP" -> ProtocolDefinitionType.WARM_UP
                "BALL_SPEED_APPLICATION" -> ProtocolDefinitionType.BALL_SPEED_APPLICATION
                "OVERSPEED" -> ProtocolDefinitionType.OVERSPEED
                "LOWER_BODY_STRENGTH" -> ProtocolDefinitionType.LOWER_BODY_STRENGTH
                else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: ${_tmp}")
              }
              _result.add(_item)
            }
          } else {
            _result = mutableListOf()
          }
          _result
        } finally {
          _cursor.close()
          statement.release()
        }
      }
      // List-item rows are read by position: 0 is the id, 1 the type, 2 the level and 3 the
      // created date. Whatever query uses this branch must select its columns in exactly that
      // order.
      2 -> {
        val _cursor = query(dao.__db, statement, false)
        try {
          val _result: MutableList<TrainingSessionListItem>
          if (_cursor.count > 0) {
            // When the cursor is empty, the else path returns an empty list rather than null.
            _result = ArrayList<TrainingSessionListItem>(_cursor.count)
            while (_cursor.moveToNext()) {
              val _item: TrainingSessionListItem
              val _tmpId: TrainingSessionId
              _tmpId = TrainingSessionId(_cursor.getString(0))
              val _tmpProtocolDefinitionType: ProtocolDefinitionType
              val _tmp: String
              _tmp = _cursor.getString(1)
              _tmpProtocolDefinitionType = when (_tmp) {
                "SQUEEZE" -> ProtocolDefinitionType.SQUEEZE
                "GROUND_FORCE" -> ProtocolDefinitionType.GROUND_FORCE
                "BALANCE_AND_STABILITY" -> ProtocolDefinitionType.BALANCE_AND_STABILITY
                "WRIST_MECHANICS" -> ProtocolDefinitionType.WRIST_MECHANICS
                "COUNTERWEIGHT" -> ProtocolDefinitionType.COUNTERWEIGHT
                "CORE_STRENGTH" -> ProtocolDefinitionType.CORE_STRENGTH
                "ASAP" -> ProtocolDefinitionType.ASAP
                "GROUND_REACTION_FORCE" -> ProtocolDefinitionType.GROUND_REACTION_FORCE
                "UPPER_BODY_STRENGTH" -> ProtocolDefinitionType.UPPER_BODY_STRENGTH
                "FULL_BODY_MOBILITY" -> ProtocolDefinitionType.FULL_BODY_MOBILITY
                "ROTATIONAL_SEQUENCING" -> ProtocolDefinitionType.ROTATIONAL_SEQUENCING
                "WARM_UP" -> ProtocolDefinitionType.WARM_UP
                "BALL_SPEED_APPLICATION" -> ProtocolDefinitionType.BALL_SPEED_APPLICATION
                "OVERSPEED" -> ProtocolDefinitionType.OVERSPEED
                "LOWER_BODY_STRENGTH" -> ProtocolDefinitionType.LOWER_BODY_STRENGTH
                else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: ${_tmp}")
              }
              val _tmpProtocolLevel: ProtocolLevel
              // The level is read as an Int from column 2 and wrapped as a ProtocolLevel.
              _tmpProtocolLevel = ProtocolLevel(_cursor.getInt(2))
              val _tmpCreatedDate: Instant
              // The created date is parsed from column 3. Text that is not a valid Instant throws
              // and aborts the list.
              _tmpCreatedDate = Instant.parse(_cursor.getString(3))
              _item = TrainingSessionListItem(_tmpId, _tmpProtocolDefinitionType, _tmpProtocolLevel,
                  _tmpCreatedDate)
              _result.add(_item)
            }
          } else {
            _result = mutableListOf()
          }
          _result
        } finally {
          // Only the cursor is closed here. The statement stays bound so the same query can run
          // again, and finalize releases it later.
          _cursor.close()
        }
      }
      // Count for countByProtocolTypeBetween. COUNT(*) returns one row even when nothing matches,
      // so with no match the value read is 0. The moveToFirst fallback also yields 0.
      3 -> {
        val _cursor = query(dao.__db, statement, false)
        try {
          val _result: Int
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0)
          } else {
            _result = 0
          }
          _result
        } finally {
          _cursor.close()
          statement.release()
        }
      }
      // Count for findFinishedSessionCountFlow. It follows the same pattern as branch 3 and
      // releases its statement after the single run.
      4 -> {
        val _cursor = query(dao.__db, statement, false)
        try {
          val _result: Int
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0)
          } else {
            _result = 0
          }
          _result
        } finally {
          _cursor.close()
          statement.release()
        }
      }
      // Same single-count read as branches 3 and 4, with the statement released after the run.
      5 -> {
        val _cursor = query(dao.__db, statement, false)
        try {
          val _result: Int
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0)
          } else {
            _result = 0
          }
          _result
        } finally {
          _cursor.close()
          statement.release()
        }
      }
      // Count behind observeTrainingSessionCount. The Flow runs this branch again on every table
      // change with the same statement, so it is not released after each run.
      6 -> {
        val _cursor = query(dao.__db, statement, false)
        try {
          val _result: Int
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0)
          } else {
            _result = 0
          }
          _result
        } finally {
          _cursor.close()
        }
      }
      7 -> {
        val _cursor = query(dao.__db, statement, false)
        try {
          // Reads createdDate as nullable text: a NULL column, an empty string or the literal text
          // null all give null.
          val _result: Instant?
          if (_cursor.moveToFirst()) {
            // isNull is checked before getString so that a NULL column maps to null and is never
            // passed to the parser.
            val _tmp: String?
            if (_cursor.isNull(0)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(0)
            }
            // For example, "" and "null" both return null, while valid Instant text is parsed. Any
            // other malformed text still makes Instant.parse throw.
            _result = if (_tmp == null || _tmp.isEmpty() || _tmp == "null" ) null else Instant.parse(_tmp)
          } else {
            _result = null
          }
          _result
        } finally {
          _cursor.close()
          statement.release()
        }
      }
      // Oldest session for a type. The mapping copies branch 0, so any change to how an entity is
      // read must be made in branches 0, 8, 9 and 10 alike.
      8 -> {
        val _cursor = query(dao.__db, statement, false)
        try {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_cursor, "userId")
          val _columnIndexOfProtocolDefinitionType: Int = getColumnIndexOrThrow(_cursor,
              "protocolDefinitionType")
          val _columnIndexOfClubSetType: Int = getColumnIndexOrThrow(_cursor, "clubSetType")
          val _columnIndexOfTrainingCycleId: Int = getColumnIndexOrThrow(_cursor, "trainingCycleId")
          val _columnIndexOfTrainingCycleLevel: Int = getColumnIndexOrThrow(_cursor,
              "trainingCycleLevel")
          val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_cursor, "level")
          val _columnIndexOfTrainingPhaseType: Int = getColumnIndexOrThrow(_cursor,
              "trainingPhaseType")
          val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_cursor, "createdDate")
          val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_cursor, "updatedDate")
          // With no session of the requested type, the cursor is empty and the branch returns
          // null.
          val _result: TrainingSessionEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: TrainingSessionId
            _tmpId = TrainingSessionId(_cursor.getString(_columnIndexOfId))
            val _tmpUserId: UserId
            _tmpUserId = UserId(_cursor.getString(_columnIndexOfUserId))
            val _tmpProtocolDefinitionType: ProtocolDefinitionType
            val _tmp: String
            _tmp = _cursor.getString(_columnIndexOfProtocolDefinitionType)
            _tmpProtocolDefinitionType = when (_tmp) {
              "SQUEEZE" -> ProtocolDefinitionType.SQUEEZE
              "GROUND_FORCE" -> ProtocolDefinitionType.GROUND_FORCE
              "BALANCE_AND_STABILITY" -> ProtocolDefinitionType.BALANCE_AND_STABILITY
              "WRIST_MECHANICS" -> ProtocolDefinitionType.WRIST_MECHANICS
              "COUNTERWEIGHT" -> ProtocolDefinitionType.COUNTERWEIGHT
              "CORE_STRENGTH" -> ProtocolDefinitionType.CORE_STRENGTH
              "ASAP" -> ProtocolDefinitionType.ASAP
              "GROUND_REACTION_FORCE" -> ProtocolDefinitionType.GROUND_REACTION_FORCE
              "UPPER_BODY_STRENGTH" -> ProtocolDefinitionType.UPPER_BODY_STRENGTH
              "FULL_BODY_MOBILITY" -> ProtocolDefinitionType.FULL_BODY_MOBILITY
              "ROTATIONAL_SEQUENCING" -> ProtocolDefinitionType.ROTATIONAL_SEQUENCING
              "WARM_UP" -> ProtocolDefinitionType.WARM_UP
              "BALL_SPEED_APPLICATION" -> ProtocolDefinitionType.BALL_SPEED_APPLICATION
              "OVERSPEED" -> ProtocolDefinitionType.OVERSPEED
              "LOWER_BODY_STRENGTH" -> ProtocolDefinitionType.LOWER_BODY_STRENGTH
              else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: ${_tmp}")
            }
            val _tmpClubSetType: ClubSetType?
            if (_cursor.isNull(_columnIndexOfClubSetType)) {
              _tmpClubSetType = null
            } else {
              val _tmp_2: String
              _tmp_2 = _cursor.getString(_columnIndexOfClubSetType)
              _tmpClubSetType = when (_tmp_2) {
                "JUNIOR" -> ClubSetType.JUNIOR
                "LADIES" -> ClubSetType.LADIES
                "SENIOR" -> ClubSetType.SENIOR
                "ALL_STAR" -> ClubSetType.ALL_STAR
                "COUNTERWEIGHT" -> ClubSetType.COUNTERWEIGHT
                "MENS" -> ClubSetType.MENS
                "LONG_DRIVE" -> ClubSetType.LONG_DRIVE
                else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: ${_tmp_2}")
              }
            }
            val _tmpTrainingCycleId: TrainingCycleId?
            if (_cursor.isNull(_columnIndexOfTrainingCycleId)) {
              _tmpTrainingCycleId = null
            } else {
              _tmpTrainingCycleId = TrainingCycleId(_cursor.getString(_columnIndexOfTrainingCycleId))
            }
            val _tmpTrainingCycleLevel: TrainingCycleLevel?
            if (_cursor.isNull(_columnIndexOfTrainingCycleLevel)) {
              _tmpTrainingCycleLevel = null
            } else {
              _tmpTrainingCycleLevel = TrainingCycleLevel(_cursor.getInt(_columnIndexOfTrainingCycleLevel))
            }
            val _tmpLevel: ProtocolLevel
            _tmpLevel = ProtocolLevel(_cursor.getInt(_columnIndexOfLevel))
            val _tmpTrainingPhaseType: TrainingPhaseType
            val _tmp_1: String
            _tmp_1 = _cursor.getString(_columnIndexOfTrainingPhaseType)
            _tmpTrainingPhaseType = when (_tmp_1) {
              "MAINTENANCE" -> TrainingPhaseType.MAINTENANCE
              "PRIMARY" -> TrainingPhaseType.PRIMARY
              "RAMP_UP" -> TrainingPhaseType.RAMP_UP
              else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: ${_tmp_1}")
            }
            val _tmpCreatedDate: Instant
            _tmpCreatedDate = Instant.parse(_cursor.getString(_columnIndexOfCreatedDate))
            val _tmpUpdatedDate: Instant
            _tmpUpdatedDate = Instant.parse(_cursor.getString(_columnIndexOfUpdatedDate))
            _result = TrainingSessionEntity(_tmpId, _tmpUserId, _tmpProtocolDefinitionType,
                _tmpClubSetType, _tmpTrainingCycleId, _tmpTrainingCycleLevel, _tmpLevel,
                _tmpTrainingPhaseType, _tmpCreatedDate, _tmpUpdatedDate)
          } else {
            _result = null
          }
          _result
        } finally {
          _cursor.close()
          statement.release()
        }
      }
      // Newest session for a type. It uses the same whole-row mapping and the same throwing enum
      // tables as branch 8.
      9 -> {
        val _cursor = query(dao.__db, statement, false)
        try {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_cursor, "userId")
          val _columnIndexOfProtocolDefinitionType: Int = getColumnIndexOrThrow(_cursor,
              "protocolDefinitionType")
          val _columnIndexOfClubSetType: Int = getColumnIndexOrThrow(_cursor, "clubSetType")
          val _columnIndexOfTrainingCycleId: Int = getColumnIndexOrThrow(_cursor, "trainingCycleId")
          val _columnIndexOfTrainingCycleLevel: Int = getColumnIndexOrThrow(_cursor,
              "trainingCycleLevel")
          val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_cursor, "level")
          val _columnIndexOfTrainingPhaseType: Int = getColumnIndexOrThrow(_cursor,
              "trainingPhaseType")
          val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_cursor, "createdDate")
          val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_cursor, "updatedDate")
          // The query has LIMIT 1 and descending order, so the first row is the newest match.
          val _result: TrainingSessionEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: TrainingSessionId
            _tmpId = TrainingSessionId(_cursor.getString(_columnIndexOfId))
            val _tmpUserId: UserId
            _tmpUserId = UserId(_cursor.getString(_columnIndexOfUserId))
            val _tmpProtocolDefinitionType: ProtocolDefinitionType
            val _tmp: String
            _tmp = _cursor.getString(_columnIndexOfProtocolDefinitionType)
            _tmpProtocolDefinitionType = when (_tmp) {
              "SQUEEZE" -> ProtocolDefinitionType.SQUEEZE
              "GROUND_FORCE" -> ProtocolDefinitionType.GROUND_FORCE
              "BALANCE_AND_STABILITY" -> ProtocolDefinitionType.BALANCE_AND_STABILITY
              "WRIST_MECHANICS" -> ProtocolDefinitionType.WRIST_MECHANICS
              "COUNTERWEIGHT" -> ProtocolDefinitionType.COUNTERWEIGHT
              "CORE_STRENGTH" -> ProtocolDefinitionType.CORE_STRENGTH
              "ASAP" -> ProtocolDefinitionType.ASAP
              "GROUND_REACTION_FORCE" -> ProtocolDefinitionType.GROUND_REACTION_FORCE
              "UPPER_BODY_STRENGTH" -> ProtocolDefinitionType.UPPER_BODY_STRENGTH
              "FULL_BODY_MOBILITY" -> ProtocolDefinitionType.FULL_BODY_MOBILITY
              "ROTATIONAL_SEQUENCING" -> ProtocolDefinitionType.ROTATIONAL_SEQUENCING
              "WARM_UP" -> ProtocolDefinitionType.WARM_UP
              "BALL_SPEED_APPLICATION" -> ProtocolDefinitionType.BALL_SPEED_APPLICATION
              "OVERSPEED" -> ProtocolDefinitionType.OVERSPEED
              "LOWER_BODY_STRENGTH" -> ProtocolDefinitionType.LOWER_BODY_STRENGTH
              else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: ${_tmp}")
            }
            val _tmpClubSetType: ClubSetType?
            if (_cursor.isNull(_columnIndexOfClubSetType)) {
              _tmpClubSetType = null
            } else {
              val _tmp_2: String
              _tmp_2 = _cursor.getString(_columnIndexOfClubSetType)
              _tmpClubSetType = when (_tmp_2) {
                "JUNIOR" -> ClubSetType.JUNIOR
                "LADIES" -> ClubSetType.LADIES
                "SENIOR" -> ClubSetType.SENIOR
                "ALL_STAR" -> ClubSetType.ALL_STAR
                "COUNTERWEIGHT" -> ClubSetType.COUNTERWEIGHT
                "MENS" -> ClubSetType.MENS
                "LONG_DRIVE" -> ClubSetType.LONG_DRIVE
                else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: ${_tmp_2}")
              }
            }
            val _tmpTrainingCycleId: TrainingCycleId?
            if (_cursor.isNull(_columnIndexOfTrainingCycleId)) {
              _tmpTrainingCycleId = null
            } else {
              _tmpTrainingCycleId = TrainingCycleId(_cursor.getString(_columnIndexOfTrainingCycleId))
            }
            val _tmpTrainingCycleLevel: TrainingCycleLevel?
            if (_cursor.isNull(_columnIndexOfTrainingCycleLevel)) {
              _tmpTrainingCycleLevel = null
            } else {
              _tmpTrainingCycleLevel = TrainingCycleLevel(_cursor.getInt(_columnIndexOfTrainingCycleLevel))
            }
            val _tmpLevel: ProtocolLevel
            _tmpLevel = ProtocolLevel(_cursor.getInt(_columnIndexOfLevel))
            val _tmpTrainingPhaseType: TrainingPhaseType
            val _tmp_1: String
            _tmp_1 = _cursor.getString(_columnIndexOfTrainingPhaseType)
            _tmpTrainingPhaseType = when (_tmp_1) {
              "MAINTENANCE" -> TrainingPhaseType.MAINTENANCE
              "PRIMARY" -> TrainingPhaseType.PRIMARY
              "RAMP_UP" -> TrainingPhaseType.RAMP_UP
              else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: ${_tmp_1}")
            }
            val _tmpCreatedDate: Instant
            _tmpCreatedDate = Instant.parse(_cursor.getString(_columnIndexOfCreatedDate))
            val _tmpUpdatedDate: Instant
            _tmpUpdatedDate = Instant.parse(_cursor.getString(_columnIndexOfUpdatedDate))
            _result = TrainingSessionEntity(_tmpId, _tmpUserId, _tmpProtocolDefinitionType,
                _tmpClubSetType, _tmpTrainingCycleId, _tmpTrainingCycleLevel, _tmpLevel,
                _tmpTrainingPhaseType, _tmpCreatedDate, _tmpUpdatedDate)
          } else {
            _result = null
          }
          _result
        } finally {
          _cursor.close()
          statement.release()
        }
      }
      // Newest session of any type. The query has no bound arguments, but the statement is still
      // released after the run.
      10 -> {
        val _cursor = query(dao.__db, statement, false)
        try {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_cursor, "userId")
          val _columnIndexOfProtocolDefinitionType: Int = getColumnIndexOrThrow(_cursor,
              "protocolDefinitionType")
          val _columnIndexOfClubSetType: Int = getColumnIndexOrThrow(_cursor, "clubSetType")
          val _columnIndexOfTrainingCycleId: Int = getColumnIndexOrThrow(_cursor, "trainingCycleId")
          val _columnIndexOfTrainingCycleLevel: Int = getColumnIndexOrThrow(_cursor,
              "trainingCycleLevel")
          val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_cursor, "level")
          val _columnIndexOfTrainingPhaseType: Int = getColumnIndexOrThrow(_cursor,
              "trainingPhaseType")
          val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_cursor, "createdDate")
          val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_cursor, "updatedDate")
          // An empty table leaves moveToFirst false, so the branch returns null.
          val _result: TrainingSessionEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: TrainingSessionId
            _tmpId = TrainingSessionId(_cursor.getString(_columnIndexOfId))
            val _tmpUserId: UserId
            _tmpUserId = UserId(_cursor.getString(_columnIndexOfUserId))
            val _tmpProtocolDefinitionType: ProtocolDefinitionType
            val _tmp: String
            _tmp = _cursor.getString(_columnIndexOfProtocolDefinitionType)
            _tmpProtocolDefinitionType = when (_tmp) {
              "SQUEEZE" -> ProtocolDefinitionType.SQUEEZE
              "GROUND_FORCE" -> ProtocolDefinitionType.GROUND_FORCE
              "BALANCE_AND_STABILITY" -> ProtocolDefinitionType.BALANCE_AND_STABILITY
              "WRIST_MECHANICS" -> ProtocolDefinitionType.WRIST_MECHANICS
              "COUNTERWEIGHT" -> ProtocolDefinitionType.COUNTERWEIGHT
              "CORE_STRENGTH" -> ProtocolDefinitionType.CORE_STRENGTH
              "ASAP" -> ProtocolDefinitionType.ASAP
              "GROUND_REACTION_FORCE" -> ProtocolDefinitionType.GROUND_REACTION_FORCE
              "UPPER_BODY_STRENGTH" -> ProtocolDefinitionType.UPPER_BODY_STRENGTH
              "FULL_BODY_MOBILITY" -> ProtocolDefinitionType.FULL_BODY_MOBILITY
              "ROTATIONAL_SEQUENCING" -> ProtocolDefinitionType.ROTATIONAL_SEQUENCING
              "WARM_UP" -> ProtocolDefinitionType.WARM_UP
              "BALL_SPEED_APPLICATION" -> ProtocolDefinitionType.BALL_SPEED_APPLICATION
              "OVERSPEED" -> ProtocolDefinitionType.OVERSPEED
              "LOWER_BODY_STRENGTH" -> ProtocolDefinitionType.LOWER_BODY_STRENGTH
              else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: ${_tmp}")
            }
            val _tmpClubSetType: ClubSetType?
            if (_cursor.isNull(_columnIndexOfClubSetType)) {
              _tmpClubSetType = null
            } else {
              val _tmp_2: String
              _tmp_2 = _cursor.getString(_columnIndexOfClubSetType)
              _tmpClubSetType = when (_tmp_2) {
                "JUNIOR" -> ClubSetType.JUNIOR
                "LADIES" -> ClubSetType.LADIES
                "SENIOR" -> ClubSetType.SENIOR
                "ALL_STAR" -> ClubSetType.ALL_STAR
                "COUNTERWEIGHT" -> ClubSetType.COUNTERWEIGHT
                "MENS" -> ClubSetType.MENS
                "LONG_DRIVE" -> ClubSetType.LONG_DRIVE
                else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: ${_tmp_2}")
              }
            }
            val _tmpTrainingCycleId: TrainingCycleId?
            if (_cursor.isNull(_columnIndexOfTrainingCycleId)) {
              _tmpTrainingCycleId = null
            } else {
              _tmpTrainingCycleId = TrainingCycleId(_cursor.getString(_columnIndexOfTrainingCycleId))
            }
            val _tmpTrainingCycleLevel: TrainingCycleLevel?
            if (_cursor.isNull(_columnIndexOfTrainingCycleLevel)) {
              _tmpTrainingCycleLevel = null
            } else {
              _tmpTrainingCycleLevel = TrainingCycleLevel(_cursor.getInt(_columnIndexOfTrainingCycleLevel))
            }
            val _tmpLevel: ProtocolLevel
            _tmpLevel = ProtocolLevel(_cursor.getInt(_columnIndexOfLevel))
            val _tmpTrainingPhaseType: TrainingPhaseType
            val _tmp_1: String
            _tmp_1 = _cursor.getString(_columnIndexOfTrainingPhaseType)
            _tmpTrainingPhaseType = when (_tmp_1) {
              "MAINTENANCE" -> TrainingPhaseType.MAINTENANCE
              "PRIMARY" -> TrainingPhaseType.PRIMARY
              "RAMP_UP" -> TrainingPhaseType.RAMP_UP
              else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: ${_tmp_1}")
            }
            val _tmpCreatedDate: Instant
            _tmpCreatedDate = Instant.parse(_cursor.getString(_columnIndexOfCreatedDate))
            val _tmpUpdatedDate: Instant
            _tmpUpdatedDate = Instant.parse(_cursor.getString(_columnIndexOfUpdatedDate))
            _result = TrainingSessionEntity(_tmpId, _tmpUserId, _tmpProtocolDefinitionType,
                _tmpClubSetType, _tmpTrainingCycleId, _tmpTrainingCycleLevel, _tmpLevel,
                _tmpTrainingPhaseType, _tmpCreatedDate, _tmpUpdatedDate)
          } else {
            _result = null
          }
          _result
        } finally {
          _cursor.close()
          statement.release()
        }
      }
      // Id of the newest session of a type, read from column 0.
      11 -> {
        val _cursor = query(dao.__db, statement, false)
        try {
          // The branch returns null in two cases: there is no matching row, or the id column
          // itself is NULL.
          val _result: TrainingSessionId?
          if (_cursor.moveToFirst()) {
            val _tmp: String?
            if (_cursor.isNull(0)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(0)
            }
            // let wraps the text only when it is non-null, so a NULL id never becomes a
            // TrainingSessionId.
            _result = _tmp?.let { TrainingSessionId(it) }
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
        // Nullable protocol level from column 0, used by findLevel and by any classId without a
        // branch of its own.
        val _cursor = query(dao.__db, statement, false)
        try {
          // With no row for the id, moveToFirst is false and the result is null.
          val _result: ProtocolLevel?
          if (_cursor.moveToFirst()) {
            val _tmp: Int?
            if (_cursor.isNull(0)) {
              _tmp = null
            } else {
              // The Int is read only after the NULL check, so a NULL level gives null rather than
              // a number.
              _tmp = _cursor.getInt(0)
            }
            _result = _tmp?.let { ProtocolLevel(it) }
          } else {
            _result = null
          }
          _result
        } finally {
          _cursor.close()
          statement.release()
        }
      }
    }
  }

  // Queries 2 and 6 keep their statement after each run; it is released only here.
  protected fun finalize() {
    // The other selectors already released their statement inside call, so this skips them and
    // leaves it alone for those.
    when (classId) {
      2 -> statement.release()
      6 -> statement.release()
      else -> Unit
    }
  }
}
