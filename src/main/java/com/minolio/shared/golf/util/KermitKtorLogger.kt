package com.minolio.shared.golf.util

import co.touchlab.kermit.Logger as KermitLogger
import io.ktor.client.plugins.logging.Logger

/**
 * ## Kermit Ktor Logger
 *
 * Forwards Ktor client log messages to Kermit.
 */
public object KermitKtorLogger: Logger {
    /**
     * Logs [message] at info severity with Kermit's default tag.
     */
    override fun log(message: String) {
        // Kermit evaluates this lambda only when info severity is enabled.
        KermitLogger.i { message }
    }
}
