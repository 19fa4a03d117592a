/*
 * A Ktor client plugin that stamps each request with its start Instant as a call attribute. When
 * the response arrives, it logs the request URL with the elapsed Duration through Kermit.
 */
package org.dalrevio.kmp.commons.network.ktor

import co.touchlab.kermit.Logger
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.util.AttributeKey
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

private val RequestStartKey = AttributeKey<Instant>("RequestStart")

/**
 * Logs how long each request took, from sending it to receiving the response.
 */
val ResponseTimePlugin = createClientPlugin("ResponseTimePlugin") {
    onRequest { request, _ ->
        request.attributes.put(RequestStartKey, Clock.System.now())
    }
    // A call without the start attribute is skipped rather than logged.
    onResponse { response ->
        val start = response.call.attributes.getOrNull(RequestStartKey) ?: return@onResponse
        Logger.i { "${response.call.request.url} took ${Clock.System.now() - start}" }
    }
}
