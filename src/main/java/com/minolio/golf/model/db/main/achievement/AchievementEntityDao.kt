/*
 * Room DAO for the Achievement table. upsert replaces any row with the same id, and deleteById
 * removes the matching row or does nothing when no row matches.
 */
package com.minolio.golf.model.db.main.achievement

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.minolio.shared.golf.inline.AchievementId

@Dao
interface AchievementEntityDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(achievementEntity: AchievementEntity)

    @Query("DELETE FROM " + "Achievement " + "WHERE id = :id")
    suspend fun deleteById(id: AchievementId)

}
