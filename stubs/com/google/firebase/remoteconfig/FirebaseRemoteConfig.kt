// Stands in for Firebase Remote Config (com.google.firebase:firebase-config), which is not served
// here and whose servers are not reachable: it holds the defaults the app stores in its
// defaultConfigsCache (read from res/xml/remote_config_defaults.xml by setDefaultsFromXml). There
// is no server template, so a fetch brings no values and the defaults stay in force.
// Only the members the app calls.
package com.google.firebase.remoteconfig

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.internal.ConfigCacheClient

class FirebaseRemoteConfig private constructor(val context: Context) {

    val defaultConfigsCache: ConfigCacheClient = ConfigCacheClient()

    fun fetch(): Task<Void> = fetch(DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS)

    /** Nothing to fetch: the replacement has no server template. */
    fun fetch(minimumFetchIntervalInSeconds: Long): Task<Void> = Tasks.forResult(null)

    /** False, as Firebase answers when no fetched values wait for activation. */
    fun activate(): Task<Boolean> = Tasks.forResult(false)

    /** The default value of the key, or "" for a key without one. */
    fun getString(key: String): String = defaultConfigsCache.container?.configs?.optString(key, "") ?: ""

    companion object {
        private const val DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 12 * 60 * 60L
        private val defaultInstance by lazy { FirebaseRemoteConfig(FirebaseApp.getInstance().applicationContext) }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = defaultInstance
    }
}
