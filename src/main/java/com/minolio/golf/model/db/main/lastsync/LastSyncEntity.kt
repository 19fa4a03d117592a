package com.minolio.golf.model.db.main.lastsync

import androidx.room.Entity

import kotlinx.datetime.Instant

/**
 * One row per synced collection (entityName) and field: the time up to which Firestore changes
 * were read.
 */
@Entity(tableName = "LastSync", primaryKeys = ["entityName", "field"])
public class LastSyncEntity(
    public val entityName: String,
    public val field: String,
    public val value: String?,
    public val updatedDate: Instant,
) {
    /**
     * Two instances are equal when all four fields are equal.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LastSyncEntity) {
            return false
        }
        return entityName == other.entityName && field == other.field && value == other.value &&
            updatedDate == other.updatedDate
    }

    public override fun hashCode(): Int =
        ((entityName.hashCode() * 31 + field.hashCode()) * 31 + (value?.hashCode() ?: 0)) * 31 + updatedDate.hashCode()

    public override fun toString(): String =
            "LastSyncEntity(entityName=$entityName, field=$field, value=$value, updatedDate=$updatedDate)"
}
