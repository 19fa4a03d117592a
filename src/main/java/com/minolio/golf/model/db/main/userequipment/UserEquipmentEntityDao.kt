/*
 * Room access to a user's rows in the user_equipments table, keyed by userId: batch writes that
 * replace on conflict, removal of all of a user's rows, and reads as a list, as a list Flow, or as
 * a single-row Flow.
 */
package com.minolio.golf.model.db.main.userequipment

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.minolio.shared.golf.inline.UserId

import kotlinx.coroutines.flow.Flow

@Dao
interface UserEquipmentEntityDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(userEquipment: List<UserEquipmentEntity>)

    @Query("DELETE FROM user_equipments WHERE userId = :userId")
    suspend fun deleteByUserId(userId: UserId)

    @Query("SELECT * FROM `user_equipments` WHERE userId = :userId")
    suspend fun findByAllByUserId(userId: UserId): List<UserEquipmentEntity>

    @Query("SELECT * FROM `user_equipments` WHERE userId = :userId")
    fun observeAllByUserId(userId: UserId): Flow<List<UserEquipmentEntity>>

    /**
     * Runs the same query as observeAllByUserId but maps the result to one row: with several rows
     * Room emits the first, and with none it emits null.
     */
    @Query("SELECT * FROM `user_equipments` WHERE userId = :userId")
    fun getNullableFlowByUserId(userId: UserId): Flow<UserEquipmentEntity?>
}
