package com.minolio.golf.model.db.main.trainingcycle

import com.minolio.golf.model.db.main.MainDatabase
import kotlinx.datetime.Instant

// Stores the last Firestore sync date for training cycles.
suspend fun insertLastSyncDate(
    mainDatabase: () -> MainDatabase,
    lastSyncDate: Instant,
) {
    // The "TrainingCycle" key must match the one findLastSyncDate reads, or the stored date is
    // never found.
    mainDatabase().lastSyncEntityDao().insertLastSyncDateByFieldType(
        "TrainingCycle",
        lastSyncDate,
    )
}
