package com.minolio.golf.model.db.main.assessment

import androidx.room.RoomDatabase

/**
 * Holds the Room database that AssessmentQueryCallable queries through __db.
 */
public class AssessmentDao_Impl(
    @JvmField val __db: RoomDatabase,
) {
}
