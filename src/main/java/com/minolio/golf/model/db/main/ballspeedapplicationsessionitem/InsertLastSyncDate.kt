/*
 * Stores the given instant as the last sync date, under the same key that getLastSyncDate reads
 * back.
 */
package com.minolio.golf.model.db.main.ballspeedapplicationsessionitem

import com.minolio.golf.model.db.main.MainDatabase
import kotlinx.datetime.Instant

suspend fun insertLastSyncDate(mainDatabase: () -> MainDatabase, instant: Instant) {
    mainDatabase().lastSyncEntityDao().insertLastSyncDateByFieldType("BallSpeedApplicationSessionItem", instant)
}
