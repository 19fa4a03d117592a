/*
 * Drives OmnisendService against a local ShopifyOmnisendServer. The test checks that an email
 * reads as unsubscribed, subscribes it, and then checks that it reads as subscribed. The service
 * gets the server's URL and a key. The server is closed after each test.
 */
package com.minolio.shared.golf.webservice.omnisend

import com.minolio.shared.golf.inline.Email
import com.minolio.shared.golf.inline.FirstName
import com.minolio.shared.golf.inline.LastName
import com.minolio.shared.golf.webservice.omnisend.dto.OmnisendChannelDto
import com.minolio.shared.golf.webservice.omnisend.dto.OmnisendChannelEmailDto
import com.minolio.shared.golf.webservice.omnisend.dto.OmnisendIdentifierDto
import com.minolio.shared.golf.webservice.omnisend.dto.OmnisendSubscribeDto
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import localservices.ShopifyOmnisendServer
import org.dalrevio.kmp.commons.network.ktor.ApiResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class OmnisendServiceTest {
    /**
     * Port 0 lets the operating system choose a free port, which server.url then carries.
     */
    private val server = ShopifyOmnisendServer(port = 0)
    private val service = OmnisendService(server.url, "key")

    @After
    fun stop() = server.close()

    @Test
    fun subscribedEmailReadsAsSubscribed() = runBlocking {
        val email = Email("golfer@example.com")
        // Checking false first shows that the later true comes from postSubscribe and not from
        // data already there.
        assertEquals(ApiResponse.Success(false), service.getIsSubscribed(email))

        val subscribe = service.postSubscribe(
            OmnisendSubscribeDto(
                firstName = FirstName("Sam"),
                lastName = LastName("Snead"),
                tags = listOf("source: app"),
                identifiers = listOf(
                    OmnisendIdentifierDto(
                        id = email.value,
                        channels = OmnisendChannelDto(OmnisendChannelEmailDto("subscribed", Clock.System.now())),
                    )
                ),
            )
        )

        assertEquals(ApiResponse.Success(true), subscribe)
        assertEquals(ApiResponse.Success(true), service.getIsSubscribed(email))
    }
}
