/*
 * Wraps the DAO delete so the Firestore sync listener in PhysicalAssessmentEntity can remove a row
 * by its id.
 */
package com.minolio.golf.model.db.main.physicalassessment

import com.minolio.golf.model.db.main.MainDatabase
import com.minolio.shared.golf.inline.PhysicalAssessmentId

// Removes a physical assessment from the local database.
class DeletePhysicalAssessmentLambda(
    private val mainDatabase: () -> MainDatabase
) {
    suspend operator fun invoke(id: PhysicalAssessmentId) {
        // The database supplier is invoked on each call rather than captured once.
        mainDatabase()
            .physicalAssessmentEntityDao()
            .deleteById(id)
    }
}
