package com.minolio.golf.model.db.main.trainingcycle

import com.minolio.golf.model.db.main.MainDatabase
import kotlinx.datetime.Instant

// Reads the last Firestore sync date stored for training cycles.
suspend fun findLastSyncDate(
    mainDatabase: () -> MainDatabase,
): Instant? =
    mainDatabase().lastSyncEntityDao().findLastSyncDateByFieldType(
        "TrainingCycle",
    )
