/*
 * Provides storage access for speed assessment shots on a RoomDatabase. Writes run through
 * CoroutinesRoom.execute and wrap their work in an explicit transaction. Reads bind their
 * parameters into a pooled RoomSQLiteQuery and hand it to FindByAllIdCallable with a classId that
 * picks the row mapping, then cast the untyped result. Club types are stored as their constant
 * names, so the two converters at the end must stay in step with each other. The insertion adapter
 * and delete statements are built once in init and reused on every call.
 */
package com.minolio.golf.model.db.main.speedassessmentshot

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.sqlite.db.SupportSQLiteStatement

import com.minolio.golf.model.db.main.user.`UserEntityDao_Impl$1`
import com.minolio.golf.model.db.main.user.UserEntityDeleteStatement
import com.minolio.shared.golf.inline.SpeedAssessmentId
import com.minolio.shared.golf.inline.SpeedAssessmentShotId
import com.minolio.shared.golf.type.ClubType

import java.util.concurrent.Callable

@Suppress("ktlint", "UNCHECKED_CAST")
public class SpeedAssessmentShotEntityDao_Impl(
    public val __db: RoomDatabase,
) : SpeedAssessmentShotEntityDao {
    public val __insertionAdapterOfSpeedAssessmentShotEntity: `UserEntityDao_Impl$1`

    public val __preparedStmtOfDeleteById: UserEntityDeleteStatement

    public val __preparedStmtOfDeleteBySpeedAssessmentId: UserEntityDeleteStatement

    init {
        // The shared adapter and statement classes select their query by the trailing id.
        __insertionAdapterOfSpeedAssessmentShotEntity = `UserEntityDao_Impl$1`(__db, this, 5)
        __preparedStmtOfDeleteById = UserEntityDeleteStatement(__db, 3)
        __preparedStmtOfDeleteBySpeedAssessmentId = UserEntityDeleteStatement(__db, 4)
    }

    /**
     * All entities are inserted in one transaction. If any insert throws, setTransactionSuccessful
     * is skipped and endTransaction rolls the batch back, so either every row of the list is
     * written or none is.
     */
    public override suspend fun insertAll(entities: List<SpeedAssessmentShotEntity>): Unit =
        CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        public override fun call() {
            __db.beginTransaction()
            try {
                __insertionAdapterOfSpeedAssessmentShotEntity.insert(entities)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        }
    })

    public override suspend fun deleteById(id: SpeedAssessmentShotId): Unit =
        CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        public override fun call() {
            // The statement is acquired before the transaction starts and released in the outer
            // finally. It goes back for reuse even when executing or committing throws.
            val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteById.acquire()
            _stmt.bindString(1, id.value)
            try {
                __db.beginTransaction()
                try {
                    // The affected-row count is discarded, so deleting an id that does not exist
                    // completes without error.
                    _stmt.executeUpdateDelete()
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                }
            } finally {
                __preparedStmtOfDeleteById.release(_stmt)
            }
        }
    })

    /**
     * Follows the same acquire, bind, transact and release sequence as deleteById, but removes
     * every shot belonging to one assessment.
     */
    public override suspend fun deleteByAssessmentId(speedAssessmentId: SpeedAssessmentId): Unit =
        CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        public override fun call() {
            val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteBySpeedAssessmentId.acquire()
            _stmt.bindString(1, speedAssessmentId.value)
            try {
                __db.beginTransaction()
                try {
                    _stmt.executeUpdateDelete()
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                }
            } finally {
                __preparedStmtOfDeleteBySpeedAssessmentId.release(_stmt)
            }
        }
    })

    public override suspend fun findByAllId(speedAssessmentId: SpeedAssessmentId): List<SpeedAssessmentShotEntity> {
        // The trailing 1 is the number of bind arguments. The column name order is quoted because
        // ORDER is an SQL keyword, and the rows come back sorted by that column.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM SpeedAssessmentShot WHERE speedAssessmentId = ? ORDER BY `order`", 1)
        _statement.bindString(1, speedAssessmentId.value)
        // false marks the call as a read with no transaction, and the cancellation signal lets
        // coroutine cancellation abort the running query. classId 0 selects the full-entity
        // mapping.
        return CoroutinesRoom.execute(__db, false, createCancellationSignal(),
            FindByAllIdCallable(this, _statement, 0)) as List<SpeedAssessmentShotEntity>
    }

    public override suspend fun findDistinctClubTypes(speedAssessmentId: SpeedAssessmentId): List<ClubType> {
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT DISTINCT clubType FROM SpeedAssessmentShot WHERE speedAssessmentId = ?", 1)
        _statement.bindString(1, speedAssessmentId.value)
        // classId 1 makes the callable read only column 0 of each row as a club type.
        return CoroutinesRoom.execute(__db, false, createCancellationSignal(),
            FindByAllIdCallable(this, _statement, 1)) as List<ClubType>
    }

    public override suspend fun getStatsByClubType(clubType: ClubType, speedAssessmentId: SpeedAssessmentId): SpeedAssessmentStatsData {
        // Bind positions must follow the placeholders in GET_STATS_BY_CLUB_TYPE_SQL: club type
        // first, then assessment id. The club type is bound in its stored text form so it can
        // match the column, and an empty result throws instead of returning.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(SpeedAssessmentShotEntityDao.GET_STATS_BY_CLUB_TYPE_SQL, 2)
        _statement.bindString(1, __ClubType_enumToString(clubType))
        _statement.bindString(2, speedAssessmentId.value)
        return CoroutinesRoom.execute(__db, false, createCancellationSignal(),
            FindByAllIdCallable(this, _statement, 2)) as SpeedAssessmentStatsData
    }

    // Maps a stored clubType column value back to its enum constant.
    public fun __ClubType_stringToEnum(_value: String): ClubType {
        // Matching is exact and case-sensitive, so "iron_7" or "IRON7" throws
        // IllegalArgumentException rather than mapping to IRON_7.
        return when (_value) {
            "DRIVER" -> ClubType.DRIVER
            "WOOD_3" -> ClubType.WOOD_3
            "WOOD_5" -> ClubType.WOOD_5
            "IRON_3" -> ClubType.IRON_3
            "IRON_4" -> ClubType.IRON_4
            "IRON_5" -> ClubType.IRON_5
            "IRON_6" -> ClubType.IRON_6
            "IRON_7" -> ClubType.IRON_7
            "IRON_8" -> ClubType.IRON_8
            "IRON_9" -> ClubType.IRON_9
            "WEDGE_PITCHING" -> ClubType.WEDGE_PITCHING
            "WEDGE_LOB" -> ClubType.WEDGE_LOB
            "WEDGE_GAP" -> ClubType.WEDGE_GAP
            "WEDGE_SAND" -> ClubType.WEDGE_SAND
            "PUTTER" -> ClubType.PUTTER
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
        }
    }

    public companion object {
        // Maps a club type to the value stored in the clubType column.
        @JvmStatic
        public fun __ClubType_enumToString(_value: ClubType): String {
            // This when has no else branch, so adding a ClubType constant stops compilation until
            // it is mapped here. It then also needs a matching entry in __ClubType_stringToEnum,
            // or reading that value back will throw.
            return when (_value) {
                ClubType.DRIVER -> "DRIVER"
                ClubType.WOOD_3 -> "WOOD_3"
                ClubType.WOOD_5 -> "WOOD_5"
                ClubType.IRON_3 -> "IRON_3"
                ClubType.IRON_4 -> "IRON_4"
                ClubType.IRON_5 -> "IRON_5"
                ClubType.IRON_6 -> "IRON_6"
                ClubType.IRON_7 -> "IRON_7"
                ClubType.IRON_8 -> "IRON_8"
                ClubType.IRON_9 -> "IRON_9"
                ClubType.WEDGE_PITCHING -> "WEDGE_PITCHING"
                ClubType.WEDGE_LOB -> "WEDGE_LOB"
                ClubType.WEDGE_GAP -> "WEDGE_GAP"
                ClubType.WEDGE_SAND -> "WEDGE_SAND"
                ClubType.PUTTER -> "PUTTER"
            }
        }
    }
}
