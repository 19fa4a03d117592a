/*
 * Returns the last sync date stored under the "User" field type, or null when the DAO finds none.
 */
package com.minolio.golf.model.db.main.user

import com.minolio.golf.model.db.main.MainDatabase
import kotlinx.datetime.Instant

internal suspend fun userLastSyncDateLookup(
    mainDatabase: () -> MainDatabase,
): Instant? {
    return mainDatabase()
        .lastSyncEntityDao()
        .findLastSyncDateByFieldType(
            "User",
        )
}
