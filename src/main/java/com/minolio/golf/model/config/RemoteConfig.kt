/*
 * Wraps the shared Firebase Remote Config instance and loads its XML defaults on first use.
 * fetchAsync and activateAsync start work without waiting for it. fetchAndActivateNow suspends
 * until a fresh fetch finishes or times out, and activates only after a successful fetch.
 * getString reads through the same instance, so it returns whatever values are active at that
 * moment.
 */
package com.minolio.golf.model.config

import co.touchlab.kermit.Logger

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

import org.dalrevio.android.commons.firebase.remoteconfig.setDefaultsFromXml

class RemoteConfig {
    val firebaseRemoteConfig: FirebaseRemoteConfig by lazy {
        // runBlocking blocks the first thread to touch firebaseRemoteConfig until the defaults are
        // set, so no reader gets the instance before they are in place.
        FirebaseRemoteConfig.getInstance().also { runBlocking { setDefaultsFromXml(it) } }
    }

    private val _refreshCounter = MutableStateFlow(AtomicInteger(0).get())
    private val _refreshSubflows = mutableListOf<MutableStateFlow<Boolean>>()

    /**
     * now is only logged, and this method and activateAsync both drop the returned Task, so
     * callers get no signal of completion or failure.
     */
    fun fetchAsync(now: Boolean = false) {
        Logger.d { "RemoteConfig: fetch  now=$now" }
        firebaseRemoteConfig.fetch()
    }

    fun activateAsync() {
        Logger.d { "RemoteConfig: activate" }
        firebaseRemoteConfig.activate()
    }

    /**
     * Fetches remoc config data async. The suspend function does not return until data is fetched
     */
    suspend fun fetchAndActivateNow(
        timeout: Long,
    ): Boolean {
        Logger.d { "RemoteConfig: fetchAndActivateNow" }
        // A minimum fetch interval of 0 skips the cached-result window, so each call asks the
        // server for fresh values.
        val task = firebaseRemoteConfig.fetch(0)
        return try {
            // Suspends for up to timeout seconds, e.g. 10 waits at most 10 s.
            withTimeout(TimeUnit.SECONDS.toMillis(timeout)) { task.await() }

            // Activation is awaited before true is returned, so true means the fetched values are
            // now active.
            if (task.isSuccessful) {
                firebaseRemoteConfig.activate().await()
                true
            } else {
                false
            }
        } catch (e: TimeoutCancellationException) {
            Logger.w { "fetchAndActivateNow timeout occurred" }
            false
            // Timeout occurred
        } catch (e: CancellationException) {
            // The caller's own cancellation is rethrown to keep coroutine cancellation working; a
            // timeout is caught first above because it is a subclass of this exception.
            throw e
        } catch (e: Exception) {
            // Handle other exceptions
            Logger.e(throwable = e) { "Failed to FetchAndActivate" }
            false
        }
    }

    fun getString(key: String): String {
        return firebaseRemoteConfig.getString(key)
    }
}
