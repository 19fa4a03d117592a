/*
 * Wraps the database calls that the SqueezeSessionItem Firestore listener uses: reading and
 * storing its last sync instant under the key "SqueezeSessionItem", and deleting one row by id.
 * Each takes a database factory, which is invoked on every call.
 */
package com.minolio.golf.model.db.main.squeezesessionitem

import com.minolio.golf.model.db.main.MainDatabase
import com.minolio.shared.golf.inline.SqueezeSessionItemId

import kotlinx.datetime.Instant

suspend fun findLastSyncDate(
    mainDatabase: () -> MainDatabase
): Instant? =
    mainDatabase()
        .lastSyncEntityDao()
        .findLastSyncDateByFieldType("SqueezeSessionItem")

suspend fun insertLastSyncDate(
    mainDatabase: () -> MainDatabase,
    lastSyncDate: Instant
) {
    mainDatabase()
        .lastSyncEntityDao()
        .insertLastSyncDateByFieldType("SqueezeSessionItem", lastSyncDate)
}

suspend fun deleteById(mainDatabase: () -> MainDatabase, id: SqueezeSessionItemId) {
    mainDatabase()
        .squeezeSessionItemEntityDao()
        .deleteById(id)
}
