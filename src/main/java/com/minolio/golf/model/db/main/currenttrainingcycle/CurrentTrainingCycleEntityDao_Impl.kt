package com.minolio.golf.model.db.main.currenttrainingcycle

import android.os.CancellationSignal
import androidx.media3.ui.HtmlUtils
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.TransactionElement
import androidx.room.getTransactionDispatcher
import androidx.work.acquire
import androidx.work.impl.model.`WorkTagDao_Impl$2`
import com.android.billingclient.api.zzat
import com.minolio.golf.model.db.main.user.`UserEntityDao_Impl$1`
import com.minolio.shared.golf.inline.TrainingCycleId
import com.minolio.shared.golf.type.TrainingType
import kotlin.NoWhenBranchMatchedException
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext

/**
 * Room access to the CurrentTrainingCycle table, which stores TrainingType as the text of its enum
 * name.
 */
public class CurrentTrainingCycleEntityDao_Impl(
    `__db`: RoomDatabase
) {
    @JvmField
    public val __db: RoomDatabase

    @JvmField
    public val __insertionAdapterOfCurrentTrainingCycleEntity: `UserEntityDao_Impl$1`

    @JvmField
    public val __preparedStmtOfDeleteById: `WorkTagDao_Impl$2`

    init {
        this.__db = `__db`
        this.__insertionAdapterOfCurrentTrainingCycleEntity = `UserEntityDao_Impl$1`(`__db`, this, 3)
        this.__preparedStmtOfDeleteById = `WorkTagDao_Impl$2`(`__db`, 27)
    }

    public suspend fun insert(entity: CurrentTrainingCycleEntity): Any? {
        val _callable = zzat(15, this, entity, false)
        val _database: RoomDatabase = __db
        // Already inside a transaction on this database: run in place
        return if (_database.isOpenInternal && _database.inTransaction()) {
            _callable.call()
        } else {
            // Outside a transaction, use the transaction dispatcher in the coroutine context if
            // there is one, else the database's own, so the write runs where the transaction runs.
            val _element: TransactionElement? = coroutineContext[TransactionElement.Key]
            withContext(_element?.transactionDispatcher ?: getTransactionDispatcher(_database)) {
                _callable.call()
            }
        }
    }

    /**
     * Returns null when no row matches or when trainingCycleId is NULL. If several rows match,
     * only the first is read.
     */
    public suspend fun findTrainingCycleIdByTrainingType(trainingType: TrainingType):
            TrainingCycleId? {
        val _sql: String = "SELECT trainingCycleId FROM CurrentTrainingCycle WHERE trainingType = ?"
        val _statement: RoomSQLiteQuery = acquire(1, _sql)
        var _argIndex: Int = 1
        _statement.bindString(_argIndex, __TrainingType_enumToString(trainingType))
        val _cancellationSignal: CancellationSignal = CancellationSignal()
        // Kind 1 takes the single-column read path, which matches this one-column SELECT.
        val _callable = FindByTrainingTypeCallable(this, _statement, 1)
        return suspendCoroutineUninterceptedOrReturn { _continuation ->
            HtmlUtils.execute(__db, _cancellationSignal, _callable, _continuation)
        }
    }

    /**
     * The inverse of __TrainingType_enumToString, and the match is exact and case-sensitive. Any
     * stored text not listed here throws, so renaming a constant makes existing rows unreadable.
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

    public companion object {
        // Maps by the declaration order of TrainingType
        @JvmStatic
        public fun __TrainingType_enumToString(_value: TrainingType): String = when (_value.ordinal) {
            // Inserting or reordering TrainingType constants shifts the ordinals, and then the
            // wrong name is written. Ordinal 4 always yields "SQUEEZE". A 22nd constant (ordinal
            // 21) throws NoWhenBranchMatchedException.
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
