package com.minolio.golf.model.db.main.lastsync

public class LastSyncEntity {
    /**
     * This class holds no fields, so any two instances are equal, and toString shows every field
     * as null.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LastSyncEntity) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int = throw NullPointerException()

    public override fun toString(): String =
            "LastSyncEntity(entityName=null, field=null, value=null, updatedDate=null)"
}
