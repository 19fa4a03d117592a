/*
 * Reads and writes the LastSync table through a RoomDatabase. findLastSyncDateByFieldType returns
 * the stored updatedDate for an entityName and field pair, and insertLastSyncDateByFieldType
 * stores one through InsertLastSyncDateCallable. The INSERT OR REPLACE statement is compiled once
 * here and shared with that callable, which acquires and releases it on every call.
 */
package com.minolio.golf.model.db.main.lastsync

import android.database.Cursor
import android.os.CancellationSignal

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.createCancellationSignal
import androidx.room.util.query

import com.minolio.golf.model.db.main.MainTypeConverters

import java.util.concurrent.Callable

import kotlinx.datetime.Instant

@Suppress(
    "SuspiciousIndentation",
    "REDUNDANT_PROJECTION",
    "DEPRECATION",
    "BOOLEAN_NULL_CHECK_WARNING",
    "UNNECESSARY_NOT_NULL_ASSERTION",
    "NAME_SHADOWING",
    "CANNOT_CHECK_FOR_EXPECT",
    "USELESS_CAST",
    "RemoveExplicitTypeArguments",
)
public class LastSyncEntityDao_Impl(
  __db: RoomDatabase,
) : LastSyncEntityDao {
  @JvmField
  public val __db: RoomDatabase

  @JvmField
  public val __preparedStmtOfInsertLastSyncDateByFieldType: SharedSQLiteStatement
  init {
    this.__db = __db
    // With the (entityName, field) primary key, a second insert for the same pair replaces the
    // row: writing t1 and then t2 for one pair leaves a single row holding t2.
    this.__preparedStmtOfInsertLastSyncDateByFieldType = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO LastSync (entityName, field, value, updatedDate) VALUES (?, ?, ?, ?)"
    }
  }

  public override suspend fun findLastSyncDateByFieldType(entityName: String, field: String): Instant? {
    val _sql: String = "SELECT updatedDate FROM LastSync WHERE entityName = ? AND field = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    _statement.bindString(1, entityName)
    _statement.bindString(2, field)
    // The same signal goes to both execute and query, so cancelling the calling coroutine can stop
    // a running read.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<Instant?> {
      public override fun call(): Instant? {
        val _cursor: Cursor = query(__db, _statement, false, _cancellationSignal)
        try {
          val _result: Instant?
          if (_cursor.moveToFirst()) {
            val _tmp: String? = if (_cursor.isNull(0)) null else _cursor.getString(0)
            // The primary key allows at most one match; no row and a NULL column both return null,
            // and otherwise MainTypeConverters.toInstant turns the text back into an Instant.
            _result = if (_tmp == null) null else MainTypeConverters.toInstant(_tmp)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Passes true as execute's transaction flag and reorders the arguments to fit
   * InsertLastSyncDateCallable's constructor, which takes lastSyncDate last.
   */
  public override suspend fun insertLastSyncDateByFieldType(
    entityName: String,
    lastSyncDate: Instant,
    field: String,
    value: String?,
  ): Unit = CoroutinesRoom.execute(__db, true, InsertLastSyncDateCallable(this, entityName, field, value, lastSyncDate))
}
