/*
 * Room data access for PhysicalAssessment rows: whole-row writes that replace on conflict,
 * deletion by id, and lookup by id, which returns null when no row matches.
 */
package com.minolio.golf.model.db.main.physicalassessment

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.minolio.shared.golf.inline.PhysicalAssessmentId

@Dao
interface PhysicalAssessmentEntityDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: PhysicalAssessmentEntity)

    @Query("DELETE FROM PhysicalAssessment WHERE id = :id")
    suspend fun deleteById(id: PhysicalAssessmentId)

    @Query("SELECT * FROM PhysicalAssessment WHERE id = :id")
    suspend fun findById(id: PhysicalAssessmentId): PhysicalAssessmentEntity?
}
