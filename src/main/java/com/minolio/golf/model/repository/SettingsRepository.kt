/*
 * Exposes app settings as flows and stores them in two preference stores: one for the user and one
 * for the device. Each setter starts its write on the injected application scope and returns at
 * once, so callers cannot await it. Readers see a change only when the backing flow emits. Reads
 * map empty or non-positive stored values to null. Premium status merges four stored sources into
 * one Boolean flow.
 */
package com.minolio.golf.model.repository

import com.minolio.golf.model.datastore.DevicePreferenceDataSource
import com.minolio.golf.model.datastore.UserPreferenceDataSource
import com.minolio.shared.golf.inline.ShopifyCustomerId
import com.minolio.shared.golf.inline.UserId
import com.minolio.shared.golf.type.DistanceUnitType
import com.minolio.shared.golf.type.LeaderboardAgeFilterType
import com.minolio.shared.golf.type.LeaderboardHandicapFilterType
import com.minolio.shared.golf.type.LeaderboardIntervalType
import com.minolio.shared.golf.type.LeaderboardSexFilterType
import com.minolio.shared.golf.type.SpeedUnitType
import com.minolio.shared.golf.type.StrengthUnitType
import com.minolio.golf.model.data.DisplayThemeType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.plus

/**
 * Both data sources are public, so callers can read or write preferences directly without going
 * through these methods.
 */
class SettingsRepository(
    val userPreferenceDataSource: UserPreferenceDataSource,
    val devicePreferenceDataSource: DevicePreferenceDataSource,
    private val appScope: CoroutineScope,
) {

    // region Scheduler
    fun setWorkSchedulerVersionAsync() {
        // Launching on appScope rather than a caller's scope lets the write outlive the caller;
        // any exception surfaces in that scope, not to the caller.
        appScope.launch {
            devicePreferenceDataSource.workSchedulerVersionPref.setValue(2)
        }
    }
    // endregion

    // region Developer Mode
    fun setDevPremiumAsync(enabled: Boolean) {
        appScope.launch {
            // This flag is one of the four inputs isPremiumFlow ORs together, so setting it true
            // makes premium true whatever the other sources hold.
            devicePreferenceDataSource.premiumPref.setValue(enabled)
        }
    }

    fun toggleDeveloperMode() {
        appScope.launch {
            with(devicePreferenceDataSource.developerModePref) {
                // Reads only the first emitted value, the current one, instead of collecting, so
                // the coroutine ends after a single write of its negation.
                val developerModeEnabled = flow.first()
                setValue(developerModeEnabled.not())
            }
        }
    }
    // endregion

    // region Theme
    fun setThemeAsync(theme: DisplayThemeType) {
        appScope.launch {
            // Theme, notification, data-sharing and email settings go to the device store, while
            // units and leaderboard choices go to the user store.
            devicePreferenceDataSource.themePref.setValue(theme)
        }
    }
    // endregion

    // region User ID
    val currentUserIdFlow
        get() = userPreferenceDataSource.userId.flow.map { userIdValue ->
            if(userIdValue.isEmpty()) null else UserId(userIdValue)
        }
    // endregion

    // region Push Notifications
    fun setPushNotificationsAsync(enabled: Boolean) {
        appScope.launch {
            devicePreferenceDataSource.pushNotificationsEnabledPref.setValue(enabled)
        }
    }
    // endregion

    // region Refresh Data For Version
    fun setLastInstalledVersionCodeAsync(version: Int) {
        appScope.launch {
            devicePreferenceDataSource.lastInstalledVersionCodePref.setValue(version)
        }
    }
    // endregion

    // region Data Sharing
    fun setDataSharingEnabledAsync(enabled: Boolean) {
        appScope.launch {
            devicePreferenceDataSource.dataSharingEnabledPref.setValue(enabled)
        }
    }
    // endregion

    // region Distance Units
    val currentUnitTypes
        get() = userPreferenceDataSource.currentUnitsPrefs.flow

    fun setDistanceUnitTypeAsync(value: DistanceUnitType) {
        appScope.launch {
            userPreferenceDataSource.distanceUnitType.setValue(value)
        }
    }
    // endregion

    // region Speed Units
    fun setSpeedUnitTypeAsync(value: SpeedUnitType) {
        appScope.launch {
            userPreferenceDataSource.speedUnitType.setValue(value)
        }
    }
    // endregion

    // region Strength Units
    fun setStrengthUnitTypeAsync(value: StrengthUnitType) {
        appScope.launch {
            userPreferenceDataSource.strengthUnitType.setValue(value)
        }
    }
    // endregion

    // region Leaderboard Interval
    fun setLeaderboardIntervalTypeAsync(value: LeaderboardIntervalType) {
        appScope.launch {
            userPreferenceDataSource.leaderboardIntervalType.setValue(value)
        }
    }
    // endregion

    // region Leaderboard Sex Filter
    fun setLeaderboardSexFilterTypeAsync(value: LeaderboardSexFilterType?) {
        appScope.launch {
            // A null filter is stored as an empty string, and any other value as its toString
            // text, so reading it back means parsing that text.
            userPreferenceDataSource.leaderboardSexFilterType.setValue(value?.toString().orEmpty())
        }
    }
    // endregion

    // region Leaderboard Age Filter
    fun setLeaderboardAgeFilterTypeAsync(value: LeaderboardAgeFilterType?) {
        appScope.launch {
            userPreferenceDataSource.leaderboardAgeFilterType.setValue(value?.toString().orEmpty())
        }
    }
    // endregion

    // region Leaderboard Handicap Filter
    fun setLeaderboardHandicapMinFilterTypeAsync(value: LeaderboardHandicapFilterType?) {
        appScope.launch {
            // The minimum and maximum are stored separately with the same null-to-empty encoding,
            // so one bound can be cleared while the other stays.
            userPreferenceDataSource.leaderboardHandicapMinFilterType.setValue(value?.toString().orEmpty())
        }
    }

    fun setLeaderboardHandicapMaxFilterTypeAsync(value: LeaderboardHandicapFilterType?) {
        appScope.launch {
            userPreferenceDataSource.leaderboardHandicapMaxFilterType.setValue(value?.toString().orEmpty())
        }
    }
    // endregion

    // region Email Opt-In
    fun setEmailSubscribedAsync(enabled: Boolean) {
        appScope.launch {
            devicePreferenceDataSource.emailSubscribedEnabledPref.setValue(enabled)
        }
    }
    // endregion

    suspend fun getShopifyCustomerId(): ShopifyCustomerId? = userPreferenceDataSource.shopifyCustomerId.flow.first().let { result ->
        if(result > 0) ShopifyCustomerId(result) else null
    }

    // Premium if any source grants it, or the Shopify expiration date has not yet passed
    fun isPremiumFlow() = combine(devicePreferenceDataSource.premiumPref.flow,
                        userPreferenceDataSource.firestoreUserPremium.flow,
                        userPreferenceDataSource.googlePlayPremium.flow,
                        userPreferenceDataSource.shopifyPremiumExpirationDate.flow) { premium, firestorePremium, googlePlayPremium, shopifyPremiumExpiration ->
            premium || googlePlayPremium || firestorePremium || shopifyPremiumExpiration?.let {
                // Adds one day and takes that day's start in the device's current zone, so an
                // expiry on day D stays premium until local midnight ending D. A null date gives
                // null, which "== true" turns into false. The current time is read only when one
                // of the four flows emits.
                it.plus(DatePeriod(days = 1)).atStartOfDayIn(TimeZone.currentSystemDefault())
            }?.let { Clock.System.now() < it } == true
        }

    suspend fun clearAll() {
        // The user store is cleared first, then the device store. Both calls suspend, so clearAll
        // returns only after both finish, and an exception in the first skips the second.
        userPreferenceDataSource.clearAll()
        devicePreferenceDataSource.clearAll()
    }
}
