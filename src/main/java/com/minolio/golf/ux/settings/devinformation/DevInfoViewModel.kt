/*
 * Builds a multi-line text report of premium-related preference values and publishes it through a
 * state flow for the screen. The init coroutine reads each preference flow once with first(),
 * appends one labelled line per value, and then replaces devInfoFlow's empty initial string.
 */
package com.minolio.golf.ux.settings.devinformation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.minolio.golf.model.datastore.DevicePreferenceDataSource
import com.minolio.golf.model.datastore.UserPreferenceDataSource

import org.dalrevio.android.commons.ext.stateInDefault

import java.io.IOException

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first

import org.dalrevio.android.commons.ui.navigation.ViewModelNavigation
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigationImpl


class DevInfoViewModel(
    private val userPreferenceDataSource:  UserPreferenceDataSource,
    private val devicePreferenceDataSource:  DevicePreferenceDataSource
) : ViewModel(), ViewModelNavigation by ViewModelNavigationImpl() {

    /**
     * Private writable source, exposed to the screen only through uiState as a read-only state
     * flow.
     */
    private val devInfoFlow = MutableStateFlow<String>("")

    /**
     * The dialog state always starts null here. devInfoFlow starts as an empty string until the report is
     * built.
     */
    val uiState = DevInfoUiState(
        MutableStateFlow(null),
        devInfoFlow.stateInDefault(viewModelScope, "")
    )

    init {
        viewModelScope.launch {
            val msgBuilder = StringBuilder()
            msgBuilder.append("===== Premium =====\n")
            msgBuilder.append(
                "Dev: ${devicePreferenceDataSource.premiumPref.flow.first()}"
            ).append("\n")
            msgBuilder.append(
                "Role: ${userPreferenceDataSource.firestoreUserPremium.flow.first()}"
            ).append("\n")
            msgBuilder.append(
                "App Store: ${userPreferenceDataSource.googlePlayPremium.flow.first()}"
            ).append("\n")
            // The stored id must parse as a Long, otherwise toLong() throws and the report is not
            // published.
            val customerId = userPreferenceDataSource.shopifyCustomerId.flow.first().toLong()
            val expirationDatePref = userPreferenceDataSource.shopifyPremiumExpirationDate
            // catch drops only IOException and rethrows every other error.
            val expirationDate = expirationDatePref.flow
                .catch { error -> if (error !is IOException) throw error }
                .first()
            msgBuilder.append(
                "SSG Store Premium Expiration: $expirationDate (customerId: $customerId)"
            ).append("\n")

            // A single assignment after all reads means the screen sees either the empty string or
            // the complete report.
            devInfoFlow.value = msgBuilder.toString()
        }
    }
}
