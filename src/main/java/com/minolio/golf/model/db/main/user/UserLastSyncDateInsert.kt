/*
 * Records the given instant as the last sync date under the "User" field type, the key
 * userLastSyncDateLookup reads.
 */
package com.minolio.golf.model.db.main.user

import com.minolio.golf.model.db.main.MainDatabase
import kotlinx.datetime.Instant

internal suspend fun userLastSyncDateInsert(
    instant: Instant,
    mainDatabase: () -> MainDatabase,
) {
    mainDatabase()
        .lastSyncEntityDao()
        .insertLastSyncDateByFieldType(
            "User",
            instant,
        )
}
