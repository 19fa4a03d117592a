/*
 * Sets up Kermit's global Logger before every other initializer here, since each lists this one as
 * a dependency. It sets a fixed tag, lets every severity from Verbose up through, and adds a
 * Crashlytics writer next to the defaults.
 */
package com.minolio.golf.startup

import android.content.Context
import androidx.startup.Initializer
import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import co.touchlab.kermit.crashlytics.CrashlyticsLogWriter
import kotlin.collections.emptyList

class LoggingInitializer : Initializer<Unit> {
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    override fun create(context: Context) {
        Logger.setTag("com.minolio.golf")

        Logger.run {
            setMinSeverity(Severity.Verbose)

            // keep the default log writers and also send logs to Crashlytics
            addLogWriter(CrashlyticsLogWriter())
        }
    }
}
