/*
 * Pulls the Application, FirebaseAuth, settings repository and IO dispatcher out of the Hilt
 * singleton component, wraps them in an AppUpgrade and runs its upgradeApp extension on the IO
 * dispatcher. The declared dependencies make androidx.startup finish logging, Firebase and
 * WorkManager setup before this check starts.
 */
package com.minolio.golf.startup

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import com.google.firebase.auth.FirebaseAuth
import com.minolio.golf.model.repository.SettingsRepository
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking
import kotlin.collections.listOf

// Check for App Upgrade ==========================================================================
// Runs as an androidx.startup initializer and blocks until the upgrade check has completed

class AppUpgradeInitializer : Initializer<Unit> {

    /**
     * androidx.startup constructs initializers itself, so Hilt cannot inject them; dependencies
     * are fetched from the singleton component through this entry point instead.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface AppUpgradeInitializerInjector {
        fun provideApplication(): Application
        fun provideFirebaseAuth(): FirebaseAuth
        fun provideSettingsRepository(): SettingsRepository
        fun provideIODispatcher(): CoroutineDispatcher
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(
        LoggingInitializer::class.java,
        FirebaseInitializer::class.java,
        WorkManagerInitializer::class.java,
    )

    override fun create(context: Context) {
        val appContext = context.applicationContext ?: throw IllegalStateException("Missing Application Context")
        val entryPoint: AppUpgradeInitializerInjector = EntryPoints.get(appContext, AppUpgradeInitializerInjector::class.java)

        val application = entryPoint.provideApplication()
        val firebaseAuth = entryPoint.provideFirebaseAuth()
        val settingsRepository = entryPoint.provideSettingsRepository()
        val ioDispatcher = entryPoint.provideIODispatcher()

        // runBlocking holds the calling thread until upgradeApp returns. For example, a stored
        // version code of 1005 is below 1010, so main.db is deleted, Firebase is signed out and
        // settings are cleared before 1016 is recorded.
        runBlocking(ioDispatcher) {
            AppUpgrade(application, firebaseAuth, settingsRepository, ioDispatcher)
                .upgradeApp()
        }
    }
}
