/*
 * Room data access for SpeedAssessment rows: whole-row writes that replace on conflict, deletion
 * by id, and lookup by id, which returns null when no row matches.
 */
package com.minolio.golf.model.db.main.speedassessment

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.minolio.shared.golf.inline.SpeedAssessmentId

@Dao
interface SpeedAssessmentEntityDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: SpeedAssessmentEntity)

    @Query("DELETE FROM SpeedAssessment WHERE id = :id")
    suspend fun deleteById(id: SpeedAssessmentId)

    @Query("SELECT * FROM SpeedAssessment WHERE id = :id")
    suspend fun findById(id: SpeedAssessmentId): SpeedAssessmentEntity?
}
