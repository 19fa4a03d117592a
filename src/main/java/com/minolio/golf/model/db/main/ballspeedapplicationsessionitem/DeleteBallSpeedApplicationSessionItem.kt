package com.minolio.golf.model.db.main.ballspeedapplicationsessionitem

import androidx.room.CoroutinesRoom
import com.android.billingclient.api.zzat
import com.minolio.golf.webservice.firebase.FirestoreSync
import com.minolio.shared.golf.inline.BallSpeedApplicationSessionItemId

/**
 * Suspends until CoroutinesRoom.execute completes. The id is passed to the DAO unchanged.
 */
suspend fun FirestoreSync.deleteBallSpeedApplicationSessionItem(id: BallSpeedApplicationSessionItemId) {
    val dao = mainDatabase().ballSpeedApplicationSessionItemEntityDao()
    // Runs the DAO's delete statement inside a Room transaction
    CoroutinesRoom.execute(dao.__db, true, zzat(6, dao, id, false))
}
