package com.minolio.golf.usecase

import co.touchlab.kermit.Logger
import com.google.firebase.auth.FirebaseAuth
import com.minolio.golf.model.datastore.UserPreferenceDataSource
import com.minolio.golf.model.db.main.MainDatabaseWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Signs out of Firebase and removes the user's data from the device: every table of main.db and
 * the user preferences. Returns false when that fails.
 */
class SignOutUseCase(
    private val mainDatabaseWrapper: MainDatabaseWrapper,
    private val userPreferenceDataSource: UserPreferenceDataSource,
    private val firebaseAuth: FirebaseAuth,
) {
    suspend operator fun invoke(): Boolean = withContext(Dispatchers.IO) {
        try {
            firebaseAuth.signOut()
            mainDatabaseWrapper.database.clearAllTables()
            userPreferenceDataSource.clearAll()
            true
        } catch (e: Exception) {
            Logger.e(e) { "Failed to sign out" }
            false
        }
    }
}
