/*
 * Gets RemoteConfig from the Hilt singleton component, activates it and then starts a fetch,
 * logging the elapsed time when done. An exception from either call is logged and swallowed, so
 * startup carries on with default config values. Only logging is listed as a dependency.
 */
package com.minolio.golf.startup

import android.content.Context
import androidx.startup.Initializer
import co.touchlab.kermit.Logger
import com.google.firebase.functions.FirebaseFunctions
import com.minolio.golf.model.config.RemoteConfig
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlin.collections.listOf

class FirebaseInitializer : Initializer<Unit> {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface RemoteConfigInitializerInjector {
        fun provideFirebaseFunctions(): FirebaseFunctions
        fun provideRemoteConfig(): RemoteConfig
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(
        LoggingInitializer::class.java,
    )

    override fun create(context: Context) {
        val startTime = System.currentTimeMillis()
        val appContext = context.applicationContext ?: throw IllegalStateException("Missing Application Context")
        val entryPoint: RemoteConfigInitializerInjector = EntryPoints.get(appContext, RemoteConfigInitializerInjector::class.java)
        val functions = entryPoint.provideFirebaseFunctions()
        val remoteConfig = entryPoint.provideRemoteConfig()

        // Remote Config ==========================================================================
        try {
            // If activateAsync throws, fetchAsync is skipped; in every case create still returns
            // normally.
            remoteConfig.activateAsync()
            remoteConfig.fetchAsync()
        } catch (e: Exception) {
            logFailure(e)
        }

        Logger.i { "STARTUP Initializer: RemoteConfigInitializer finished (${System.currentTimeMillis() - startTime}ms)" }
    }

    /**
     * Logged at error severity with the exception attached, so it passes through the writers
     * LoggingInitializer installs, including the Crashlytics writer.
     */
    private fun logFailure(e: Exception) {
        Logger.e(e) { "Failed to init remote config.... skipping and using default config values" }
    }
}
