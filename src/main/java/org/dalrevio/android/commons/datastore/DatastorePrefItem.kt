package org.dalrevio.android.commons.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * One value kept in a preferences DataStore: read reads it from a snapshot, write puts it into an
 * edit. Several items may share one store.
 */
class DatastorePrefItem<T>(
    private val dataStore: DataStore<Preferences>,
    private val read: (Preferences) -> T,
    private val write: (T, MutablePreferences) -> Unit,
) {
    /**
     * The current value, again after every change of the store.
     */
    val data: Flow<T> = dataStore.data.map { preferences -> read(preferences) }

    val flow: Flow<T>
        get() = data

    fun getValue(preferences: Preferences): T = read(preferences)

    fun updateInPreferences(value: T, preferences: MutablePreferences) {
        write(value, preferences)
    }

    suspend fun setValue(value: T) {
        dataStore.edit { preferences -> write(value, preferences) }
    }

    companion object {
        /**
         * The stored value under key, or defaultValue while none is stored.
         */
        fun <T> create(dataStore: DataStore<Preferences>, key: Preferences.Key<T>, defaultValue: T): DatastorePrefItem<T> =
            DatastorePrefItem(dataStore, { preferences -> preferences[key] ?: defaultValue }, { value, preferences -> preferences[key] = value })

        fun <T> create(
            dataStore: DataStore<Preferences>,
            read: (Preferences) -> T,
            write: (T, MutablePreferences) -> Unit,
        ): DatastorePrefItem<T> = DatastorePrefItem(dataStore, read, write)

        /**
         * The enum is stored by its constant name. fromString gives the value when the stored text
         * (null while none is stored) names no constant.
         */
        inline fun <reified T : Enum<T>> createEnum(
            dataStore: DataStore<Preferences>,
            key: Preferences.Key<String>,
            crossinline fromString: (String?) -> T,
        ): DatastorePrefItem<T> = DatastorePrefItem(
            dataStore,
            { preferences ->
                val string = preferences[key]
                enumValues<T>().firstOrNull { it.name == string } ?: fromString(string)
            },
            { value, preferences -> preferences[key] = value.name },
        )
    }
}
