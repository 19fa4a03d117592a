package com.minolio.shared.golf.webservice.omnisend

import com.minolio.shared.golf.webservice.omnisend.dto.OmnisendContactsDto
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse

/**
 * True only if some contact's status is exactly "subscribed"; an empty list gives false.
 */
internal suspend inline fun HttpResponse.getIsSubscribed3() : Boolean
    = body<OmnisendContactsDto>().contacts.any { it.status == "subscribed" }
