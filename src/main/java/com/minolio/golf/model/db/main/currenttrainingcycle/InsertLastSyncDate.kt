/*
 * Stores the given instant as the last-sync point under the CurrentTrainingCycle key, which
 * findLastSyncDate reads back.
 */
package com.minolio.golf.model.db.main.currenttrainingcycle

import com.minolio.golf.model.db.main.MainDatabase
import kotlinx.datetime.Instant

suspend fun insertLastSyncDate(mainDatabase: () -> MainDatabase, instant: Instant) {
    mainDatabase().lastSyncEntityDao().insertLastSyncDateByFieldType("CurrentTrainingCycle", instant)
}
