package com.minolio.golf.model.db.main.physicalassessment

import com.minolio.golf.model.db.main.MainDatabase

import kotlinx.datetime.Instant

// Stores the last sync date for the physical assessment collection.
class InsertLastSyncDateLambda(
    private val mainDatabase: () -> MainDatabase
) {
    /**
     * The database comes from the provider on each call, not once at construction.
     */
    suspend operator fun invoke(instant: Instant) {
        mainDatabase()
            .lastSyncEntityDao()
            .insertLastSyncDateByFieldType("PhysicalAssessment", instant)
    }
}
