/*
 * Implements CurrentTrainingCycleEntityDao over a RoomDatabase. Inserts and deletes run as write
 * transactions through CoroutinesRoom.execute. Both lookups bind the training type as text and
 * hand the query to a FindByTrainingTypeCallable, which reads the cursor. The two conversion
 * functions form a pair: enumToString produces the text that is stored and bound in the
 * trainingType column, and stringToEnum turns that text back into the enum when a row is read. The
 * insertion adapter and the delete statement are built once in the constructor and reused by every
 * call.
 */
package com.minolio.golf.model.db.main.currenttrainingcycle

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import com.minolio.golf.model.db.main.user.`UserEntityDao_Impl$1`
import com.minolio.shared.golf.inline.CurrentTrainingCycleId
import com.minolio.shared.golf.inline.TrainingCycleId
import com.minolio.shared.golf.type.TrainingType
import java.util.concurrent.Callable
import kotlin.NoWhenBranchMatchedException

public class CurrentTrainingCycleEntityDao_Impl(
    `__db`: RoomDatabase
) : CurrentTrainingCycleEntityDao {
    @JvmField
    public val __db: RoomDatabase

    /**
     * Built from the database, this DAO and the number 3; insert passes each entity to its insert
     * method inside a transaction.
     */
    @JvmField
    public val __insertionAdapterOfCurrentTrainingCycleEntity: `UserEntityDao_Impl$1`

    /**
     * One compiled DELETE statement shared by all calls: acquire hands it out and release must
     * return it after each use, which deleteById does in a finally block.
     */
    @JvmField
    public val __preparedStmtOfDeleteById: SharedSQLiteStatement

    init {
        this.__db = `__db`
        this.__insertionAdapterOfCurrentTrainingCycleEntity = `UserEntityDao_Impl$1`(`__db`, this, 3)
        this.__preparedStmtOfDeleteById = object : SharedSQLiteStatement(`__db`) {
            public override fun createQuery(): String = "DELETE FROM CurrentTrainingCycle WHERE id = ?"
        }
    }

    public override suspend fun insert(entity: CurrentTrainingCycleEntity): Unit =
        CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        public override fun call() {
            // The transaction wraps the adapter write, so a throw from insert skips
            // setTransactionSuccessful and endTransaction rolls the write back.
            __db.beginTransaction()
            try {
                __insertionAdapterOfCurrentTrainingCycleEntity.insert(entity)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        }
    })

    public override suspend fun deleteById(id: CurrentTrainingCycleId): Unit =
        CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        public override fun call() {
            // Acquired and bound before the try; the outer finally returns it with release even
            // when the delete throws, so the next deleteById can reuse it.
            val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteById.acquire()
            _stmt.bindString(1, id.value)
            try {
                __db.beginTransaction()
                try {
                    // Removes the row whose id equals id.value; if no row matches, nothing changes
                    // and no error is raised, since the affected-row count is discarded.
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
     * Returns null when no row has this training type. If several rows match, only the first is
     * read.
     */
    public override suspend fun findByTrainingType(trainingType: TrainingType): CurrentTrainingCycleEntity? {
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM CurrentTrainingCycle WHERE trainingType = ?", 1)
        _statement.bindString(1, __TrainingType_enumToString(trainingType))
        val _cancellationSignal: CancellationSignal = CancellationSignal()
        // Kind 0 tells the callable to map every column of the row into an entity; the callable
        // also closes the cursor and releases this statement, so the statement serves one query
        // only.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal,
            FindByTrainingTypeCallable(this, _statement, 0)) as CurrentTrainingCycleEntity?
    }

    public override suspend fun findTrainingCycleIdByTrainingType(trainingType: TrainingType):
            TrainingCycleId? {
        // Selects a single column, which the callable with kind 1 reads by position 0; a missing
        // row and a NULL trainingCycleId both give null.
        val _sql: String = "SELECT trainingCycleId FROM CurrentTrainingCycle WHERE trainingType = ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        _statement.bindString(_argIndex, __TrainingType_enumToString(trainingType))
        val _cancellationSignal: CancellationSignal = CancellationSignal()
        val _callable = FindByTrainingTypeCallable(this, _statement, 1)
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, _callable) as TrainingCycleId?
    }

    /**
     * Reverse of __TrainingType_enumToString: these 21 names must stay identical to the strings it
     * writes, or stored rows cannot be read back; unmatched text such as "WARMUP" reaches the else
     * branch and throws IllegalArgumentException.
     */
    public fun __TrainingType_stringToEnum(_value: String): TrainingType = when (_value) {
        "WARM_UP" -> TrainingType.WARM_UP
        "OVERSPEED" -> TrainingType.OVERSPEED
        "COUNTERWEIGHT" -> TrainingType.COUNTERWEIGHT
        "BALL_SPEED_APPLICATION" -> TrainingType.BALL_SPEED_APPLICATION
        "SQUEEZE" -> TrainingType.SQUEEZE
        "FITNESS" -> TrainingType.FITNESS
        "FULL_BODY_MOBILITY" -> TrainingType.FULL_BODY_MOBILITY
        "LOWER_BODY_STRENGTH" -> TrainingType.LOWER_BODY_STRENGTH
        "CORE_STRENGTH" -> TrainingType.CORE_STRENGTH
        "UPPER_BODY_STRENGTH" -> TrainingType.UPPER_BODY_STRENGTH
        "ASAP" -> TrainingType.ASAP
        "MECHANICS" -> TrainingType.MECHANICS
        "GROUND_FORCE" -> TrainingType.GROUND_FORCE
        "ROTATIONAL_SEQUENCING" -> TrainingType.ROTATIONAL_SEQUENCING
        "WRIST_MECHANICS" -> TrainingType.WRIST_MECHANICS
        "ASSESSMENTS" -> TrainingType.ASSESSMENTS
        "SPEED_ASSESSMENT" -> TrainingType.SPEED_ASSESSMENT
        "PHYSICAL_ASSESSMENT" -> TrainingType.PHYSICAL_ASSESSMENT
        "FORCE_BOARD_PRO" -> TrainingType.FORCE_BOARD_PRO
        "BALANCE_AND_STABILITY" -> TrainingType.BALANCE_AND_STABILITY
        "GROUND_REACTION_FORCE" -> TrainingType.GROUND_REACTION_FORCE
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $_value")
    }

    /**
     * Placed in the companion so no instance is needed; both lookups use it to bind their
     * trainingType parameter.
     */
    public companion object {
        // Maps by the declaration order of TrainingType
        @JvmStatic
        public fun __TrainingType_enumToString(_value: TrainingType): String = when (_value.ordinal) {
            // Example: WARM_UP has ordinal 0 and is stored as "WARM_UP", which stringToEnum maps
            // back to TrainingType.WARM_UP; an ordinal above 20 throws
            // NoWhenBranchMatchedException.
            0 -> "WARM_UP"
            1 -> "OVERSPEED"
            2 -> "COUNTERWEIGHT"
            3 -> "BALL_SPEED_APPLICATION"
            4 -> "SQUEEZE"
            5 -> "FITNESS"
            6 -> "FULL_BODY_MOBILITY"
            7 -> "LOWER_BODY_STRENGTH"
            8 -> "CORE_STRENGTH"
            9 -> "UPPER_BODY_STRENGTH"
            10 -> "ASAP"
            11 -> "MECHANICS"
            12 -> "GROUND_FORCE"
            13 -> "ROTATIONAL_SEQUENCING"
            14 -> "WRIST_MECHANICS"
            15 -> "ASSESSMENTS"
            16 -> "SPEED_ASSESSMENT"
            17 -> "PHYSICAL_ASSESSMENT"
            18 -> "FORCE_BOARD_PRO"
            19 -> "BALANCE_AND_STABILITY"
            20 -> "GROUND_REACTION_FORCE"
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
