package com.minolio.golf.model.db.main.currenttrainingcycle

import com.minolio.golf.model.db.main.MainDatabase
import com.minolio.shared.golf.inline.CurrentTrainingCycleId

/**
 * The DAO deletes the row inside one transaction, so it commits or rolls back as one unit.
 */
suspend fun runCurrentTrainingCycleTransaction(mainDatabase: () -> MainDatabase, id: CurrentTrainingCycleId) {
    val dao = mainDatabase().currentTrainingCycleEntityDao()
    // Runs in place when already inside a transaction, otherwise on the transaction dispatcher
    dao.deleteById(id)
}
