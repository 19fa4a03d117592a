// Stands in for the config store of Firebase Remote Config (com.google.firebase:firebase-config),
// which is not served here: a set of key/value configs and the cache that holds it.
package com.google.firebase.remoteconfig.internal

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject

class ConfigContainer private constructor(val configs: JSONObject) {

    class Builder internal constructor() {
        var builderConfigsJson: JSONObject = JSONObject()

        fun build(): ConfigContainer = ConfigContainer(builderConfigsJson)
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}

class ConfigCacheClient internal constructor() {
    @Volatile
    var container: ConfigContainer? = null
        private set

    fun put(configContainer: ConfigContainer): Task<ConfigContainer> {
        container = configContainer
        return Tasks.forResult(configContainer)
    }
}
