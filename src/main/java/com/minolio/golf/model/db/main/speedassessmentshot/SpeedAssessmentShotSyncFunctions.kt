/*
 * Helpers the shot listener calls to read and save its last-sync time, both filed under the
 * SpeedAssessmentShot key, and to delete one shot row by id. Each one fetches the database from
 * the supplied factory at call time.
 */
package com.minolio.golf.model.db.main.speedassessmentshot

import com.minolio.golf.model.db.main.MainDatabase
import com.minolio.shared.golf.inline.SpeedAssessmentShotId
import kotlinx.datetime.Instant

suspend fun loadLastSyncDate(mainDatabase: () -> MainDatabase) =
    mainDatabase().lastSyncEntityDao().findLastSyncDateByFieldType("SpeedAssessmentShot")

suspend fun saveLastSyncDate(mainDatabase: () -> MainDatabase, lastSyncDateTime: Instant) {
    mainDatabase().lastSyncEntityDao().insertLastSyncDateByFieldType("SpeedAssessmentShot", lastSyncDateTime)
}

suspend fun deleteSpeedAssessmentShot(mainDatabase: () -> MainDatabase, id: SpeedAssessmentShotId) {
    mainDatabase().speedAssessmentShotEntityDao().deleteById(id)
}
