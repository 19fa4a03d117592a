/*
 * Counts the saved speed and physical assessments, each as a Flow that emits again whenever its
 * table changes.
 */
package com.minolio.golf.model.db.main.assessment

import androidx.room.Dao
import androidx.room.Query

import kotlinx.coroutines.flow.Flow

@Dao
interface AssessmentDao {
    @Query("SELECT COUNT(*) FROM SpeedAssessment")
    fun findSpeedAssessmentCountFlow(): Flow<Int>

    @Query("SELECT COUNT(*) FROM PhysicalAssessment")
    fun findPhysicalAssessmentCountFlow(): Flow<Int>
}
