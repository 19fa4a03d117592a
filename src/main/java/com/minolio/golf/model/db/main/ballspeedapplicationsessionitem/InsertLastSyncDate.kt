package com.minolio.golf.model.db.main.ballspeedapplicationsessionitem

import com.minolio.golf.webservice.firebase.FirestoreSync
import kotlinx.datetime.Instant

/**
 * instant may be null and is handed to the DAO unchanged.
 */
suspend fun FirestoreSync.insertLastSyncDate(instant: Instant) {
    mainDatabase().lastSyncEntityDao().insertLastSyncDateByFieldType("BallSpeedApplicationSessionItem", instant)
}
