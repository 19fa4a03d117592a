/*
 * Implements the speed-assessment DAO on Room with hand-written SQL and column binding. Dates are
 * stored as strings converted by MainTypeConverters in both directions, so insert and findById
 * must use the matching converter pair. Writes run inside database transactions on Room's
 * coroutine executor, while findById runs outside one and takes a cancellation signal. Prepared
 * statements are borrowed and returned in finally blocks, so failures do not leak them.
 */
package com.minolio.golf.model.db.main.speedassessment

import android.database.Cursor

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement

import com.minolio.golf.model.db.main.MainTypeConverters
import com.minolio.shared.golf.inline.SpeedAssessmentId
import com.minolio.shared.golf.inline.UserId

import java.util.concurrent.Callable

class SpeedAssessmentEntityDao_Impl(
    val __db: RoomDatabase,
) : SpeedAssessmentEntityDao {
    val __insertionAdapterOfSpeedAssessmentEntity: EntityInsertionAdapter<SpeedAssessmentEntity> = object : EntityInsertionAdapter<SpeedAssessmentEntity>(__db) {
        // OR REPLACE makes insert an upsert: syncing the same document twice overwrites the
        // existing row instead of failing on the primary key.
        protected override fun createQuery(): String = "INSERT OR REPLACE INTO `SpeedAssessment` (`id`,`userId`,`createdDate`,`updatedDate`) VALUES (?,?,?,?)"

        // Placeholders are numbered from 1 in the column order of the query above; changing one
        // list without the other would put values in the wrong columns.
        protected override fun bind(statement: SupportSQLiteStatement, entity: SpeedAssessmentEntity) {
            statement.bindString(1, entity.id.value)
            statement.bindString(2, entity.userId.value)
            statement.bindString(3, MainTypeConverters.fromInstant(entity.createdDate))
            statement.bindString(4, MainTypeConverters.fromInstant(entity.updatedDate))
        }
    }

    val __preparedStmtOfDeleteById: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
        public override fun createQuery(): String {
            val _query: String = "DELETE FROM SpeedAssessment WHERE id = ?"
            return _query
        }
    }

    /**
     * The explicit transaction makes the insert all-or-nothing; without setTransactionSuccessful
     * before endTransaction, the write would be rolled back.
     */
    public override suspend fun insert(entity: SpeedAssessmentEntity): Unit = CoroutinesRoom.execute(__db, true, Callable<Unit> {
        __db.beginTransaction()
        try {
            __insertionAdapterOfSpeedAssessmentEntity.insert(entity)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    })

    public override suspend fun deleteById(id: SpeedAssessmentId): Unit = CoroutinesRoom.execute(__db, true, Callable<Unit> {
        // The shared statement is acquired once and bound before the transaction, and the outer
        // finally returns it even if the delete throws. Deleting an id that has no row changes
        // nothing and raises no error.
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteById.acquire()
        var _argIndex: Int = 1
        _stmt.bindString(_argIndex, id.value)
        try {
            __db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } finally {
            __preparedStmtOfDeleteById.release(_stmt)
        }
    })

    public override suspend fun findById(id: SpeedAssessmentId): SpeedAssessmentEntity? {
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM SpeedAssessment WHERE id = ?", 1)
        _statement.bindString(1, id.value)
        val _cancellationSignal = createCancellationSignal()
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<SpeedAssessmentEntity?> {
            public override fun call(): SpeedAssessmentEntity? {
                val _cursor: Cursor = query(__db, _statement, false, _cancellationSignal)
                try {
                    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
                    val _cursorIndexOfUserId: Int = getColumnIndexOrThrow(_cursor, "userId")
                    val _cursorIndexOfCreatedDate: Int = getColumnIndexOrThrow(_cursor, "createdDate")
                    val _cursorIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_cursor, "updatedDate")
                    // The id is the primary key, so at most one row matches; if no row matches,
                    // the result is null.
                    val _result: SpeedAssessmentEntity?
                    if (_cursor.moveToFirst()) {
                        _result = SpeedAssessmentEntity(
                            SpeedAssessmentId(_cursor.getString(_cursorIndexOfId)),
                            UserId(_cursor.getString(_cursorIndexOfUserId)),
                            MainTypeConverters.toInstant(_cursor.getString(_cursorIndexOfCreatedDate)),
                            MainTypeConverters.toInstant(_cursor.getString(_cursorIndexOfUpdatedDate)),
                        )
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    // The cursor is closed and the pooled query is released whether mapping
                    // succeeds or a column lookup throws.
                    _cursor.close()
                    _statement.release()
                }
            }
        })
    }
}
