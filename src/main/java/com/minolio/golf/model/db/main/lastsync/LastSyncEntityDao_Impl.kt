package com.minolio.golf.model.db.main.lastsync

import androidx.room.RoomDatabase
import androidx.work.impl.model.`WorkTagDao_Impl$1`
import androidx.work.impl.model.`WorkTagDao_Impl$2`

@Suppress(
    "SuspiciousIndentation",
    "REDUNDANT_PROJECTION",
    "DEPRECATION",
    "BOOLEAN_NULL_CHECK_WARNING",
    "UNNECESSARY_NOT_NULL_ASSERTION",
    "NAME_SHADOWING",
    "CANNOT_CHECK_FOR_EXPECT",
    "USELESS_CAST",
    "RemoveExplicitTypeArguments",
)
/**
 * Only the insert statement is kept. It is shared, so every use must acquire it and then release
 * it.
 */
public class LastSyncEntityDao_Impl(
  __db: RoomDatabase,
) {
  @JvmField
  public val __db: RoomDatabase

  @JvmField
  public val __preparedStmtOfInsertLastSyncDateByFieldType: `WorkTagDao_Impl$2`
  init {
    this.__db = __db
    // The resulting adapter is not stored
    `WorkTagDao_Impl$1`(__db, 8)
    this.__preparedStmtOfInsertLastSyncDateByFieldType = `WorkTagDao_Impl$2`(__db, 28)
  }
}
