/*
 * Starts a refresh of billing purchases at startup without waiting for it. The BillingRepository
 * comes from the Hilt singleton component through a nested entry point, and logging and Firebase
 * setup run first.
 */
package com.minolio.golf.startup

import android.content.Context
import androidx.startup.Initializer
import com.minolio.golf.model.repository.BillingRepository
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlin.collections.listOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class BillingInitializer : Initializer<Unit> {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface AppUpgradeInitializerInjector {
        fun provideBillingRepository(): BillingRepository
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(
        LoggingInitializer::class.java,
        FirebaseInitializer::class.java,
    )

    override fun create(context: Context) {
        val appContext = context.applicationContext ?: throw IllegalStateException("Missing Application Context")
        val entryPoint: AppUpgradeInitializerInjector = EntryPoints.get(appContext, AppUpgradeInitializerInjector::class.java)

        val billingRepository = entryPoint.provideBillingRepository()
        // The scope is created here and not kept, so this initializer holds no handle to cancel
        // the refresh.
        billingRepository.refreshPurchasesAsync(CoroutineScope(Dispatchers.IO))
    }
}
