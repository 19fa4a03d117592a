/*
 * Deletes the Room row with the given id and serves as the sync listener's delete callback.
 */
package com.minolio.golf.model.db.main.clubspeedsessionitem

import com.minolio.golf.model.db.main.MainDatabase
import com.minolio.shared.golf.inline.ClubSpeedSessionItemId

internal suspend fun executeClubSpeedSessionItemDao(mainDatabase: () -> MainDatabase, id: ClubSpeedSessionItemId) {
    mainDatabase().clubSpeedSessionItemEntityDao().deleteClubSpeedSessionItemById(id)
}
