package com.minolio.shared.golf.util

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.http.HttpHeaders
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

/**
 * Registers a lenient JSON converter for `application/json`.
 */
fun ContentNegotiationConfig.defaultSetup(isDebug: Boolean = false) {
    json(
        Json {
            prettyPrint = isDebug
            isLenient = true
            ignoreUnknownKeys = true
            // Nulls or unknown enum values fall back to property defaults instead of failing.
            coerceInputValues = true
        }
    )
}

/**
 * Routes Ktor logging through Kermit when [isDebug] is set, masking sensitive headers.
 */
fun HttpClientConfig<*>.installLogging(isDebug: Boolean) {
    install(Logging) {
        // Otherwise Logging keeps Ktor's defaults.
        if (isDebug) {
            logger = KermitKtorLogger
            level = LogLevel.INFO
        }
        // Authorization values are masked in every build so tokens stay out of logs.
        sanitizeHeader { header -> header == HttpHeaders.Authorization }
    }
}
