/*
 * Exposes the app's "user" preferences store as typed preference items, each bound to a key from
 * Keys and to the same DataStore taken from the application context. Enum items turn stored
 * strings into enum values and fall back to a fixed default when the key is unset.
 * currentUnitsPrefs bundles the three unit items into one CurrentUnitPrefs value for reading and
 * writing. clearAll wipes the whole store, so every item then reads its default.
 */
package com.minolio.golf.model.datastore

import android.app.Application
import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

import com.minolio.shared.golf.domain.CurrentUnitPrefs
import com.minolio.shared.golf.type.DateRangeType
import com.minolio.shared.golf.type.DistanceUnitType
import com.minolio.shared.golf.type.LeaderboardIntervalType
import com.minolio.shared.golf.type.SpeedUnitType
import com.minolio.shared.golf.type.StrengthUnitType

import org.dalrevio.android.commons.datastore.DatastorePrefItem

class UserPreferenceDataSource internal constructor(private val application: Application) {

    /**
     * The private extension property dataStore below also compiles to a JVM method
     * getDataStore(Context), so this function is renamed to keep the two signatures from clashing.
     */
    @JvmName("getUserDataStore")
    private fun getDataStore(context: Context): DataStore<Preferences> {
        return context.dataStore
    }

    // A corrupt preferences file is replaced with empty preferences
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = "user",
        corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() }
    )

    /**
     * These strings are the names stored on disk, so renaming one leaves values saved under the
     * old name unread.
     */
    object Keys {
        val THEME = stringPreferencesKey("theme")

        val LAST_INSTALLED_VERSION_CODE = intPreferencesKey("lastInstalledVersionCode")

        val WORK_SCHEDULER_VERSION = intPreferencesKey("workSchedulerVersion")

        val PREMIUM = booleanPreferencesKey("premium")
        val DATA_SHARING_ENABLED = booleanPreferencesKey("dataSharingEnabled")
        val EMAIL_SUBSCRIBED_ENABLED = booleanPreferencesKey("emailSubscribedEnabled")
        val PUSH_NOTIFICATIONS_ENABLED = booleanPreferencesKey("pushNotificationsEnabled")
        val DEV_MODE = booleanPreferencesKey("devMode")

        val APP_INSTANCE_ID = stringPreferencesKey("appInstanceId")
        val USER_ID = stringPreferencesKey("userId")
        val FIRESTORE_USER_PREMIUM = booleanPreferencesKey("firestoreUserPremium")
        val GOOGLE_PLAY_PREMIUM = booleanPreferencesKey("googlePlayPremium")
        val SHOPIFIY_CUSTOMER_ID = longPreferencesKey("shopifyCustomerId")
        val SHOPIFIY_PREMIUM_EXPIRATION_DATE = stringPreferencesKey("shopifyPremiumExpirationDate")

        val FILTER_DATE_RANGE = stringPreferencesKey("filterDateRange")

        val SPEED_UNIT = stringPreferencesKey("speedUnit")
        val DISTANCE_UNIT = stringPreferencesKey("distanceUnit")
        val STRENGTH_UNIT = stringPreferencesKey("strengthUnit")
        val STATS_DATE_RANGE_UNIT = stringPreferencesKey("statsDateRange")

        val LEADERBOARD_INTERVAL_TYPE = stringPreferencesKey("leaderboardIntervalType")
        val LEADERBOARD_AGE_FILTER_TYPE = stringPreferencesKey("leaderboardAgeFilterType")
        val LEADERBOARD_SEX_FILTER_TYPE = stringPreferencesKey("leaderboardSexFilterType")
        val LEADERBOARD_HANDICAP_MIN_FILTER_TYPE = stringPreferencesKey("leaderboardHandicapMinFilterType")
        val LEADERBOARD_HANDICAP_MAX_FILTER_TYPE = stringPreferencesKey("leaderboardHandicapMaxFilterType")
    }

    // USER Values
    val userId = DatastorePrefItem
        .create(getDataStore(application), Keys.USER_ID, "")

    /**
     * A null string means the key was never written, which gives ONE_YEAR. Any stored string is
     * handed to fromStringOrDefault.
     */
    val filterDateType = DatastorePrefItem
        .createEnum(getDataStore(application), Keys.FILTER_DATE_RANGE) { string ->
            string?.let { DateRangeType.fromStringOrDefault(it) }
                ?: DateRangeType.ONE_YEAR
        }

    /**
     * An unset key gives MPH, and any stored string is handed to fromStringOrDefault.
     */
    val speedUnitType = DatastorePrefItem
        .createEnum(getDataStore(application), Keys.SPEED_UNIT) { string ->
            string?.let { SpeedUnitType.fromStringOrDefault(it) } ?: SpeedUnitType.MPH
        }

    /**
     * An unset key gives YARDS, the same fallback currentUnitsPrefs uses.
     */
    val distanceUnitType = DatastorePrefItem
        .createEnum(getDataStore(application), Keys.DISTANCE_UNIT) { string ->
            string?.let { DistanceUnitType.fromStringOrDefault(it) } ?: DistanceUnitType.YARDS
        }

    /**
     * Strength defaults to metric (KG), while speed and distance default to imperial (MPH, YARDS).
     */
    val strengthUnitType = DatastorePrefItem
        .createEnum(getDataStore(application), Keys.STRENGTH_UNIT) { string ->
            string?.let { StrengthUnitType.fromStringOrDefault(it) } ?: StrengthUnitType.KG
        }

    /**
     * Kept under its own key apart from filterDateType, so the stats range and the filter range
     * change independently even though both default to ONE_YEAR.
     */
    val statsDateRangeType = DatastorePrefItem
        .createEnum(getDataStore(application), Keys.STATS_DATE_RANGE_UNIT) { string ->
            string?.let { DateRangeType.fromStringOrDefault(it) }
                ?: DateRangeType.ONE_YEAR
        }

    /**
     * Premium from each source is kept in its own key, and each is false until written.
     */
    val firestoreUserPremium = DatastorePrefItem
        .create(getDataStore(application), Keys.FIRESTORE_USER_PREMIUM, false)

    val googlePlayPremium = DatastorePrefItem
        .create(getDataStore(application), Keys.GOOGLE_PLAY_PREMIUM, false)

    /**
     * Reads 0L while no customer id has been stored.
     */
    val shopifyCustomerId = DatastorePrefItem
        .create(getDataStore(application), Keys.SHOPIFIY_CUSTOMER_ID, 0L)

    /**
     * Stored under a string key and read through DatastorePrefLocalDateItem.
     */
    val shopifyPremiumExpirationDate =
        DatastorePrefLocalDateItem(getDataStore(application), Keys.SHOPIFIY_PREMIUM_EXPIRATION_DATE)

    /**
     * Builds CurrentUnitPrefs from one Preferences snapshot by reading the three unit items, and
     * uses the same defaults as those items if a read gives null. A write sets all three unit keys
     * on the single preferences object it is given.
     */
    val currentUnitsPrefs = DatastorePrefItem
        .create(
            getDataStore(application),
            { preferences ->
                CurrentUnitPrefs(
                    distanceUnitType = distanceUnitType.getValue(preferences) ?: DistanceUnitType.YARDS,
                    strengthUnitType = strengthUnitType.getValue(preferences) ?: StrengthUnitType.KG,
                    speedUnitType = speedUnitType.getValue(preferences) ?: SpeedUnitType.MPH,
                )
            },
            { currentUnitsPrefs, preferences ->
                speedUnitType.updateInPreferences(currentUnitsPrefs.speedUnitType, preferences)
                distanceUnitType.updateInPreferences(currentUnitsPrefs.distanceUnitType, preferences)
                strengthUnitType.updateInPreferences(currentUnitsPrefs.strengthUnitType, preferences)
            }
        )

    // Leaderboard
    val leaderboardIntervalType = DatastorePrefItem
        .createEnum(getDataStore(application), Keys.LEADERBOARD_INTERVAL_TYPE) { string ->
            string?.let { LeaderboardIntervalType.fromStringOrDefault(it) }
                ?: LeaderboardIntervalType.THIS_MONTH
        }

    /**
     * The leaderboard filters are kept as raw strings with no enum parsing, and each reads as an
     * empty string when unset.
     */
    val leaderboardAgeFilterType = DatastorePrefItem
        .create(getDataStore(application), Keys.LEADERBOARD_AGE_FILTER_TYPE, "")

    val leaderboardSexFilterType = DatastorePrefItem
        .create(getDataStore(application), Keys.LEADERBOARD_SEX_FILTER_TYPE, "")

    val leaderboardHandicapMinFilterType = DatastorePrefItem
        .create(getDataStore(application), Keys.LEADERBOARD_HANDICAP_MIN_FILTER_TYPE, "")

    val leaderboardHandicapMaxFilterType = DatastorePrefItem
        .create(getDataStore(application), Keys.LEADERBOARD_HANDICAP_MAX_FILTER_TYPE, "")

    /**
     * Removes every key in the "user" store in one edit, including userId and the premium flags,
     * so each item afterwards reads its default value.
     */
    suspend fun clearAll() {
        getDataStore(application).edit { preferences ->
            preferences.clear()
        }
    }
}
