package com.minolio.golf.model.db.main.speedassessment

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

import com.minolio.shared.golf.inline.SpeedAssessmentId

import java.util.concurrent.Callable

class SpeedAssessmentEntityDao_Impl(
    val __db: RoomDatabase,
) : SpeedAssessmentEntityDao {
    val __insertionAdapterOfSpeedAssessmentEntity: EntityInsertionAdapter<SpeedAssessmentEntity> = object : EntityInsertionAdapter<SpeedAssessmentEntity>(__db) {
        // A row that conflicts on a unique key is replaced, so inserting an already stored
        // assessment overwrites it.
        protected override fun createQuery(): String = "INSERT OR REPLACE INTO `SpeedAssessmentEntity` (`id`,`userId`,`createdDate`,`updatedDate`) VALUES (?,?,?,?)"

        protected override fun bind(statement: SupportSQLiteStatement, entity: SpeedAssessmentEntity) {
            statement.bindString(1, entity.id.value)
            statement.bindString(2, entity.userId.value)
            // Only whole epoch seconds are stored; 12.7 s after the epoch is saved as 12.
            statement.bindLong(3, entity.createdDate.epochSeconds)
            statement.bindLong(4, entity.updatedDate.epochSeconds)
        }
    }

    val __preparedStmtOfDeleteById: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
        public override fun createQuery(): String {
            val _query: String = "DELETE FROM SpeedAssessmentEntity WHERE id = ?"
            return _query
        }
    }

    /**
     * The true flag runs this on Room's transaction executor, matching the explicit transaction
     * inside.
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
        // The statement is shared between calls, so it must be released in the finally below, even
        // when the delete throws.
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteById.acquire()
        var _argIndex: Int = 1
        _stmt.bindString(_argIndex, id.value)
        try {
            __db.beginTransaction()
            try {
                // Matching no row changes zero rows and raises no error.
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } finally {
            __preparedStmtOfDeleteById.release(_stmt)
        }
    })
}
