/*
 * Reads the last-sync instant stored under the CurrentTrainingCycle key, or null from the DAO.
 */
package com.minolio.golf.model.db.main.currenttrainingcycle

import com.minolio.golf.model.db.main.MainDatabase
import kotlinx.datetime.Instant

suspend fun findLastSyncDate(mainDatabase: () -> MainDatabase): Instant? {
    return mainDatabase().lastSyncEntityDao().findLastSyncDateByFieldType("CurrentTrainingCycle")
}
