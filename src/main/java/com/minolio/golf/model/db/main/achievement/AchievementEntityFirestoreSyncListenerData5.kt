/*
 * Serves as the listener's deleteEntity: it removes the Achievement row with this id, getting the
 * database when called.
 */
package com.minolio.golf.model.db.main.achievement

import com.minolio.golf.model.db.main.MainDatabase
import com.minolio.shared.golf.inline.AchievementId

internal suspend fun achievementEntityFirestoreSyncListenerData5(
    mainDatabase: () -> MainDatabase,
    id: AchievementId
) {
    mainDatabase().achievementEntityDao().deleteById(
        id=id
    )
}
