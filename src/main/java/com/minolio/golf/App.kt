/*
 * Application class whose onCreate reads a Hilt-injected FirestoreSync once at startup, then logs
 * that sync has started.
 */
package com.minolio.golf

import android.app.Application

import co.touchlab.kermit.Logger

import com.minolio.golf.webservice.firebase.FirestoreSync

import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp
class App : Hilt_App() {

    @Inject
    lateinit var firestoreSync: FirestoreSync

    override fun onCreate() {
        // Hilt injects fields during this call, so firestoreSync is read only after it.
        super.onCreate()
        // Fails early if the sync was not injected.
        firestoreSync
        Logger.i("FirestoreSync started")
    }
}
