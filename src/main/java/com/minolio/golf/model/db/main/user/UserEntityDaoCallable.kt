/*
 * Runs one Room write or lookup for the DAO passed as owner, with classId choosing the operation
 * and argument carrying its entity, id, list or prepared query. Each branch casts owner to the DAO
 * implementation it expects and argument to the type it needs, so a classId paired with the wrong
 * owner or argument fails with ClassCastException. Inserts and deletes run inside a transaction on
 * that DAO's database and mark it successful only after the statement returns, so an exception
 * leaves endTransaction to roll the work back. Acquired statements are released, and the query's
 * cursor is closed, in finally blocks whatever the outcome.
 */
package com.minolio.golf.model.db.main.user

import androidx.room.RoomSQLiteQuery
import androidx.room.util.query

import com.minolio.golf.model.db.main.trainingcycle.TrainingCycleEntity
import com.minolio.golf.model.db.main.trainingcycle.TrainingCycleEntityDao_Impl
import com.minolio.golf.model.db.main.trainingsession.TrainingSessionEntity
import com.minolio.golf.model.db.main.trainingsession.TrainingSessionEntityDao_Impl
import com.minolio.golf.model.db.main.userequipment.UserEquipmentEntity
import com.minolio.golf.model.db.main.userequipment.UserEquipmentEntityDao_Impl
import com.minolio.golf.model.db.main.userrole.UserRoleEntity
import com.minolio.golf.model.db.main.userrole.UserRoleEntityDao_Impl
import com.minolio.shared.golf.inline.TrainingCycleId
import com.minolio.shared.golf.inline.TrainingSessionId
import com.minolio.shared.golf.inline.UserId

import java.util.concurrent.Callable

// Runs one DAO operation; classId selects which
@Suppress("UNCHECKED_CAST")
class UserEntityDaoCallable(val classId: Int, val owner: Any, val argument: Any)
    : Callable<Any?> {
    /**
     * Codes 0, 2 and 4 yield the new row id as Long and code 9 yields an Int. Every other code
     * yields Unit, including any unlisted value, which reaches the else branch.
     */
    override fun call(): Any? = when (classId) {
        // Inserts one UserEntity. setTransactionSuccessful sits inside apply so that the row id
        // from insertAndReturnId stays the value of the whole branch.
        0 -> {
            (owner as UserEntityDao_Impl).__db
                .beginTransaction()
            try {
                (owner as UserEntityDao_Impl)
                    .__insertionAdapterOfUserEntity
                    .insertAndReturnId(argument as UserEntity).apply {

                    (owner as UserEntityDao_Impl).__db
                        .setTransactionSuccessful()
                }
            } finally {
                (owner as UserEntityDao_Impl).__db
                    .endTransaction()
            }
        }
        // Deletes a training cycle by id. The statement from acquire must go back through release,
        // which the outer finally does even when binding or execution throws.
        1 -> {
            (owner as TrainingCycleEntityDao_Impl).__db.apply {
                (owner as TrainingCycleEntityDao_Impl).__preparedStmtOfDeleteById
                    .acquire().apply {
                    // The id text is bound to index 1 before the transaction begins.
                    bindString(1, (argument as TrainingCycleId).value)
                    try {
                        // Inside the nested apply blocks, the transaction calls resolve to the
                        // database receiver, while bindString and executeUpdateDelete resolve to
                        // the acquired statement.
                        beginTransaction()
                        try {
                            // The affected-row count is dropped. A delete that matches nothing is
                            // not an error here and still commits.
                            executeUpdateDelete()
                            setTransactionSuccessful()
                        } finally {
                            endTransaction()
                        }
                    } finally {
                        (owner as TrainingCycleEntityDao_Impl).__preparedStmtOfDeleteById
                            .release(this)
                    }
                }
            }
            Unit
        }
        // Uses the same insert-in-transaction pattern as code 0, but for a TrainingCycleEntity,
        // and returns its row id.
        2 -> {
            (owner as TrainingCycleEntityDao_Impl).__db
                .beginTransaction()
            try {
                (owner as TrainingCycleEntityDao_Impl)
                    .__insertionAdapterOfTrainingCycleEntity
                    .insertAndReturnId(argument as TrainingCycleEntity).apply {

                    (owner as TrainingCycleEntityDao_Impl).__db
                        .setTransactionSuccessful()
                }
            } finally {
                (owner as TrainingCycleEntityDao_Impl).__db
                    .endTransaction()
            }
        }
        // Deletes a training session by id, in the same order as code 1: acquire, bind,
        // transaction, release.
        3 -> {
            (owner as TrainingSessionEntityDao_Impl)
                .__db.apply {
                (owner as TrainingSessionEntityDao_Impl).__preparedStmtOfDeleteById
                    .acquire().apply {
                    bindString(1, (argument as TrainingSessionId).value)
                    try {
                        beginTransaction()
                        try {
                            executeUpdateDelete()
                            setTransactionSuccessful()
                        } finally {
                            endTransaction()
                        }
                    } finally {
                        (owner as TrainingSessionEntityDao_Impl)
                            .__preparedStmtOfDeleteById
                            .release(this)
                    }
                }
            }
            Unit
        }
        // Inserts a TrainingSessionEntity and returns its Long row id.
        4 -> {
            (owner as TrainingSessionEntityDao_Impl).__db
                .beginTransaction()
            try {
                (owner as TrainingSessionEntityDao_Impl)
                    .__insertionAdapterOfTrainingSessionEntity
                    .insertAndReturnId(argument as TrainingSessionEntity).apply {

                    (owner as TrainingSessionEntityDao_Impl).__db
                        .setTransactionSuccessful()
                }
            } finally {
                (owner as TrainingSessionEntityDao_Impl).__db
                    .endTransaction()
            }
        }
        // Deletes a user by id. UserEntityDao_Impl builds this statement from
        // UserEntityDeleteStatement code 9, which is DELETE FROM User WHERE id = ?.
        5 -> {
            (owner as UserEntityDao_Impl).__db.apply {
                (owner as UserEntityDao_Impl).__preparedStmtOfDeleteById.acquire().apply {
                    bindString(1, (argument as UserId).value)
                    try {
                        beginTransaction()
                        try {
                            executeUpdateDelete()
                            setTransactionSuccessful()
                        } finally {
                            endTransaction()
                        }
                    } finally {
                        (owner as UserEntityDao_Impl).__preparedStmtOfDeleteById.release(this)
                    }
                }
            }
            Unit
        }
        // Deletes rows by user id through the equipment DAO's own shared statement.
        6 -> {
            (owner as UserEquipmentEntityDao_Impl).__db.apply {
                (owner as UserEquipmentEntityDao_Impl).__preparedStmtOfDeleteByUserId
                    .acquire().apply {
                    bindString(1, (argument as UserId).value)
                    try {
                        beginTransaction()
                        try {
                            executeUpdateDelete()
                            setTransactionSuccessful()
                        } finally {
                            endTransaction()
                        }
                    } finally {
                        (owner as UserEquipmentEntityDao_Impl).__preparedStmtOfDeleteByUserId
                            .release(this)
                    }
                }
            }
            Unit
        }
        // Inserts the whole iterable in one transaction. If any row throws,
        // setTransactionSuccessful is skipped and none of the rows are kept.
        7 -> {
            (owner as UserEquipmentEntityDao_Impl).__db
                .beginTransaction()
            try {
                (owner as UserEquipmentEntityDao_Impl)
                    .__insertionAdapterOfUserEquipmentEntity
                    .insert(argument as Iterable<UserEquipmentEntity>)
                (owner as UserEquipmentEntityDao_Impl).__db
                    .setTransactionSuccessful()
            } finally {
                (owner as UserEquipmentEntityDao_Impl).__db
                    .endTransaction()
            }
            Unit
        }
        // Deletes user roles by user id, in the same pattern as code 6.
        8 -> {
            (owner as UserRoleEntityDao_Impl).__db.apply {
                (owner as UserRoleEntityDao_Impl).__preparedStmtOfDeleteByUserId
                    .acquire().apply {
                    bindString(1, (argument as UserId).value)
                    try {
                        beginTransaction()
                        try {
                            executeUpdateDelete()
                            setTransactionSuccessful()
                        } finally {
                            endTransaction()
                        }
                    } finally {
                        (owner as UserRoleEntityDao_Impl).__preparedStmtOfDeleteByUserId
                            .release(this)
                    }
                }
            }
            Unit
        }
        // Reads the first column of the first row as an Int. For example, a one-row result of 3
        // yields 3, and an empty result yields 0.
        9 -> {
            query(
                (owner as UserRoleEntityDao_Impl).__db, argument as RoomSQLiteQuery, false
            ).run {
                try {
                    if (moveToFirst()) {
                        getInt(0)
                    } else {
                        0
                    }
                }
                finally {
                    // Because the query object is released here, a caller must not reuse argument
                    // after this callable runs.
                    close()
                    (argument as RoomSQLiteQuery).release()
                }
            }
        }
        else -> {
            (owner as UserRoleEntityDao_Impl).__db
                .beginTransaction()
            // Reached by code 10 and by any other unmatched code. It inserts the user-role
            // iterable with the same all-or-nothing transaction as code 7.
            try {
                (owner as UserRoleEntityDao_Impl).__insertionAdapterOfUserRoleEntity
                    .insert(
                        argument as Iterable<UserRoleEntity>
                    )
                (owner as UserRoleEntityDao_Impl).__db.setTransactionSuccessful()
            } finally {
                (owner as UserRoleEntityDao_Impl).__db.endTransaction()
            }
            Unit
        }
    }
}
