/*
 * Implements UserEntityDao on a RoomDatabase. Each read builds a RoomSQLiteQuery, binds its
 * arguments, and hands it to UserEntityDaoFindAllCallable with a code, then casts the result to
 * the declared type. insert and deleteById pass through CoroutinesRoom.execute with the
 * in-transaction flag set and delegate to UserEntityDaoCallable codes 0 and 5. insertUserId
 * instead uses an inline callable with its own shared statement. Suspending reads pass a
 * cancellation signal, Flow reads are re-run when Room reports a change to the User table, and
 * getEmail runs synchronously on the calling thread.
 */
package com.minolio.golf.model.db.main.user

import android.database.Cursor

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement

import com.minolio.golf.model.db.main.MainTypeConverters
import com.minolio.shared.golf.inline.Email
import com.minolio.shared.golf.inline.FirstName
import com.minolio.shared.golf.inline.FullName
import com.minolio.shared.golf.inline.UserId
import com.minolio.shared.golf.type.HandednessType
import com.minolio.shared.golf.type.SexType
import com.minolio.shared.golf.type.ShotShapeType
import com.minolio.shared.golf.type.ShotTrajectoryType
import com.minolio.shared.golf.type.TimeTrainingWithSsgType

import java.util.concurrent.Callable

import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.Instant

@Suppress("ConvertSecondaryConstructorToPrimary", "REDUNDANT_ELSE_IN_WHEN", "UNCHECKED_CAST", "LocalVariableName", "RedundantVisibilityModifier", "DEPRECATION", "RedundantSuppression")
public class UserEntityDao_Impl : UserEntityDao {
  /**
   * This is the database that every statement and transaction in this DAO runs against, including
   * those run by UserEntityDaoCallable.
   */
  public val __db: RoomDatabase

  /**
   * UserEntityDaoCallable code 0 calls insertAndReturnId on this to write a UserEntity.
   */
  public val __insertionAdapterOfUserEntity: `UserEntityDao_Impl$1`

  /**
   * Built from UserEntityDeleteStatement code 9, DELETE FROM User WHERE id = ?, and used by
   * deleteById.
   */
  public val __preparedStmtOfDeleteById: UserEntityDeleteStatement

  /**
   * Built from code 11, INSERT OR IGNORE INTO User (id, createdDate, updatedDate) VALUES (?, ?,
   * ?), so a row that conflicts with an existing one is skipped instead of raising.
   */
  public val __preparedStmtOfInsertUserId: UserEntityDeleteStatement

  public constructor(__db: RoomDatabase) {
    this.__db = __db
    this.__insertionAdapterOfUserEntity = `UserEntityDao_Impl$1`(__db, this, 0)
    UserEntityDeleteStatement(__db, 0)
    this.__preparedStmtOfDeleteById = UserEntityDeleteStatement(__db, 9)
    this.__preparedStmtOfInsertUserId = UserEntityDeleteStatement(__db, 11)
  }

  /**
   * The Long is the row id that UserEntityDaoCallable code 0 returns from insertAndReturnId.
   */
  public override suspend fun insert(entity: UserEntity): Long =
      CoroutinesRoom.execute(__db, true, UserEntityDaoCallable(0, this, entity)) as Long

  /**
   * Binds id and then the same formatted instant twice, filling the id, createdDate and
   * updatedDate placeholders of statement code 11 in that order.
   */
  public override suspend fun insertUserId(id: UserId, date: Instant): Unit =
      CoroutinesRoom.execute(__db, true, Callable<Unit> {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfInsertUserId.acquire()
      _stmt.bindString(1, id.value)
      _stmt.bindString(2, MainTypeConverters.fromInstant(date))
      _stmt.bindString(3, MainTypeConverters.fromInstant(date))
      try {
        __db.beginTransaction()
        try {
          _stmt.executeInsert()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        // Returning the statement in finally keeps it reusable even when the insert or the
        // transaction throws.
        __preparedStmtOfInsertUserId.release(_stmt)
      }
  })

  public override suspend fun deleteById(id: UserId) {
    CoroutinesRoom.execute(__db, true, UserEntityDaoCallable(5, this, id))
  }

  public override suspend fun findAll(): List<UserEntity> {
    // The false flag runs the read outside a transaction. The cancellation signal lets a cancelled
    // coroutine abort the query.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM User", 0)
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(),
        UserEntityDaoFindAllCallable(this, _statement, 0)) as List<UserEntity>
  }

  public override suspend fun findAllUpdatedSince(id: UserId, updatedSince: Instant): List<UserEntity> {
    // updatedDate is compared as the string from MainTypeConverters.fromInstant, so the > test
    // follows the text ordering of that format.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM User WHERE id = ? AND updatedDate > ?", 2)
    _statement.bindString(1, id.value)
    _statement.bindString(2, MainTypeConverters.fromInstant(updatedSince))
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(),
        UserEntityDaoFindAllCallable(this, _statement, 0)) as List<UserEntity>
  }

  /**
   * The cast allows null, so a missing row comes back as null rather than throwing.
   */
  public override suspend fun findById(id: UserId): UserEntity? {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM User WHERE id = ?", 1)
    _statement.bindString(1, id.value)
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(),
        UserEntityDaoFindAllCallable(this, _statement, 1)) as UserEntity?
  }

  /**
   * The statement is bound once here and re-run for each emission that Room triggers through a
   * change to the User table.
   */
  public override fun findByIdFlow(id: UserId): Flow<UserEntity?> {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM User WHERE id = ?", 1)
    _statement.bindString(1, id.value)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("User"),
        UserEntityDaoFindAllCallable(this, _statement, 2)) as Flow<UserEntity?>
  }

  /**
   * This takes a raw String id rather than UserId and binds it unchanged.
   */
  public override fun findFirstNameFlow(id: String): Flow<FirstName?> {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT firstName FROM User WHERE id = ?", 1)
    _statement.bindString(1, id)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("User"),
        UserEntityDaoFindAllCallable(this, _statement, 3)) as Flow<FirstName?>
  }

  public override fun findFirstNameAndLastNameFlow(id: String): Flow<FullName?> {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT firstName, lastName FROM User WHERE id = ?", 1)
    _statement.bindString(1, id)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("User"),
        UserEntityDaoFindAllCallable(this, _statement, 4)) as Flow<FullName?>
  }

  public override fun getEmail(id: UserId): Email? {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT email FROM User WHERE id = ?", 1)
    _statement.bindString(1, id.value)
    // Room rejects this blocking read if it is called while a suspending transaction is open.
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _result: Email?
      if (_cursor.moveToFirst()) {
        // A NULL email column and a missing row both give null; otherwise the text is wrapped in
        // Email.
        val _tmp: String? = if (_cursor.isNull(0)) null else _cursor.getString(0)
        _result = if (_tmp == null) null else Email(_tmp)
      } else {
        _result = null
      }
      return _result
    } finally {
      // The cursor is closed before the statement is released, on success and on failure alike.
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Each converter matches the exact stored constant name and throws IllegalArgumentException on
   * anything else. For example, "male" fails for SexType because matching is case-sensitive.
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

    @JvmStatic
    public fun __HandednessType_stringToEnum(_value: String): HandednessType = when(_value) {
      "RIGHT" -> HandednessType.RIGHT
      "LEFT" -> HandednessType.LEFT
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " +
          _value)
    }

    /**
     * The stored names must match these six constants exactly, or reading the row throws.
     */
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

    /**
     * This follows the same rule as the other converters: only LOW, MID or HIGH convert, and any
     * other text throws.
     */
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
