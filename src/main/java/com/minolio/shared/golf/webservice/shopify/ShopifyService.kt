/*
 * Looks up a Shopify customer's numeric id by email and reads that customer's premium expiration
 * date from their tags, both through Shopify's GraphQL API. Both methods share one HttpClient that
 * carries the base URL, JSON headers and access token. Each method posts a GraphQL query string
 * wrapped in GraphQlRequestDto, then decodes the reply inside executeSafely into an ApiResponse.
 * The id returned by the first call is the input the second call needs.
 */
package com.minolio.shared.golf.webservice.shopify

import co.touchlab.kermit.Logger

import com.minolio.shared.golf.inline.Email
import com.minolio.shared.golf.inline.ShopifyCustomerId
import com.minolio.shared.golf.webservice.shopify.dto.GraphQlRequestDto
import com.minolio.shared.golf.webservice.shopify.dto.ShopifyCustomerDataDto
import com.minolio.shared.golf.webservice.shopify.dto.ShopifyCustomersDataDto

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.resources.Resources
import io.ktor.client.plugins.resources.post
import io.ktor.client.request.accept
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.takeFrom
import io.ktor.serialization.kotlinx.json.json

import kotlinx.datetime.LocalDate
import kotlinx.serialization.json.Json

import org.dalrevio.kmp.commons.network.ktor.ApiResponse
import org.dalrevio.kmp.commons.network.ktor.ResponseTimePlugin
import org.dalrevio.kmp.commons.network.ktor.executeSafely

class ShopifyService(
    baseUrl: String,
    apiToken: String,
) {
    /**
     * Every request from this client gets the base URL, JSON accept and content types, and the
     * access token through defaultRequest, so the methods below only set the body.
     */
    val httpClient: HttpClient = HttpClient(OkHttp.create()) {
        install(Logging) {
            level = LogLevel.INFO
        }
        install(ResponseTimePlugin)
        install(Resources)
        install(ContentNegotiation) {
            // ignoreUnknownKeys lets the DTOs declare only the fields they read; any other fields
            // in the response are skipped instead of failing decoding.
            json(Json { ignoreUnknownKeys = true })
        }
        defaultRequest {
            url.takeFrom(baseUrl)
            accept(ContentType.Application.Json)
            contentType(ContentType.Application.Json)
            header("X-Shopify-Access-Token", apiToken)
        }
    }

    suspend fun postGetCustomerId(email: Email): ApiResponse<ShopifyCustomerId?> {
        // With first: 1, only the first customer matching the email is considered.
        val query = "query { customers(first: 1, query: \"email:${email.value}\") { edges { node { id } } } }"
        return httpClient.executeSafely(
        request = {
            post(ShopifyResource.CustomerIds()) {
                setBody(GraphQlRequestDto(query))
            }
        },
        response = {
            body<ShopifyCustomersDataDto>()
                .data
                ?.customers
                ?.edges
                ?.firstOrNull()
                ?.node
                ?.id
                ?.substringAfter("gid://shopify/Customer/")
                ?.toLongOrNull()
                ?.let { ShopifyCustomerId(it) }
        },
    )
    }

    suspend fun postGetPremiumExpirationDate(id: ShopifyCustomerId): ApiResponse<LocalDate?> {
        // Rebuilds the global id from the numeric id, reversing the stripping done in
        // postGetCustomerId.
        val query = "query { customer(id: \"gid://shopify/Customer/${id.value}\") { id, tags } }"
        return httpClient.executeSafely(
            request = {
                post(ShopifyResource.Customer()) {
                    setBody(GraphQlRequestDto(query))
                }
            },
            response = {
                // the expiration date is stored in a customer tag like "subscription-expiration: <date>"
                val expiration = body<ShopifyCustomerDataDto>()
                    .data
                    ?.customer
                    ?.tags
                    ?.firstOrNull { it.startsWith("subscription-expiration:") }
                    ?.substringAfter("expiration: ")
                    ?.trim()
                if (expiration != null) {
                    // LocalDate.parse expects an ISO date such as yyyy-MM-dd after the prefix is
                    // removed.
                    try {
                        LocalDate.parse(expiration)
                    } catch (e: Exception) {
                        // A malformed date is logged and turned into null, so callers see the same
                        // result as when the tag is absent.
                        Logger.e(e) { "Failed to parse [$expiration] to LocalDate" }
                        null
                    }
                } else {
                    null
                }
            },
        )
    }
}
