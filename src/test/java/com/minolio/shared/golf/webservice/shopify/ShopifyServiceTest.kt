/*
 * Tests ShopifyService against a local ShopifyOmnisendServer that each test fills with customers
 * and their tags. A customer is found by email, and that id is then needed to read the premium
 * expiration date from the customer's tags.
 */
package com.minolio.shared.golf.webservice.shopify

import co.touchlab.kermit.CommonWriter
import co.touchlab.kermit.Logger
import com.minolio.shared.golf.inline.Email
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import localservices.ShopifyOmnisendServer
import org.dalrevio.kmp.commons.network.ktor.ApiResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class ShopifyServiceTest {
    private val server = ShopifyOmnisendServer(port = 0)
    private val service = ShopifyService(server.url, "token")

    @Before
    fun logToConsole() = Logger.setLogWriters(CommonWriter())

    @After
    fun stop() = server.close()

    @Test
    fun premiumExpirationIsReadFromTheCustomersTag() = runBlocking {
        // The expiration date is one tag among others, written as "subscription-expiration: "
        // followed by an ISO date.
        server.addCustomer("golfer@example.com", listOf("app-user", "subscription-expiration: 2026-03-31"))

        // The cast and !! make the test throw if the lookup fails or finds no customer.
        val id = (service.postGetCustomerId(Email("golfer@example.com")) as ApiResponse.Success).data!!
        assertEquals(ApiResponse.Success(LocalDate(2026, 3, 31)), service.postGetPremiumExpirationDate(id))
    }

    @Test
    fun unknownEmailFindsNoCustomer() = runBlocking {
        server.addCustomer("golfer@example.com", listOf("subscription-expiration: 2026-03-31"))

        // An unknown email is a successful lookup with a null id, not a failure.
        assertEquals(ApiResponse.Success(null), service.postGetCustomerId(Email("nobody@example.com")))
    }
}
