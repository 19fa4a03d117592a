/*
 * Reads the entry elements of R.xml.remote_config_defaults into a string map and stores it, as the
 * JSON of a ConfigContainer, in the default-configs cache of the given FirebaseRemoteConfig,
 * suspending until that write finishes. Three variables track the open tag, key and value while
 * XmlPullParser events are walked. A missing Resources object or a parse or read error is only
 * logged, and the entries collected so far are still written, possibly none.
 */
package org.dalrevio.android.commons.firebase.remoteconfig

import android.util.Log
import com.google.android.gms.tasks.Tasks
import com.google.firebase.concurrent.FirebaseExecutors
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.minolio.golf.R
import com.minolio.golf.model.config.RemoteConfig
import java.io.IOException
import kotlinx.coroutines.tasks.await
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

// Reads key/value entries from R.xml.remote_config_defaults and stores them as the default configs.
internal suspend fun RemoteConfig.setDefaultsFromXml(
    config: FirebaseRemoteConfig,
) {
    val context = config.context

    // A HashMap, so an entry that repeats an earlier key replaces its value and the last one in
    // the file wins.
    val defaultsMap: MutableMap<String, String> = HashMap()
    var currentTag: String? = null
    var currentKey: String? = null
    var currentValue: String? = null
    try {
        val resources = context.resources
        if (resources == null) {
            Log.e(
                "FirebaseRemoteConfig",
                "Could not find the resources of the current context while trying to " +
                        "set defaults from an XML."
            )
        } else {
            val xmlParser = resources.getXml(R.xml.remote_config_defaults)
            try {
            var xmlEvent = xmlParser.eventType
            while (xmlEvent != XmlPullParser.END_DOCUMENT) {
                when (xmlEvent) {
                    // The open tag tells the next TEXT event where its text goes: for
                    // <entry><key>a</key><value>b</value></entry>, a becomes currentKey, b becomes
                    // currentValue, and the closing entry tag stores a to b.
                    XmlPullParser.START_TAG -> currentTag = xmlParser.name
                    XmlPullParser.END_TAG -> {
                        if (xmlParser.name == "entry") {
                            // An entry lacking either part is logged and dropped, and both fields
                            // are reset so a partial entry cannot pair with the next one.
                            if (currentKey != null && currentValue != null) {
                                defaultsMap[currentKey] = currentValue
                            } else {
                                Log.w(
                                    "FirebaseRemoteConfig",
                                    "An entry in the defaults XML has an invalid key and/or value tag."
                                )
                            }
                            currentKey = null
                            currentValue = null
                        }
                        currentTag = null
                    }
                    XmlPullParser.TEXT -> {
                        if (currentTag != null) {
                            when (currentTag) {
                                "key" -> currentKey = xmlParser.text
                                "value" -> currentValue = xmlParser.text
                                else -> Log.w(
                                    "FirebaseRemoteConfig",
                                    "Encountered an unexpected tag while parsing the " +
                                            "defaults XML."
                                )
                            }
                        }
                    }
                    else -> {}
                }
                xmlEvent = xmlParser.next()
            }
            } finally {
                // Closed in finally so the parser is released even when next() throws.
                xmlParser.close()
            }
        }
    } catch (error: XmlPullParserException) {
        // The loop stops here, but entries read before the error stay in the map and are still
        // written below.
        Log.e(
            "FirebaseRemoteConfig",
            "Encountered an error while parsing the defaults XML file.", error
        )
    } catch (error: IOException) {
        Log.e(
            "FirebaseRemoteConfig",
            "Encountered an error while parsing the defaults XML file.", error
        )
    }

    try {
        val container = ConfigContainer.newBuilder()
        container.builderConfigsJson = JSONObject(defaultsMap as Map<*, *>?)
        // onSuccessTask maps the put result to a Task of Void so both branches yield the same
        // type, and await rethrows if the put fails.
        config.defaultConfigsCache.put(container.build())
            .onSuccessTask(
                FirebaseExecutors.directExecutor()
            ) { Tasks.forResult<Void>(null) }
    } catch (error: JSONException) {
        Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", error)
        // An already finished task, so await returns at once when the map cannot become JSON.
        Tasks.forResult<Void>(null)
    }.await()
}
