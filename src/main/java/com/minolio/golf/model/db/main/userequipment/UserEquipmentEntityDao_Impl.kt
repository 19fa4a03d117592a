/*
 * Reads and writes the user_equipments table through Room, where each row pairs a UserId string
 * with an EquipmentType stored as its constant name. Writes bind userId.value and equipment.name
 * into statements, and reads turn the two columns back into UserEquipmentEntity through
 * __EquipmentType_stringToEnum. One-shot calls run once through CoroutinesRoom.execute and release
 * their query afterwards. The two Flow methods keep their statement and re-run it whenever the
 * user_equipments table changes. Inserts and deletes run inside write transactions.
 */
package com.minolio.golf.model.db.main.userequipment

import android.database.Cursor

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement

import com.minolio.golf.model.db.main.user.UserEntityDaoCallable
import com.minolio.shared.golf.inline.UserId
import com.minolio.shared.golf.type.EquipmentType

import java.util.concurrent.Callable

import kotlinx.coroutines.flow.Flow

public class UserEquipmentEntityDao_Impl(
  public val __db: RoomDatabase,
) : UserEquipmentEntityDao {
  /**
   * Because the table's key is (userId, equipment), OR REPLACE makes re-inserting an existing pair
   * overwrite that row instead of failing, so the same equipment saved twice for a user stays one
   * row.
   */
  public val __insertionAdapterOfUserEquipmentEntity: EntityInsertionAdapter<UserEquipmentEntity> =
      object : EntityInsertionAdapter<UserEquipmentEntity>(__db) {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `user_equipments` (`userId`,`equipment`) VALUES (?,?)"

    protected override fun bind(statement: SupportSQLiteStatement, entity: UserEquipmentEntity) {
      // Placeholders are 1-based: index 1 takes the user id text and index 2 the enum constant
      // name, which __EquipmentType_stringToEnum must be able to map back.
      statement.bindString(1, entity.userId.value)
      statement.bindString(2, entity.equipment.name)
    }
  }

  public val __preparedStmtOfDeleteByUserId: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
    public override fun createQuery(): String = "DELETE FROM user_equipments WHERE userId = ?"
  }

  public override suspend fun insertAll(userEquipment: List<UserEquipmentEntity>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // All rows go in one transaction: if any insert throws, setTransactionSuccessful is skipped
      // and endTransaction rolls back the whole list; an empty list commits nothing.
      __db.beginTransaction()
      try {
        __insertionAdapterOfUserEquipmentEntity.insert(userEquipment)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun findByAllByUserId(userId: UserId): List<UserEquipmentEntity> {
    val _sql: String = "SELECT * FROM `user_equipments` WHERE userId = ?"
    // The second argument is the number of ? placeholders in the query, here one for userId.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, userId.value)
    return CoroutinesRoom.execute(__db, false, object : Callable<List<UserEquipmentEntity>> {
      public override fun call(): List<UserEquipmentEntity> {
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          val _cursorIndexOfUserId: Int = getColumnIndexOrThrow(_cursor, "userId")
          val _cursorIndexOfEquipment: Int = getColumnIndexOrThrow(_cursor, "equipment")
          // Presized to the row count; a user with no rows yields an empty list, not null.
          val _result: MutableList<UserEquipmentEntity> = ArrayList<UserEquipmentEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: UserEquipmentEntity
            val _tmpUserId: UserId
            val _tmp: String
            _tmp = _cursor.getString(_cursorIndexOfUserId)
            _tmpUserId = UserId(_tmp)
            val _tmpEquipment: EquipmentType
            val _tmp_1: String
            _tmp_1 = _cursor.getString(_cursorIndexOfEquipment)
            _tmpEquipment = __EquipmentType_stringToEnum(_tmp_1)
            _item = UserEquipmentEntity(_tmpUserId, _tmpEquipment)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          // The statement is released right after this single read, unlike in the Flow methods,
          // which keep theirs for later re-runs.
          _statement.release()
        }
      }
    })
  }

  public override fun observeAllByUserId(userId: UserId): Flow<List<UserEquipmentEntity>> {
    val _sql: String = "SELECT * FROM `user_equipments` WHERE userId = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, userId.value)
    // createFlow re-runs the callable whenever Room reports a change to user_equipments, so every
    // insert or delete on that table, for any user, triggers a new emission of this user's list.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("user_equipments"),
        object : Callable<List<UserEquipmentEntity>> {
      public override fun call(): List<UserEquipmentEntity> {
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          val _cursorIndexOfUserId: Int = getColumnIndexOrThrow(_cursor, "userId")
          val _cursorIndexOfEquipment: Int = getColumnIndexOrThrow(_cursor, "equipment")
          val _result: MutableList<UserEquipmentEntity> = ArrayList<UserEquipmentEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: UserEquipmentEntity
            val _tmpUserId: UserId
            val _tmp: String
            _tmp = _cursor.getString(_cursorIndexOfUserId)
            _tmpUserId = UserId(_tmp)
            val _tmpEquipment: EquipmentType
            val _tmp_1: String
            _tmp_1 = _cursor.getString(_cursorIndexOfEquipment)
            _tmpEquipment = __EquipmentType_stringToEnum(_tmp_1)
            _item = UserEquipmentEntity(_tmpUserId, _tmpEquipment)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // The query is re-run on every emission, so the statement is only released once the callable is collected.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  public override suspend fun deleteByUserId(userId: UserId) {
    // Runs as a write transaction because the second argument is true; the delete itself is
    // carried out by UserEntityDaoCallable, given this DAO and the id.
    CoroutinesRoom.execute(__db, true, UserEntityDaoCallable(6, this, userId))
  }

  /**
   * Emits the first equipment row of the user, or null while the user has none.
   */
  public override fun getNullableFlowByUserId(userId: UserId): Flow<UserEquipmentEntity?> {
    val _sql: String = "SELECT * FROM `user_equipments` WHERE userId = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    _statement.bindString(1, userId.value)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("user_equipments"),
        object : Callable<UserEquipmentEntity?> {
      public override fun call(): UserEquipmentEntity? {
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          val _cursorIndexOfUserId: Int = getColumnIndexOrThrow(_cursor, "userId")
          val _cursorIndexOfEquipment: Int = getColumnIndexOrThrow(_cursor, "equipment")
          val _result: UserEquipmentEntity?
          if (_cursor.moveToFirst()) {
            _result = UserEquipmentEntity(UserId(_cursor.getString(_cursorIndexOfUserId)),
                __EquipmentType_stringToEnum(_cursor.getString(_cursorIndexOfEquipment)))
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Maps a stored column value back to its constant by exact, case-sensitive name; any other text,
   * such as a name whose constant was renamed or removed, throws IllegalArgumentException and
   * fails the whole read or Flow emission.
   */
  private fun __EquipmentType_stringToEnum(_value: String): EquipmentType = when (_value) {
    "FORCE_BOARD_PRO" -> EquipmentType.FORCE_BOARD_PRO
    "LONG_DRIVE_OVERSPEED_SYSTEM" -> EquipmentType.LONG_DRIVE_OVERSPEED_SYSTEM
    "SUPERSPEED_SQUEEZE" -> EquipmentType.SUPERSPEED_SQUEEZE
    "SUPERSPEED_C_CLUB" -> EquipmentType.SUPERSPEED_C_CLUB
    "WOMENS_OVERSPEED_SYSTEM" -> EquipmentType.WOMENS_OVERSPEED_SYSTEM
    "JUNIOR_OVERSPEED_SYSTEM" -> EquipmentType.JUNIOR_OVERSPEED_SYSTEM
    "ALL_STAR_OVERSPEED_SYSTEM" -> EquipmentType.ALL_STAR_OVERSPEED_SYSTEM
    "MENS_OVERSPEED_SYSTEM" -> EquipmentType.MENS_OVERSPEED_SYSTEM
    "SENIOR_OVERSPEED_SYSTEM" -> EquipmentType.SENIOR_OVERSPEED_SYSTEM
    "FORCE_PEDALS" -> EquipmentType.FORCE_PEDALS
    "PEE_WEE_OVERSPEED_SYSTEM" -> EquipmentType.PEE_WEE_OVERSPEED_SYSTEM
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }
}
