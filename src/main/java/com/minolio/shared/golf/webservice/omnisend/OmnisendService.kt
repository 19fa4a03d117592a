/*
 * Wraps one Ktor OkHttp client for the Omnisend API to subscribe a contact and to check whether an
 * email is subscribed. The client is built once at construction and carries the base URL, API key
 * header, JSON negotiation and connection retry for both calls. Each call hands a request lambda
 * and a response lambda to executeSafely, which yields an ApiResponse.
 */
package com.minolio.shared.golf.webservice.omnisend

import com.minolio.shared.golf.inline.Email
import com.minolio.shared.golf.webservice.omnisend.dto.OmnisendContactsDto
import com.minolio.shared.golf.webservice.omnisend.dto.OmnisendSubscribeDto
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.resources.Resources
import io.ktor.client.plugins.resources.get
import io.ktor.client.plugins.resources.post
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import org.dalrevio.kmp.commons.network.ktor.ApiResponse
import org.dalrevio.kmp.commons.network.ktor.executeSafely

class OmnisendService(baseUrl: String, apiKey: String) {
    val httpClient: HttpClient = HttpClient(OkHttp) {
        engine {
            config { retryOnConnectionFailure(true) }
        }
        // Resources lets the typed OmniSendResource classes build request paths, which resolve
        // against the default base URL.
        install(Resources)
        install(ContentNegotiation) { json(JsonWebService) }
        // Every request goes to the given base URL with the API key header
        defaultRequest {
            url(baseUrl)
            header("X-API-KEY", apiKey)
        }
    }

    /**
     * The DTO is sent as JSON by the ContentNegotiation plugin. A success is always true, whatever
     * the response body holds.
     */
    suspend fun postSubscribe(omnisendSubscribeDto: OmnisendSubscribeDto): ApiResponse<Boolean> = httpClient.executeSafely(
        request = {
            post(OmniSendResource.Subscribe()) {
                contentType(ContentType.Application.Json)
                setBody(omnisendSubscribeDto)
            }
        },
        response = { true },
    )

    /**
     * The result is true when any returned contact has status exactly "subscribed", so an empty
     * contacts list gives false.
     */
    suspend fun getIsSubscribed(email: Email): ApiResponse<Boolean> = httpClient.executeSafely(
        request = { get(OmniSendResource.CustomerInfoListWithEmail(email = email.value)) },
        response = { body<OmnisendContactsDto>().contacts.any { it.status == "subscribed" } },
    )
}
