/*
 * Handles the UserRole table: it inserts role rows with INSERT OR REPLACE keyed on (userId,
 * roleType), deletes a user's rows, and counts rows whose role is in a given list. Inserts and
 * deletes hand their work to UserEntityDaoCallable inside write transactions. The count builds its
 * SQL at call time because the length of the IN list varies.
 */
package com.minolio.golf.model.db.main.userrole

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.appendPlaceholders
import androidx.room.util.createCancellationSignal
import androidx.room.util.newStringBuilder
import androidx.sqlite.db.SupportSQLiteStatement

import com.minolio.golf.model.db.main.user.UserEntityDaoCallable
import com.minolio.shared.golf.inline.UserId
import com.minolio.shared.golf.type.RoleType

public class UserRoleEntityDao_Impl(
  public val __db: RoomDatabase,
) : UserRoleEntityDao {
  public val __insertionAdapterOfUserRoleEntity: EntityInsertionAdapter<UserRoleEntity> = object :
      EntityInsertionAdapter<UserRoleEntity>(__db) {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `UserRole` (`userId`,`roleType`) VALUES (?,?)"

    protected override fun bind(statement: SupportSQLiteStatement, entity: UserRoleEntity) {
      statement.bindString(1, entity.userId.value)
      // Roles are stored by enum constant name, so the names bound in countByRoleTypes must be in
      // this same form to match.
      statement.bindString(2, entity.roleType.name)
    }
  }

  public val __preparedStmtOfDeleteByUserId: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
    public override fun createQuery(): String = "DELETE FROM UserRole WHERE userId = ?"
  }

  public override suspend fun insertRoles(roles: List<UserRoleEntity>) {
    CoroutinesRoom.execute(__db, true, UserEntityDaoCallable(10, this, roles))
  }

  public override suspend fun deleteByUserId(userId: UserId) {
    CoroutinesRoom.execute(__db, true, UserEntityDaoCallable(8, this, userId))
  }

  public override suspend fun countByRoleTypes(roleTypes: List<RoleType>): Int {
    val _stringBuilder: StringBuilder = newStringBuilder()
    _stringBuilder.append("SELECT COUNT(*) FROM UserRole WHERE roleType IN (")
    val _inputSize: Int = roleTypes.size
    // Adds one ? per role, comma separated: for two roles the query becomes ... IN (?,?) and the
    // loop binds the first name at 1 and the second at 2; an empty list gives IN (), which SQLite
    // accepts and matches nothing, so the count is 0.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize)
    var _argIndex: Int = 1
    for (_item: RoleType in roleTypes) {
      _statement.bindString(_argIndex, _item.name)
      _argIndex++
    }
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(),
        UserEntityDaoCallable(9, this, _statement)) as Int
  }
}
