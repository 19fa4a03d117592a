package com.minolio.golf.model.db.main.currenttrainingcycle

import androidx.room.CoroutinesRoom
import com.android.billingclient.api.CurrentTrainingCycleCallable
import com.minolio.golf.model.db.main.MainDatabase
import com.minolio.shared.golf.inline.CurrentTrainingCycleId

/**
 * Passing true as inTransaction makes everything the callable does commit or roll back as one
 * unit.
 */
suspend fun runCurrentTrainingCycleTransaction(mainDatabase: () -> MainDatabase, id: CurrentTrainingCycleId) {
    val dao = mainDatabase().currentTrainingCycleEntityDao()
    // Runs in place when already inside a transaction, otherwise on the transaction dispatcher
    CoroutinesRoom.execute(dao.__db, true, CurrentTrainingCycleCallable(14, dao, id, false))
}
