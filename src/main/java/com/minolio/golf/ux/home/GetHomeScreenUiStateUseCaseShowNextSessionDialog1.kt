/*
 * Looks up the customer ID for an email through the use case's shop service and logs it. It then
 * fetches and logs that customer's premium expiration date. Nothing is returned or stored; the
 * results are only logged.
 */
package com.minolio.golf.ux.home

import co.touchlab.kermit.Logger
import com.minolio.shared.golf.inline.Email
import com.minolio.shared.golf.inline.ShopifyCustomerId
import kotlinx.coroutines.CoroutineScope
import kotlinx.datetime.LocalDate
import org.dalrevio.kmp.commons.network.ktor.ApiResponse

class GetHomeScreenUiStateUseCaseShowNextSessionDialog1(
    private val useCase: GetHomeScreenUiStateUseCase
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = useCase.shopifyService.postGetCustomerId(
            Email("customer@mail.example")
        )
        // Any non-success response at either request returns silently without logging, so a
        // failure leaves no trace here.
        when (result) {
            is ApiResponse.Success -> {
                val customerId: ShopifyCustomerId? = result.data
                Logger.i { "customerId: ${customerId?.value}" }
                // A missing customer ID ends the lookup before the expiration request is made.
                if (customerId == null) {
                    return
                }
                val expirationResult = useCase.shopifyService.postGetPremiumExpirationDate(customerId)
                when (expirationResult) {
                    is ApiResponse.Success -> {
                        val expirationDate: LocalDate? = expirationResult.data
                        Logger.i { "premium expiration: $expirationDate" }
                    }

                    else -> {
                        return
                    }
                }
            }

            else -> {
                return
            }
        }
    }
}
