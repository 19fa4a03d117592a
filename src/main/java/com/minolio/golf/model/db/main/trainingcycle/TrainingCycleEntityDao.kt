/*
 * Room access to TrainingCycle rows: inserts that replace on conflict, deletion and lookup by id,
 * a single row per training type, and the whole table, either as a Flow that re-emits on change or
 * as the list of its training types.
 */
package com.minolio.golf.model.db.main.trainingcycle

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.minolio.shared.golf.inline.TrainingCycleId
import com.minolio.shared.golf.type.TrainingType

import kotlinx.coroutines.flow.Flow

@Dao
interface TrainingCycleEntityDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(trainingCycle: TrainingCycleEntity)

    @Query("DELETE FROM TrainingCycle WHERE id = :id")
    suspend fun deleteById(id: TrainingCycleId)

    @Query("SELECT * FROM TrainingCycle WHERE id = :id")
    suspend fun findById(id: TrainingCycleId): TrainingCycleEntity?

    @Query("SELECT * FROM TrainingCycle WHERE trainingType = :trainingType LIMIT 1")
    suspend fun findTrainingCycleByTrainingType(trainingType: TrainingType): TrainingCycleEntity?

    @Query("SELECT * FROM TrainingCycle")
    fun getAllListAsFlow(): Flow<List<TrainingCycleEntity>>

    /**
     * Returns one entry per row, so a type stored in several rows is repeated.
     */
    @Query("SELECT trainingType FROM TrainingCycle")
    suspend fun getTrainingTypesList(): List<TrainingType>
}
