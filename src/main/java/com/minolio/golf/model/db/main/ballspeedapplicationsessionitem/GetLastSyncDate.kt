package com.minolio.golf.model.db.main.ballspeedapplicationsessionitem

import com.minolio.golf.webservice.firebase.FirestoreSync

/**
 * Keyed by the same string as the entity's Firestore collection name.
 */
suspend fun FirestoreSync.getLastSyncDate() = mainDatabase().lastSyncEntityDao().findLastSyncDateByFieldType("BallSpeedApplicationSessionItem")
