/*
 * Provides two flows, each emitting the row count of one assessment table and running its query
 * again whenever Room reports a write to that table. Both pass the cursor read to
 * AssessmentQueryCallable with classId 1, which takes the single-integer branch.
 */
package com.minolio.golf.model.db.main.assessment

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery

import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST")
public class AssessmentDao_Impl(
    @JvmField val __db: RoomDatabase,
) : AssessmentDao {
    public override fun findSpeedAssessmentCountFlow(): Flow<Int> {
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM SpeedAssessment", 0)
        // Passing false runs the query outside a transaction, and the table array lists the tables
        // whose changes trigger a new emission.
        return CoroutinesRoom.createFlow(__db, false, arrayOf("SpeedAssessment"),
            AssessmentQueryCallable(this, _statement, 1)) as Flow<Int>
    }

    public override fun findPhysicalAssessmentCountFlow(): Flow<Int> {
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM PhysicalAssessment", 0)
        return CoroutinesRoom.createFlow(__db, false, arrayOf("PhysicalAssessment"),
            AssessmentQueryCallable(this, _statement, 1)) as Flow<Int>
    }
}
