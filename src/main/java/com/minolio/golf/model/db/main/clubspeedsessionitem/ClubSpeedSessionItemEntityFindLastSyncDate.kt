/*
 * Reads this collection's stored last sync date from the last-sync table.
 */
package com.minolio.golf.model.db.main.clubspeedsessionitem

import com.minolio.golf.model.db.main.MainDatabase

internal suspend fun findLastSyncDate(mainDatabase: () -> MainDatabase) =
    mainDatabase().lastSyncEntityDao().findLastSyncDateByFieldType(
        "ClubSpeedSessionItem",
    )
