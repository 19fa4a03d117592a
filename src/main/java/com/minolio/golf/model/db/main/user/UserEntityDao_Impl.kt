package com.minolio.golf.model.db.main.user

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.TransactionElement
import androidx.room.getTransactionDispatcher
import androidx.sqlite.db.SupportSQLiteStatement

import com.minolio.shared.golf.type.HandednessType
import com.minolio.shared.golf.type.SexType
import com.minolio.shared.golf.type.ShotShapeType
import com.minolio.shared.golf.type.ShotTrajectoryType
import com.minolio.shared.golf.type.TimeTrainingWithSsgType

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.withContext

@Suppress("ConvertSecondaryConstructorToPrimary", "REDUNDANT_ELSE_IN_WHEN", "UNCHECKED_CAST", "LocalVariableName", "RedundantVisibilityModifier", "DEPRECATION", "RedundantSuppression")
public class UserEntityDao_Impl {
  public val __db: RoomDatabase

  public val __insertionAdapterOfUserEntity: EntityInsertionAdapter<UserEntity>

  public val __preparedStmtOfDeleteById: UserEntityDeleteStatement

  public constructor(__db: RoomDatabase) {
    this.__db = __db
    this.__insertionAdapterOfUserEntity = object : EntityInsertionAdapter<UserEntity>(__db) {
      // INSERT OR REPLACE replaces a row whose key conflicts instead of failing. The 21
      // placeholders follow this column list in order, and bind() must use the same positions.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `User` (`id`,`email`,`firstName`,`lastName`,`sex`,`dob`,`createdDate`,`updatedDate`,`version`,`hasPlayedGolfBefore`,`leftOrRightHanded`,`timeTrainingWithAnSsgTrainingSystem`,`accessToken`,`usual_ball_trajectory`,`usual_shot_shape`,`goals_for_training`,`monthly_targets_scores`,`miny_eml`,`minx_eml`,`maxy_eml`,`maxx_eml`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Bind indices 1 to 21 follow the column order of the query above. Nullable fields get
      // bindNull so the column stores SQL NULL.
      protected override fun bind(statement: SupportSQLiteStatement, entity: UserEntity) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.email)
        statement.bindString(3, entity.firstName)
        statement.bindString(4, entity.lastName)
        // Enums are stored by constant name and read back by the stringToEnum converters below, so
        // renaming a constant makes stored rows unreadable.
        val _tmp: String? = entity.sex?.name
        if (_tmp == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmp)
        }
        statement.bindString(6, entity.dob)
        statement.bindString(7, entity.createdDate)
        statement.bindString(8, entity.updatedDate)
        // version is an Int widened to Long, because SQLite binds integers only as 64-bit.
        statement.bindLong(9, entity.version.toLong())
        // hasPlayedGolfBefore is stored as a nullable integer, not a boolean column.
        val _tmp_1: Int? = entity.hasPlayedGolfBefore
        if (_tmp_1 == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmp_1.toLong())
        }
        val _tmp_2: String? = entity.leftOrRightHanded?.name
        if (_tmp_2 == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, _tmp_2)
        }
        val _tmp_3: String? = entity.timeTrainingWithAnSsgTrainingSystem?.name
        if (_tmp_3 == null) {
          statement.bindNull(12)
        } else {
          statement.bindString(12, _tmp_3)
        }
        statement.bindString(13, entity.accessToken)
        statement.bindString(14, entity.usualBallTrajectory)
        statement.bindString(15, entity.usualShotShape)
        statement.bindString(16, entity.goalsForTraining)
        statement.bindString(17, entity.monthlyTargetsScores)
        // Each of the four bounds is bound independently, so any subset can be NULL.
        if (entity.miny_eml == null) {
          statement.bindNull(18)
        } else {
          statement.bindDouble(18, entity.miny_eml!!)
        }
        if (entity.minx_eml == null) {
          statement.bindNull(19)
        } else {
          statement.bindDouble(19, entity.minx_eml!!)
        }
        if (entity.maxy_eml == null) {
          statement.bindNull(20)
        } else {
          statement.bindDouble(20, entity.maxy_eml!!)
        }
        if (entity.maxx_eml == null) {
          statement.bindNull(21)
        } else {
          statement.bindDouble(21, entity.maxx_eml!!)
        }
      }
    }
    UserEntityDeleteStatement(__db, 0)
    // classId 9 selects "DELETE FROM User WHERE id = ?", which is the only statement deleteById
    // may use.
    this.__preparedStmtOfDeleteById = UserEntityDeleteStatement(__db, 9)
  }

  /**
   * Returns the SQLite row id produced by insertAndReturnId.
   */
  public suspend fun insert(entity: UserEntity): Long {
    val callable = UserEntityDaoCallable(0, this, entity)
    val database = __db
    // Already inside a transaction: run on the current thread
    return if (database.isOpenInternal && database.inTransaction()) {
      callable.call() as Long
    } else {
      // If the coroutine already carries a transaction element, its dispatcher is reused so the
      // work stays on the thread that holds that transaction. Otherwise Room's transaction
      // dispatcher is used.
      val element = coroutineContext[TransactionElement]
      withContext(element?.transactionDispatcher ?: database.getTransactionDispatcher()) {
        callable.call()
      } as Long
    }
  }

  /**
   * Converters match constant names exactly and case-sensitively. Any other stored string throws
   * IllegalArgumentException, so a new enum constant must be added here before such rows are read.
   */
  public companion object {
    @JvmStatic
    public fun __SexType_stringToEnum(_value: String): SexType = when(_value) {
      "MALE" -> SexType.MALE
      "FEMALE" -> SexType.FEMALE
      "UNKNOWN" -> SexType.UNKNOWN
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " +
          _value)
    }

    /**
     * Only RIGHT and LEFT are accepted. Any other stored value fails on read.
     */
    @JvmStatic
    public fun __HandednessType_stringToEnum(_value: String): HandednessType = when(_value) {
      "RIGHT" -> HandednessType.RIGHT
      "LEFT" -> HandednessType.LEFT
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " +
          _value)
    }

    @JvmStatic
    public fun __TimeTrainingWithSsgType_stringToEnum(_value: String): TimeTrainingWithSsgType =
        when(_value) {
      "LESS_THAN_ONE_MO" -> TimeTrainingWithSsgType.LESS_THAN_ONE_MO
      "ONE_MO_TO_SIX_MO" -> TimeTrainingWithSsgType.ONE_MO_TO_SIX_MO
      "SIX_MO_TO_ONE_YR" -> TimeTrainingWithSsgType.SIX_MO_TO_ONE_YR
      "ONE_YR_TO_TWO_YR" -> TimeTrainingWithSsgType.ONE_YR_TO_TWO_YR
      "TWO_YR_OR_MORE" -> TimeTrainingWithSsgType.TWO_YR_OR_MORE
      "NEW" -> TimeTrainingWithSsgType.NEW
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " +
          _value)
    }

    @JvmStatic
    public fun __ShotShapeType_stringToEnum(_value: String): ShotShapeType = when(_value) {
      "STRAIGHT" -> ShotShapeType.STRAIGHT
      "DRAW" -> ShotShapeType.DRAW
      "FADE" -> ShotShapeType.FADE
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " +
          _value)
    }

    @JvmStatic
    public fun __ShotTrajectoryType_stringToEnum(_value: String): ShotTrajectoryType = when(_value)
        {
      "LOW" -> ShotTrajectoryType.LOW
      "MID" -> ShotTrajectoryType.MID
      "HIGH" -> ShotTrajectoryType.HIGH
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " +
          _value)
    }
  }
}
