package com.minolio.shared.golf.webservice.omnisend

import com.minolio.shared.golf.inline.Email
import io.ktor.client.HttpClient
import io.ktor.client.plugins.resources.get
import io.ktor.client.statement.HttpResponse

/**
 * Returns the raw response; getIsSubscribed3 decodes it, and the status is not checked here.
 */
internal suspend fun HttpClient.getIsSubscribed2(email: Email): HttpResponse = get(OmniSendResource.CustomerInfoListWithEmail(email.value))
