/*
 * Reads the stored last sync instant for this collection, looked up under the collection's name.
 */
package com.minolio.golf.model.db.main.ballspeedapplicationsessionitem

import com.minolio.golf.model.db.main.MainDatabase

suspend fun getLastSyncDate(mainDatabase: () -> MainDatabase) = mainDatabase().lastSyncEntityDao().findLastSyncDateByFieldType("BallSpeedApplicationSessionItem")
