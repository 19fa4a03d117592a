package com.minolio.golf.model.db.main.ballspeedapplicationsessionitem

import com.minolio.golf.model.db.main.MainDatabase
import com.minolio.shared.golf.inline.BallSpeedApplicationSessionItemId

/**
 * Suspends until the DAO's delete completes. The id is passed to the DAO unchanged.
 */
suspend fun deleteBallSpeedApplicationSessionItem(mainDatabase: () -> MainDatabase, id: BallSpeedApplicationSessionItemId) {
    val dao = mainDatabase().ballSpeedApplicationSessionItemEntityDao()
    // Runs the DAO's delete statement inside a Room transaction
    dao.deleteById(id)
}
