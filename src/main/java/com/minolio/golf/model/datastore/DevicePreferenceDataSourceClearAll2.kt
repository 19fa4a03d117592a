/*
 * Edit block that removes every entry from the preferences it receives; clearAll uses it.
 */
package com.minolio.golf.model.datastore

import androidx.datastore.preferences.core.MutablePreferences

class DevicePreferenceDataSourceClearAll2 : suspend (MutablePreferences) -> Unit {
  override suspend fun invoke(preferences: MutablePreferences) {
    preferences.clear()
  }
}
