package com.minolio.golf.model.db.main.trainingcycle

import com.minolio.golf.model.db.main.MainDatabase
import com.minolio.shared.golf.inline.TrainingCycleId

// Removes the local training cycle with the given id.
suspend fun deleteTrainingCycleById(
    mainDatabase: () -> MainDatabase,
    id: TrainingCycleId,
) {
    // Only the local table is touched; nothing here reaches Firestore.
    mainDatabase().trainingCycleEntityDao().deleteById(id)
}
