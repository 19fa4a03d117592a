/*
 * Edit block that stores a LocalDate under item.key as its ISO string, and an empty string when
 * the value is null.
 */
package com.minolio.golf.model.datastore

import androidx.datastore.preferences.core.MutablePreferences

import kotlinx.datetime.LocalDate

class DatastorePrefLocalDateItemSetValue2(
    private val item: DatastorePrefLocalDateItem,
    private val value: LocalDate?
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[item.key] = value?.toString() ?: ""
    }
}
