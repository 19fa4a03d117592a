package com.minolio.shared.golf.webservice.omnisend

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.resources.Resources
import io.ktor.client.request.header
import io.ktor.serialization.kotlinx.json.json

class OmnisendService(baseUrl: String, apiKey: String) {
    val httpClient: HttpClient = HttpClient(OkHttp) {
        engine {
            // OkHttp may resend a request after a connection failure, so a POST could reach the
            // server twice.
            config { retryOnConnectionFailure(true) }
        }
        // Resources lets the extension functions address typed OmniSendResource routes.
        install(Resources)
        install(ContentNegotiation) { json(JsonWebService) }
        // Every request goes to the given base URL with the API key header
        defaultRequest {
            url(baseUrl)
            header("X-API-KEY", apiKey)
        }
    }
}
