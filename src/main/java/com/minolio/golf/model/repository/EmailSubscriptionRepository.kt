/*
 * Keeps the user's email-newsletter subscription in step between local settings and a remote
 * Omnisend contact. Each public method launches fire-and-forget work on appScope with ioDispatcher
 * and returns at once, so callers get no result or error back. checkSubscribedStateAsync copies
 * the remote status into settings. saveSubscriptionEnabledAsync stores a changed local choice and
 * then pushes it through subscribeAsync.
 */
package com.minolio.golf.model.repository

import co.touchlab.kermit.Logger
import com.minolio.shared.golf.inline.Email
import com.minolio.shared.golf.inline.FirstName
import com.minolio.shared.golf.inline.LastName
import com.minolio.shared.golf.webservice.omnisend.OmnisendService
import com.minolio.shared.golf.webservice.omnisend.dto.OmnisendChannelDto
import com.minolio.shared.golf.webservice.omnisend.dto.OmnisendChannelEmailDto
import com.minolio.shared.golf.webservice.omnisend.dto.OmnisendIdentifierDto
import com.minolio.shared.golf.webservice.omnisend.dto.OmnisendSubscribeDto
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import org.dalrevio.kmp.commons.network.ktor.ApiResponse

class EmailSubscriptionRepository(
    val omnisendService: OmnisendService,
    val userRepository: UserRepository,
    val settingsRepository: SettingsRepository,
    val ioDispatcher: CoroutineDispatcher,
    val appScope: CoroutineScope,
) {
    /**
     * Posts one contact, tagged "source: app", with a single identifier keyed by the email. The
     * response is not read, so a failed post goes unnoticed.
     */
    fun subscribeAsync(
        subscribe: Boolean,
        email: Email,
        firstName: FirstName,
        lastName: LastName,
    ) {
        appScope.launch(ioDispatcher) {
            val subscribedParam = if (subscribe) "subscribed" else "unsubscribed"
            omnisendService.postSubscribe(
                OmnisendSubscribeDto(
                    firstName = firstName,
                    lastName = lastName,
                    tags = listOf("source: app"),
                    identifiers = listOf(
                        OmnisendIdentifierDto(
                            id = email.value,
                            channels = OmnisendChannelDto(
                                email = OmnisendChannelEmailDto(
                                    status = subscribedParam,
                                    statusDate = Clock.System.now(),
                                )
                            )
                        )
                    )
                )
            )
        }
    }

    fun checkSubscribedStateAsync() {
        appScope.launch(ioDispatcher) {
            // Returns quietly when there is no current email or it is blank, so no request is sent
            // with an empty id.
            val email = userRepository.getCurrentUserEmail() ?: return@launch
            if (email.value.isBlank()) return@launch

            when (val response = omnisendService.getIsSubscribed(email)) {
                is ApiResponse.Success -> {
                    val subscribed = response.data
                    Logger.i { "checkSubscribedStateAsync for email [${email.value}] subscribed: $subscribed" }
                    // The remote answer overwrites whatever the local setting held.
                    settingsRepository.setEmailSubscribedAsync(subscribed)
                }
                is ApiResponse.Failure -> {
                    // Failures are only logged, and the stored setting is left unchanged.
                    Logger.e {
                        // Prefer the failure's message, falling back to its string form
                        val message = when (response) {
                            is ApiResponse.Failure.Error -> response.message ?: response.toString()
                            is ApiResponse.Failure.Exception -> response.message ?: response.toString()
                        }
                        "Failed to get current email subscription status: $message"
                    }
                }
            }
        }
    }

    fun saveSubscriptionEnabledAsync(enabled: Boolean) {
        appScope.launch(ioDispatcher) {
            // Reads the stored preference once. If the flow yields nothing, the method stops
            // without saving or sending.
            val wasEnabled = settingsRepository.devicePreferenceDataSource.emailSubscribedEnabledPref.flow.firstOrNull() ?: return@launch
            val user = userRepository.getCurrentUser()
            val email = user.email
            // Acts only on a real change with a usable email. For example, a stored true with
            // enabled true is a no-op with no network call.
            if (wasEnabled != enabled && email != null && email.value.isNotBlank()) {
                settingsRepository.setEmailSubscribedAsync(enabled)
                // This starts a second coroutine, so settings are updated before the post and are
                // not rolled back if it fails.
                subscribeAsync(
                    subscribe = enabled,
                    email = email,
                    firstName = user.firstName ?: FirstName(""),
                    lastName = user.lastName ?: LastName(""),
                )
            }
        }
    }

}
