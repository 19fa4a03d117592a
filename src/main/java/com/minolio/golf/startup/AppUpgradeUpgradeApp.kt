package com.minolio.golf.startup

import co.touchlab.kermit.Logger
import kotlinx.coroutines.flow.first
import android.database.sqlite.SQLiteDatabase

suspend fun AppUpgrade.upgradeApp() {
    // first() takes the single current value of the preference flow; changes made later in this
    // run are not observed.
    val lastInstalledVersionCode = settingsRepository.devicePreferenceDataSource.lastInstalledVersionCodePref.flow.first()
    Logger.i { "Checking for app upgrade from [$lastInstalledVersionCode]" }

    // handle fresh installs - a missing value for the last installed version code means the app
    // is being installed for the first time
    if (lastInstalledVersionCode == 0) {
        Logger.i { "Skipping app upgrade on fresh install" }
        // Recording 1016 keeps the next launch off the fresh-install path and out of the pre-1010
        // cleanup.
        settingsRepository.setLastInstalledVersionCodeAsync(1016)
        return
    }

    // if upgrading from a version before 1010, remove database files
    if (lastInstalledVersionCode < 1010) {
        Logger.w { "Migrating to 1010" }

        // Delete database files
        val databaseFilePath = application.getDatabasePath("main.db")
        SQLiteDatabase.deleteDatabase(databaseFilePath)

        // also sign out of firebase
        auth.signOut()

        // Delete datastore preferences
        settingsRepository.clearAll()
    }

    // record the current version of the app
    settingsRepository.setLastInstalledVersionCodeAsync(1016)
}
