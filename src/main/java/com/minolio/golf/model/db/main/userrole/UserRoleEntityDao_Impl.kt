package com.minolio.golf.model.db.main.userrole

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

public class UserRoleEntityDao_Impl(
  private val __db: RoomDatabase,
) {
  private val __insertionAdapterOfUserRoleEntity: EntityInsertionAdapter<UserRoleEntity> = object :
      EntityInsertionAdapter<UserRoleEntity>(__db) {
    // A row that clashes with an existing key replaces that row instead of failing the insert.
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `user_roles` (`userId`,`roleType`) VALUES (?,?)"

    protected override fun bind(statement: SupportSQLiteStatement, entity: UserRoleEntity) {
      statement.bindString(1, entity.userId.value)
      statement.bindString(2, entity.roleType.name)
    }
  }

  /**
   * Removes every role row for the given user in one statement.
   */
  private val __preparedStmtOfDeleteByUserId: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
    public override fun createQuery(): String = "DELETE FROM user_roles WHERE userId = ?"
  }
}
