// Stands in for Firebase Remote Config (com.google.firebase:firebase-config), which is not served
// here and whose servers are not reachable: it holds the defaults the app stores in its
// defaultConfigsCache (read from res/xml/remote_config_defaults.xml by setDefaultsFromXml). There
// is no server template unless a test publishes one (publishTestTemplate); a fetch brings its values,
// activate puts them in force over the defaults.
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

    private var serverTemplate: Map<String, String>? = null
    private var fetched: Map<String, String>? = null
    private var active: Map<String, String> = emptyMap()

    /** For tests only: the Firebase console publishes [values] as the template (null: none, and none active). */
    fun publishTestTemplate(values: Map<String, String>?) {
        serverTemplate = values
        if (values == null) active = emptyMap()
    }

    /** Brings the published template's values, if any. */
    fun fetch(minimumFetchIntervalInSeconds: Long): Task<Void> {
        fetched = serverTemplate
        return Tasks.forResult(null)
    }

    /** Puts the fetched values in force; false, as Firebase answers, when none wait for activation. */
    fun activate(): Task<Boolean> {
        val values = fetched ?: return Tasks.forResult(false)
        active = values
        fetched = null
        return Tasks.forResult(true)
    }

    /** The active value of the key, else its default value, or "" for a key without one. */
    fun getString(key: String): String = active[key] ?: defaultConfigsCache.container?.configs?.optString(key, "") ?: ""

    companion object {
        private const val DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 12 * 60 * 60L
        private val defaultInstance by lazy { FirebaseRemoteConfig(FirebaseApp.getInstance().applicationContext) }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = defaultInstance
    }
}
