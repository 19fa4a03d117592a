/*
 * Initializes WorkManager manually with a Configuration whose worker factory comes from Hilt, then
 * returns the instance as this initializer's result. AppUpgradeInitializer lists this as a
 * dependency, so WorkManager is ready before the upgrade check runs.
 */
package com.minolio.golf.startup

import android.content.Context
import androidx.startup.Initializer
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.impl.WorkManagerImpl
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlin.collections.listOf

class WorkManagerInitializer : Initializer<WorkManager> {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface WorkManagerInitializerInjector {
        fun hiltWorkerFactory(): WorkerFactory
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(
        LoggingInitializer::class.java
    )

    override fun create(context: Context): WorkManager {
        val appContext = context.applicationContext ?: throw IllegalStateException("Missing Application Context")
        val entryPoint: WorkManagerInitializerInjector = EntryPoints.get(appContext, WorkManagerInitializerInjector::class.java)

        // the Hilt worker factory maps the FirestoreOneTimeDataSyncWorker, RemoteConfigSyncWorker and
        // ShopifySyncWorker class names to their assisted factories
        val configuration: Configuration = Configuration.Builder()
            .setWorkerFactory(entryPoint.hiltWorkerFactory())
            .build()

        // This sets the process-wide instance that getInstance returns next, and it throws if
        // WorkManager was already initialized, for example by the library's own default
        // initializer.
        WorkManagerImpl.initialize(context, configuration)

        return WorkManager.getInstance(context)
    }
}
