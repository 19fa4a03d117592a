package com.minolio.shared.golf.webservice.omnisend

import io.ktor.client.statement.HttpResponse

/**
 * Always true, whatever the response status or body holds.
 */
internal suspend inline fun HttpResponse.postSubscribe3() : Boolean = true
