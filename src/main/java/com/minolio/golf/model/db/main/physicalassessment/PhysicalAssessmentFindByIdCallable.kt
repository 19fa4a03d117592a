/*
 * Turns the first row of an already bound PhysicalAssessment query into a
 * PhysicalAssessmentEntity, packaged as a Callable that can be handed to an executor. It reaches
 * the database through the dao's __db field and resolves every column by name before reading.
 * Booleans are decoded from nonzero integers, HoldPositionRangeType from entry names through
 * inline when blocks, and Instants by parsing their text. Unlike findById in the dao, it runs the
 * query with no cancellation signal and closes only the cursor in call, leaving release of the
 * statement to finalize. Its decoding must match what the dao's insert writes.
 */
package com.minolio.golf.model.db.main.physicalassessment

import android.database.Cursor

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query

import com.minolio.shared.golf.inline.PhysicalAssessmentId
import com.minolio.shared.golf.inline.UserId
import com.minolio.shared.golf.type.HoldPositionRangeType

import java.util.concurrent.Callable

import kotlinx.datetime.Instant

/**
 * Holds the dao, used only for its database, and a RoomSQLiteQuery whose arguments the caller must
 * bind before call runs. Because call never releases _statement, the same query stays usable until
 * the object is finalized.
 */
@Suppress("ArrayInDataClass", "EnumEntryName", "RemoveRedundantQualifierName", "UNCHECKED_CAST", "DuplicatedCode", "KotlinRedundantDiagnosticSuppress")
internal class PhysicalAssessmentFindByIdCallable(
  private val _dao: PhysicalAssessmentEntityDao_Impl,
  private val _statement: RoomSQLiteQuery,
) : Callable<PhysicalAssessmentEntity?> {
  /**
   * Returns the entity for the first row, or null when the query matches nothing. Passing null as
   * the signal means a running query cannot be cancelled from outside.
   */
  public override fun call(): PhysicalAssessmentEntity? {
    // Reads the database through _dao.__db, which is why that field is not private in the dao.
    val _cursor: Cursor = query(_dao.__db, _statement, false, null)
    try {
      // Each index is found once by column name. A column missing from the result makes
      // getColumnIndexOrThrow throw before any value is read.
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
      val _cursorIndexOfUserId: Int = getColumnIndexOrThrow(_cursor, "userId")
      val _cursorIndexOfFrontSquatQ1: Int = getColumnIndexOrThrow(_cursor, "frontSquatQ1")
      val _cursorIndexOfFrontSquatQ2: Int = getColumnIndexOrThrow(_cursor, "frontSquatQ2")
      val _cursorIndexOfAnkleMobilityQ1Right: Int = getColumnIndexOrThrow(_cursor, "ankleMobilityQ1Right")
      val _cursorIndexOfAnkleMobilityQ1Left: Int = getColumnIndexOrThrow(_cursor, "ankleMobilityQ1Left")
      val _cursorIndexOfAnkleMobilityQ2Right: Int = getColumnIndexOrThrow(_cursor, "ankleMobilityQ2Right")
      val _cursorIndexOfAnkleMobilityQ2Left: Int = getColumnIndexOrThrow(_cursor, "ankleMobilityQ2Left")
      val _cursorIndexOfSingleLegBalEyesOpenQ1Right: Int = getColumnIndexOrThrow(_cursor, "singleLegBalEyesOpenQ1Right")
      val _cursorIndexOfSingleLegBalEyesOpenQ1Left: Int = getColumnIndexOrThrow(_cursor, "singleLegBalEyesOpenQ1Left")
      val _cursorIndexOfSingleLegBalEyesClosedQ1Right: Int = getColumnIndexOrThrow(_cursor, "singleLegBalEyesClosedQ1Right")
      val _cursorIndexOfSingleLegBalEyesClosedQ1Left: Int = getColumnIndexOrThrow(_cursor, "singleLegBalEyesClosedQ1Left")
      val _cursorIndexOfMultiSegRotationQ1Right: Int = getColumnIndexOrThrow(_cursor, "multiSegRotationQ1Right")
      val _cursorIndexOfMultiSegRotationQ1Left: Int = getColumnIndexOrThrow(_cursor, "multiSegRotationQ1Left")
      val _cursorIndexOfToeTouchQ1: Int = getColumnIndexOrThrow(_cursor, "toeTouchQ1")
      val _cursorIndexOfTorsoTurnsQ1: Int = getColumnIndexOrThrow(_cursor, "torsoTurnsQ1")
      val _cursorIndexOfHipTurnsQ1: Int = getColumnIndexOrThrow(_cursor, "hipTurnsQ1")
      val _cursorIndexOfShoulder90Q1: Int = getColumnIndexOrThrow(_cursor, "shoulder90Q1")
      val _cursorIndexOfBowQ1: Int = getColumnIndexOrThrow(_cursor, "bowQ1")
      val _cursorIndexOfFlexExtWristQ1Right: Int = getColumnIndexOrThrow(_cursor, "flexExtWristQ1Right")
      val _cursorIndexOfFlexExtWristQ1Left: Int = getColumnIndexOrThrow(_cursor, "flexExtWristQ1Left")
      val _cursorIndexOfFlexExtWristQ2Right: Int = getColumnIndexOrThrow(_cursor, "flexExtWristQ2Right")
      val _cursorIndexOfFlexExtWristQ2Left: Int = getColumnIndexOrThrow(_cursor, "flexExtWristQ2Left")
      val _cursorIndexOfRadialUlnaWristQ1Right: Int = getColumnIndexOrThrow(_cursor, "radialUlnaWristQ1Right")
      val _cursorIndexOfRadialUlnaWristQ1Left: Int = getColumnIndexOrThrow(_cursor, "radialUlnaWristQ1Left")
      val _cursorIndexOfRadialUlnaWristQ2Right: Int = getColumnIndexOrThrow(_cursor, "radialUlnaWristQ2Right")
      val _cursorIndexOfRadialUlnaWristQ2Left: Int = getColumnIndexOrThrow(_cursor, "radialUlnaWristQ2Left")
      val _cursorIndexOfCreatedDate: Int = getColumnIndexOrThrow(_cursor, "createdDate")
      val _cursorIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_cursor, "updatedDate")
      val _result: PhysicalAssessmentEntity?
      if (_cursor.moveToFirst()) {
        val _tmpId: PhysicalAssessmentId
        val _tmp: String
        // The stored strings are wrapped back into the id types, the reverse of binding .value on
        // insert.
        _tmp = _cursor.getString(_cursorIndexOfId)
        _tmpId = PhysicalAssessmentId(value = _tmp)
        val _tmpUserId: UserId
        val _tmp_1: String
        _tmp_1 = _cursor.getString(_cursorIndexOfUserId)
        _tmpUserId = UserId(value = _tmp_1)
        val _tmpFrontSquatQ1: Boolean
        val _tmp_2: Int
        // Nonzero means true. For example a stored 1 gives true and 0 gives false, mirroring the
        // dao's bind.
        _tmp_2 = _cursor.getInt(_cursorIndexOfFrontSquatQ1)
        _tmpFrontSquatQ1 = _tmp_2 != 0
        val _tmpFrontSquatQ2: Boolean
        val _tmp_3: Int
        _tmp_3 = _cursor.getInt(_cursorIndexOfFrontSquatQ2)
        _tmpFrontSquatQ2 = _tmp_3 != 0
        val _tmpAnkleMobilityQ1Right: Boolean
        val _tmp_4: Int
        _tmp_4 = _cursor.getInt(_cursorIndexOfAnkleMobilityQ1Right)
        _tmpAnkleMobilityQ1Right = _tmp_4 != 0
        val _tmpAnkleMobilityQ1Left: Boolean
        val _tmp_5: Int
        _tmp_5 = _cursor.getInt(_cursorIndexOfAnkleMobilityQ1Left)
        _tmpAnkleMobilityQ1Left = _tmp_5 != 0
        val _tmpAnkleMobilityQ2Right: Boolean
        val _tmp_6: Int
        _tmp_6 = _cursor.getInt(_cursorIndexOfAnkleMobilityQ2Right)
        _tmpAnkleMobilityQ2Right = _tmp_6 != 0
        val _tmpAnkleMobilityQ2Left: Boolean
        val _tmp_7: Int
        _tmp_7 = _cursor.getInt(_cursorIndexOfAnkleMobilityQ2Left)
        _tmpAnkleMobilityQ2Left = _tmp_7 != 0
        val _tmpSingleLegBalEyesOpenQ1Right: HoldPositionRangeType
        val _tmp_8: String
        _tmp_8 = _cursor.getString(_cursorIndexOfSingleLegBalEyesOpenQ1Right)
        // The same mapping as the dao's private __HoldPositionRangeType_stringToEnum, repeated
        // inline for each of the four enum columns. If a new HoldPositionRangeType entry is
        // written by the dao, every one of these blocks falls into else and throws until it gets a
        // branch.
        _tmpSingleLegBalEyesOpenQ1Right = when (_tmp_8) {
          "SECONDS_0_5" -> HoldPositionRangeType.SECONDS_0_5
          "SECONDS_6_10" -> HoldPositionRangeType.SECONDS_6_10
          "SECONDS_11_PLUS" -> HoldPositionRangeType.SECONDS_11_PLUS
          else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _tmp_8)
        }
        val _tmpSingleLegBalEyesOpenQ1Left: HoldPositionRangeType
        val _tmp_9: String
        _tmp_9 = _cursor.getString(_cursorIndexOfSingleLegBalEyesOpenQ1Left)
        // Follows the same name-to-entry rule as the block above, including the throw on unknown
        // text.
        _tmpSingleLegBalEyesOpenQ1Left = when (_tmp_9) {
          "SECONDS_0_5" -> HoldPositionRangeType.SECONDS_0_5
          "SECONDS_6_10" -> HoldPositionRangeType.SECONDS_6_10
          "SECONDS_11_PLUS" -> HoldPositionRangeType.SECONDS_11_PLUS
          else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _tmp_9)
        }
        val _tmpSingleLegBalEyesClosedQ1Right: HoldPositionRangeType
        val _tmp_10: String
        _tmp_10 = _cursor.getString(_cursorIndexOfSingleLegBalEyesClosedQ1Right)
        _tmpSingleLegBalEyesClosedQ1Right = when (_tmp_10) {
          "SECONDS_0_5" -> HoldPositionRangeType.SECONDS_0_5
          "SECONDS_6_10" -> HoldPositionRangeType.SECONDS_6_10
          "SECONDS_11_PLUS" -> HoldPositionRangeType.SECONDS_11_PLUS
          else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _tmp_10)
        }
        val _tmpSingleLegBalEyesClosedQ1Left: HoldPositionRangeType
        val _tmp_11: String
        _tmp_11 = _cursor.getString(_cursorIndexOfSingleLegBalEyesClosedQ1Left)
        _tmpSingleLegBalEyesClosedQ1Left = when (_tmp_11) {
          "SECONDS_0_5" -> HoldPositionRangeType.SECONDS_0_5
          "SECONDS_6_10" -> HoldPositionRangeType.SECONDS_6_10
          "SECONDS_11_PLUS" -> HoldPositionRangeType.SECONDS_11_PLUS
          else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _tmp_11)
        }
        val _tmpMultiSegRotationQ1Right: Boolean
        val _tmp_12: Int
        _tmp_12 = _cursor.getInt(_cursorIndexOfMultiSegRotationQ1Right)
        // The remaining flags use the same nonzero-is-true rule as the ankle and squat columns.
        _tmpMultiSegRotationQ1Right = _tmp_12 != 0
        val _tmpMultiSegRotationQ1Left: Boolean
        val _tmp_13: Int
        _tmp_13 = _cursor.getInt(_cursorIndexOfMultiSegRotationQ1Left)
        _tmpMultiSegRotationQ1Left = _tmp_13 != 0
        val _tmpToeTouchQ1: Boolean
        val _tmp_14: Int
        _tmp_14 = _cursor.getInt(_cursorIndexOfToeTouchQ1)
        _tmpToeTouchQ1 = _tmp_14 != 0
        val _tmpTorsoTurnsQ1: Boolean
        val _tmp_15: Int
        _tmp_15 = _cursor.getInt(_cursorIndexOfTorsoTurnsQ1)
        _tmpTorsoTurnsQ1 = _tmp_15 != 0
        val _tmpHipTurnsQ1: Boolean
        val _tmp_16: Int
        _tmp_16 = _cursor.getInt(_cursorIndexOfHipTurnsQ1)
        _tmpHipTurnsQ1 = _tmp_16 != 0
        val _tmpShoulder90Q1: Boolean
        val _tmp_17: Int
        _tmp_17 = _cursor.getInt(_cursorIndexOfShoulder90Q1)
        _tmpShoulder90Q1 = _tmp_17 != 0
        val _tmpBowQ1: Boolean
        val _tmp_18: Int
        _tmp_18 = _cursor.getInt(_cursorIndexOfBowQ1)
        _tmpBowQ1 = _tmp_18 != 0
        val _tmpFlexExtWristQ1Right: Boolean
        val _tmp_19: Int
        _tmp_19 = _cursor.getInt(_cursorIndexOfFlexExtWristQ1Right)
        _tmpFlexExtWristQ1Right = _tmp_19 != 0
        val _tmpFlexExtWristQ1Left: Boolean
        val _tmp_20: Int
        _tmp_20 = _cursor.getInt(_cursorIndexOfFlexExtWristQ1Left)
        _tmpFlexExtWristQ1Left = _tmp_20 != 0
        val _tmpFlexExtWristQ2Right: Boolean
        val _tmp_21: Int
        _tmp_21 = _cursor.getInt(_cursorIndexOfFlexExtWristQ2Right)
        _tmpFlexExtWristQ2Right = _tmp_21 != 0
        val _tmpFlexExtWristQ2Left: Boolean
        val _tmp_22: Int
        _tmp_22 = _cursor.getInt(_cursorIndexOfFlexExtWristQ2Left)
        _tmpFlexExtWristQ2Left = _tmp_22 != 0
        val _tmpRadialUlnaWristQ1Right: Boolean
        val _tmp_23: Int
        _tmp_23 = _cursor.getInt(_cursorIndexOfRadialUlnaWristQ1Right)
        _tmpRadialUlnaWristQ1Right = _tmp_23 != 0
        val _tmpRadialUlnaWristQ1Left: Boolean
        val _tmp_24: Int
        _tmp_24 = _cursor.getInt(_cursorIndexOfRadialUlnaWristQ1Left)
        _tmpRadialUlnaWristQ1Left = _tmp_24 != 0
        val _tmpRadialUlnaWristQ2Right: Boolean
        val _tmp_25: Int
        _tmp_25 = _cursor.getInt(_cursorIndexOfRadialUlnaWristQ2Right)
        _tmpRadialUlnaWristQ2Right = _tmp_25 != 0
        val _tmpRadialUlnaWristQ2Left: Boolean
        val _tmp_26: Int
        _tmp_26 = _cursor.getInt(_cursorIndexOfRadialUlnaWristQ2Left)
        _tmpRadialUlnaWristQ2Left = _tmp_26 != 0
        val _tmpCreatedDate: Instant
        val _tmp_27: String
        _tmp_27 = _cursor.getString(_cursorIndexOfCreatedDate)
        // Instant.parse expects the ISO-8601 text produced by Instant.toString on insert, and
        // malformed text throws out of call.
        _tmpCreatedDate = Instant.Companion.parse(input = _tmp_27)
        val _tmpUpdatedDate: Instant
        val _tmp_28: String
        _tmp_28 = _cursor.getString(_cursorIndexOfUpdatedDate)
        _tmpUpdatedDate = Instant.Companion.parse(input = _tmp_28)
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
        // This is reached when no row matched the bound arguments.
        _result = null
      }
      return _result
    } finally {
      // The finally block closes the cursor on every exit, including when a decode throws. The
      // statement is not touched here.
      _cursor.close()
    }
  }

  // The query is returned to the pool only once this callable is garbage collected.
  protected fun finalize() {
    // Returns the query to RoomSQLiteQuery's shared pool, after which it must not be executed
    // again.
    _statement.release()
  }
}
