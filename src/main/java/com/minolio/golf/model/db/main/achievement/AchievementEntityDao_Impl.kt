/*
 * Implements the achievement DAO directly against RoomDatabase. Each suspend method hands a
 * Callable to CoroutinesRoom.execute with its transaction flag set, then wraps its own work in
 * begin, setTransactionSuccessful and end. An exception therefore rolls the change back. upsert
 * delegates to the shared insertion adapter, and deletes reuse one prepared statement.
 */
package com.minolio.golf.model.db.main.achievement

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

import com.minolio.golf.model.db.main.user.`UserEntityDao_Impl$1`
import com.minolio.shared.golf.inline.AchievementId

import java.util.concurrent.Callable

public class AchievementEntityDao_Impl(
  @JvmField public val __db: RoomDatabase,
) : AchievementEntityDao {
  // classId 1 is the Achievement insert of the shared adapter
  @JvmField
  public val __insertionAdapterOfAchievementEntity: `UserEntityDao_Impl$1` = `UserEntityDao_Impl$1`(__db, this, 1)

  /**
   * A single compiled statement is shared across calls, so every acquire must be paired with a
   * release.
   */
  @JvmField
  public val __preparedStmtOfDeleteById: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
    public override fun createQuery(): String = "DELETE FROM Achievement WHERE id = ?"
  }

  public override suspend fun upsert(achievementEntity: AchievementEntity): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfAchievementEntity.insert(achievementEntity)
        // This line is reached only if the insert did not throw; endTransaction then commits,
        // otherwise it rolls back.
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun deleteById(id: AchievementId): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteById.acquire()
      // Binds the id to the only placeholder; SQLite parameter indexes start at 1.
      _stmt.bindString(1, id.value)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        // The release sits in the outer finally, so the statement is returned even when the delete
        // or the transaction throws.
        __preparedStmtOfDeleteById.release(_stmt)
      }
    }
  })
}
