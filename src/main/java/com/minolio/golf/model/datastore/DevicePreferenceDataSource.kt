/*
 * Keeps device-scoped settings in a DataStore file named "device". Each setting is a typed
 * DatastorePrefItem that binds this store to a key from UserPreferenceDataSource.Keys and to a
 * default value. clearAll wipes the whole store in a single edit.
 */
package com.minolio.golf.model.datastore

import android.app.Application
import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore

import com.minolio.golf.model.data.DisplayThemeType
import com.minolio.golf.model.datastore.UserPreferenceDataSource.Keys

import java.util.UUID

import org.dalrevio.android.commons.datastore.DatastorePrefItem

class DevicePreferenceDataSource(val application: Application) {
  /**
   * If the file is unreadable it is replaced with empty preferences and no error is thrown. The
   * migration copies entries from the default SharedPreferences into this store when it is first
   * opened.
   */
  val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
    name = "device",
    corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
    produceMigrations = {
      listOf(
        SharedPreferencesMigration(
          produceSharedPreferences = {
            @Suppress("DEPRECATION") android.preference.PreferenceManager.getDefaultSharedPreferences(it)
          }
        )
      )
    }
  )

  /**
   * Removes every key in one edit, so the theme, the flags and the app instance id are all cleared
   * together.
   */
  suspend fun clearAll() {
    application.dataStore.edit(DevicePreferenceDataSourceClearAll2())
  }

  val themePref = DatastorePrefItem.createEnum<DisplayThemeType>(application.dataStore, Keys.THEME) { DisplayThemeType.getDefault() }

  val lastInstalledVersionCodePref = DatastorePrefItem.create(application.dataStore, Keys.LAST_INSTALLED_VERSION_CODE, 0)

  val workSchedulerVersionPref = DatastorePrefItem.create(application.dataStore, Keys.WORK_SCHEDULER_VERSION, 0)

  val premiumPref = DatastorePrefItem.create(application.dataStore, Keys.PREMIUM, false)

  val dataSharingEnabledPref = DatastorePrefItem.create(application.dataStore, Keys.DATA_SHARING_ENABLED, true)

  val emailSubscribedEnabledPref = DatastorePrefItem.create(application.dataStore, Keys.EMAIL_SUBSCRIBED_ENABLED, false)

  val pushNotificationsEnabledPref = DatastorePrefItem.create(application.dataStore, Keys.PUSH_NOTIFICATIONS_ENABLED, true)

  val developerModePref = DatastorePrefItem.create(application.dataStore, Keys.DEV_MODE, false)

  /**
   * The random UUID is made once, when this object is built, and passed as the default, so each
   * new instance supplies a different default.
   */
  private val appUuid = DatastorePrefItem.create(application.dataStore, Keys.APP_INSTANCE_ID, UUID.randomUUID().toString())
}
