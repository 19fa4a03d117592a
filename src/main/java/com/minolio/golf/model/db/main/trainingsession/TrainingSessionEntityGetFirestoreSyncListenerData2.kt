package com.minolio.golf.model.db.main.trainingsession

import com.minolio.golf.model.db.main.MainDatabase
import kotlinx.datetime.Instant

// Reads the last sync date stored for the "TrainingSession" collection.
suspend fun trainingSessionLastSyncDate(mainDatabase: () -> MainDatabase): Instant? =
    mainDatabase().lastSyncEntityDao().findLastSyncDateByFieldType("TrainingSession")
