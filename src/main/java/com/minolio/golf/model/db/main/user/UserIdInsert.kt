/*
 * Passes the given id to the user DAO's insertUserId, getting the database from the supplier.
 */
package com.minolio.golf.model.db.main.user

import com.minolio.golf.model.db.main.MainDatabase
import com.minolio.shared.golf.inline.UserId

internal suspend fun userIdInsert(
    id: UserId,
    mainDatabase: () -> MainDatabase,
) {
    mainDatabase().userEntityDao().insertUserId(id)
}
