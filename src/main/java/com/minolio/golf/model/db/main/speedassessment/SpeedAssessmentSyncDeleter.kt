/*
 * Deletes the row with the given id through the DAO; the sync listener's delete callback uses it.
 */
package com.minolio.golf.model.db.main.speedassessment

import com.minolio.golf.model.db.main.MainDatabase
import com.minolio.shared.golf.inline.SpeedAssessmentId

class SpeedAssessmentSyncDeleter(private val mainDatabase: () -> MainDatabase) {
    suspend fun run(id: SpeedAssessmentId) {
        mainDatabase().speedAssessmentEntityDao().deleteById(id)
    }
}
