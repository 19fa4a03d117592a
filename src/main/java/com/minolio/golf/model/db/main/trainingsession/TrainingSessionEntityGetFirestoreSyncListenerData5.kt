/*
 * Deletes the TrainingSession row with the given id, which serves as the sync listener's
 * deleteEntity.
 */
package com.minolio.golf.model.db.main.trainingsession

import com.minolio.golf.model.db.main.MainDatabase
import com.minolio.shared.golf.inline.TrainingSessionId

suspend fun deleteTrainingSessionEntityById(mainDatabase: () -> MainDatabase, id: TrainingSessionId) {
    mainDatabase().trainingSessionEntityDao().deleteById(id)
}
