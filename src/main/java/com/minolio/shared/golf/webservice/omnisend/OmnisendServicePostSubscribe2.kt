package com.minolio.shared.golf.webservice.omnisend

import com.minolio.shared.golf.webservice.omnisend.dto.OmnisendSubscribeDto
import io.ktor.client.HttpClient
import io.ktor.client.plugins.resources.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse

/**
 * The DTO is sent as JSON by the ContentNegotiation plugin when called on an OmnisendService
 * client.
 */
internal suspend inline fun HttpClient.postSubscribe2(omnisendSubscribeDto: OmnisendSubscribeDto) : HttpResponse =
    post(OmniSendResource.Subscribe()) {
        setBody(omnisendSubscribeDto)
    }
