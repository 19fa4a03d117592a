package org.dalrevio.kmp.commons.network.ktor

/**
 * Result of a web service call made through [executeSafely]: the decoded data, a response with an
 * error status, or an exception thrown while sending or decoding.
 */
sealed class ApiResponse<out T> {
    data class Success<T>(val data: T) : ApiResponse<T>()

    sealed class Failure : ApiResponse<Nothing>() {
        data class Error(val code: Int, val message: String?) : Failure()
        data class Exception(val throwable: Throwable, val message: String?) : Failure()
    }
}
