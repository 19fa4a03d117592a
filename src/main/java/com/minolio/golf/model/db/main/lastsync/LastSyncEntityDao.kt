package com.minolio.golf.model.db.main.lastsync

import androidx.room.Dao
import androidx.room.Query

import kotlinx.datetime.Instant

/**
 * Last sync dates are keyed by the synced collection name and the Firestore field the listener
 * compares, "updatedDate" unless given.
 */
@Dao
interface LastSyncEntityDao {
    @Query("SELECT updatedDate FROM LastSync WHERE entityName = :entityName AND field = :field")
    suspend fun findLastSyncDateByFieldType(entityName: String, field: String = "updatedDate"): Instant?

    @Query("INSERT OR REPLACE INTO LastSync (entityName, field, value, updatedDate) VALUES (:entityName, :field, :value, :lastSyncDate)")
    suspend fun insertLastSyncDateByFieldType(entityName: String, lastSyncDate: Instant, field: String = "updatedDate", value: String? = null)
}
