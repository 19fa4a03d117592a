package com.minolio.golf.startup

import android.app.Application
import com.google.firebase.auth.FirebaseAuth
import com.minolio.golf.model.repository.SettingsRepository
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Brings the data of an earlier installed version up to this one (see upgradeApp).
 */
class AppUpgrade(
    val application: Application,
    val auth: FirebaseAuth,
    val settingsRepository: SettingsRepository,
    val ioDispatcher: CoroutineDispatcher,
)
