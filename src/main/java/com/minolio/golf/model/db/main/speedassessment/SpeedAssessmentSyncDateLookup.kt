/*
 * Reads the last sync time stored under the SpeedAssessment key, returning null when the DAO finds
 * none.
 */
package com.minolio.golf.model.db.main.speedassessment

import com.minolio.golf.model.db.main.MainDatabase

import kotlinx.datetime.Instant

class SpeedAssessmentSyncDateLookup(private val mainDatabase: () -> MainDatabase) {
    suspend fun run(): Instant? {
        return mainDatabase().lastSyncEntityDao().findLastSyncDateByFieldType("SpeedAssessment")
    }
}
