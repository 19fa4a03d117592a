package com.minolio.golf.model.db.main.physicalassessment

import com.minolio.golf.model.db.main.MainDatabase

// Loads the last sync date stored for the physical assessment collection.
class FindLastSyncDateLambda(
    private val mainDatabase: () -> MainDatabase
) {
    /**
     * The key must match the one InsertLastSyncDateLambda writes under.
     */
    suspend operator fun invoke() = mainDatabase()
        .lastSyncEntityDao()
        .findLastSyncDateByFieldType("PhysicalAssessment")
}
