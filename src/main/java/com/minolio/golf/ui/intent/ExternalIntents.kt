/*
 * Wraps a URI string in an ACTION_VIEW intent, logging any thrown exception and returning null
 * instead of propagating it.
 */
package com.minolio.golf.ui.intent

import android.content.Intent
import android.net.Uri

import co.touchlab.kermit.Logger

import com.minolio.golf.model.config.RemoteConfig

class ExternalIntents(
    val remoteConfig: RemoteConfig
) {

        fun getUriIntent(uri: String): Intent? {
            return try {
                Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(uri)
                }
            } catch (e: Exception) {
                Logger.e(
                    messageString = "Failed to handle Uri: [$uri]",
                    throwable = e
                )
                // Callers must handle null, which means the failure has already been logged.
                null
            }
        }

}
