/*
 * Turns assessment counts into the list of assessment types whose count is zero, with SPEED before
 * PHYSICAL.
 */
package com.minolio.golf.model.repository

import com.minolio.golf.model.db.main.MainDatabaseWrapper
import com.minolio.shared.golf.type.AssessmentType

class AssessmentRepository(
    val mainDatabaseWrapper: MainDatabaseWrapper,
) {

    fun getExistingAssessmentTypes(
        speedCount: Int,
        physicalCount: Int,
    ): List<AssessmentType> {
        // For example, speedCount 0 and physicalCount 3 give [SPEED], and two zero counts give
        // [SPEED, PHYSICAL].
        return buildList {
            if (speedCount == 0) add(AssessmentType.SPEED)
            if (physicalCount == 0) add(AssessmentType.PHYSICAL)
        }
    }
}
