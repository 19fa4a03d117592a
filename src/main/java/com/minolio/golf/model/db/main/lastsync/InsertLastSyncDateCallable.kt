/*
 * Writes one last-sync row for LastSyncEntityDao_Impl. It binds four values into the DAO's shared
 * INSERT OR REPLACE statement, runs the statement in a transaction and then gives it back. The
 * constructor takes field and value before lastSyncDate, an order that differs from the DAO
 * method's parameters, so callers must pass arguments in this constructor's order.
 */
package com.minolio.golf.model.db.main.lastsync

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable
import kotlinx.datetime.Instant

import com.minolio.golf.model.db.main.MainTypeConverters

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
    "FinalPrivateName",
)
public class InsertLastSyncDateCallable(
  @JvmField public val __dao: LastSyncEntityDao_Impl,
  @JvmField public val entityName: String,
  @JvmField public val field: String,
  @JvmField public val value: String?,
  @JvmField public val lastSyncDate: Instant,
) : Callable<Unit> {
  override fun call(): Unit {
    val _preparedStmt = __dao.__preparedStmtOfInsertLastSyncDateByFieldType
    val _db: RoomDatabase = __dao.__db
    val _statement: SupportSQLiteStatement = _preparedStmt.acquire()
    var _argIndex: Int = 1
    // Parameter positions follow the statement's column list: entityName, field, value,
    // updatedDate.
    _statement.bindString(_argIndex, entityName)
    _argIndex = 2
    _statement.bindString(_argIndex, field)
    _argIndex = 3
    val _value: String? = value
    // A null value is bound as SQL NULL rather than text, matching the nullable value column.
    if (_value == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, _value)
    }
    // Binds lastSyncDate to parameter 4
    _statement.bindString(4, MainTypeConverters.fromInstant(lastSyncDate))
    try {
      _db.beginTransaction()
      try {
        _statement.executeInsert()
        _db.setTransactionSuccessful()
      } finally {
        _db.endTransaction()
      }
    } finally {
      // Released in the outer finally so the shared statement goes back to the DAO even if the
      // insert or the transaction throws.
      _preparedStmt.release(_statement)
    }
  }
}
