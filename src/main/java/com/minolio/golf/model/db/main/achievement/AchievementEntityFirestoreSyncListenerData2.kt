package com.minolio.golf.model.db.main.achievement

import com.minolio.golf.model.db.main.MainDatabase

import kotlinx.datetime.Instant

// The database is resolved on every call, not when the listener is built.
internal suspend fun achievementEntityFirestoreSyncListenerData2(
    mainDatabase: () -> MainDatabase
): Instant? = mainDatabase().lastSyncEntityDao().findLastSyncDateByFieldType(
    "Achievement"
)
