package com.minolio.golf.model.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.datetime.LocalDate

/**
 * A date kept as its ISO text under key. An empty or missing text reads as null.
 */
class DatastorePrefLocalDateItem(
    val dataStore: DataStore<Preferences>,
    val key: Preferences.Key<String>,
) {
    val flow: Flow<LocalDate?> = dataStore.data.map { preferences ->
        preferences[key]?.takeIf { it.isNotEmpty() }?.let { LocalDate.parse(it) }
    }

    suspend fun setValue(value: LocalDate?) {
        dataStore.edit(DatastorePrefLocalDateItemSetValue2(this, value))
    }
}
