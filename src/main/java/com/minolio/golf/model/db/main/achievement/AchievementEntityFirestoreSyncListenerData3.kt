/*
 * Saves the given instant as the Achievement listener's last sync date, getting the database only
 * when called.
 */
package com.minolio.golf.model.db.main.achievement

import com.minolio.golf.model.db.main.MainDatabase

import kotlinx.datetime.Instant

internal suspend fun achievementEntityFirestoreSyncListenerData3(
    mainDatabase: () -> MainDatabase,
    utcNow: Instant,
) {
    mainDatabase().lastSyncEntityDao().insertLastSyncDateByFieldType(
        "Achievement",
        utcNow
    )
}
