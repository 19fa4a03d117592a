package org.dalrevio.kmp.commons.network.ktor

import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import kotlin.coroutines.cancellation.CancellationException

/**
 * Sends [request] and reads a successful response with [response]. An error status gives
 * [ApiResponse.Failure.Error] with the response text; anything thrown gives
 * [ApiResponse.Failure.Exception].
 */
suspend fun <T> HttpClient.executeSafely(
    request: suspend HttpClient.() -> HttpResponse,
    response: suspend HttpResponse.() -> T,
): ApiResponse<T> = try {
    val httpResponse = request()
    if (httpResponse.status.isSuccess()) {
        ApiResponse.Success(httpResponse.response())
    } else {
        ApiResponse.Failure.Error(httpResponse.status.value, httpResponse.bodyAsText())
    }
} catch (e: CancellationException) {
    throw e
} catch (e: Throwable) {
    ApiResponse.Failure.Exception(e, e.message)
}
