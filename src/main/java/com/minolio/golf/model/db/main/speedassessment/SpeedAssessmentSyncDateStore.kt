/*
 * Records the given time as the last sync under the SpeedAssessment key, the value the lookup
 * class later reads back.
 */
package com.minolio.golf.model.db.main.speedassessment

import com.minolio.golf.model.db.main.MainDatabase

import kotlinx.datetime.Instant

class SpeedAssessmentSyncDateStore(private val mainDatabase: () -> MainDatabase) {
    suspend fun run(date: Instant) {
        mainDatabase().lastSyncEntityDao().insertLastSyncDateByFieldType("SpeedAssessment", date)
    }
}
