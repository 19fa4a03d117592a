/*
 * Room data access for the CurrentTrainingCycle table. Rows are written whole, removed by id, and
 * looked up by training type, either as the full row or as only its trainingCycleId.
 */
package com.minolio.golf.model.db.main.currenttrainingcycle

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.minolio.shared.golf.inline.CurrentTrainingCycleId
import com.minolio.shared.golf.inline.TrainingCycleId
import com.minolio.shared.golf.type.TrainingType

@Dao
interface CurrentTrainingCycleEntityDao {
    /**
     * REPLACE removes any row that clashes on a unique key before inserting, so a second insert
     * with the same id overwrites the first.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: CurrentTrainingCycleEntity)

    @Query("DELETE FROM CurrentTrainingCycle WHERE id = :id")
    suspend fun deleteById(id: CurrentTrainingCycleId)

    @Query("SELECT * FROM CurrentTrainingCycle WHERE trainingType = :trainingType")
    suspend fun findByTrainingType(trainingType: TrainingType): CurrentTrainingCycleEntity?

    @Query("SELECT trainingCycleId FROM CurrentTrainingCycle WHERE trainingType = :trainingType")
    suspend fun findTrainingCycleIdByTrainingType(trainingType: TrainingType): TrainingCycleId?
}
