/*
 * Stores the given instant as this collection's last sync date, the value that findLastSyncDate
 * later reads back.
 */
package com.minolio.golf.model.db.main.clubspeedsessionitem

import com.minolio.golf.model.db.main.MainDatabase

import kotlinx.datetime.Instant

internal suspend fun insertLastSyncDate(mainDatabase: () -> MainDatabase, instant: Instant) {
    mainDatabase().lastSyncEntityDao().insertLastSyncDateByFieldType(
        "ClubSpeedSessionItem",
        instant,
    )
}
