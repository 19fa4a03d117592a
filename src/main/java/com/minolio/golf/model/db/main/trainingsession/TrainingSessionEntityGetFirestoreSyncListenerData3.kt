package com.minolio.golf.model.db.main.trainingsession

import com.minolio.golf.model.db.main.MainDatabase
import kotlinx.datetime.Instant

// Stores the last sync date for the "TrainingSession" collection.
suspend fun insertTrainingSessionLastSyncDate(mainDatabase: () -> MainDatabase, date: Instant) {
    // Written under the key that trainingSessionLastSyncDate reads back.
    mainDatabase().lastSyncEntityDao()
        .insertLastSyncDateByFieldType("TrainingSession", date)
}
