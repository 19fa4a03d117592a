package com.minolio.golf.model.db.main

import androidx.room.TypeConverter

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate

/**
 * Instants and dates are stored as their ISO-8601 text, which sorts and compares in time order.
 */
object MainTypeConverters {
    @TypeConverter
    @JvmStatic
    fun fromInstant(value: Instant): String = value.toString()

    @TypeConverter
    @JvmStatic
    fun toInstant(value: String): Instant = Instant.parse(value)

    @TypeConverter
    @JvmStatic
    fun fromLocalDate(value: LocalDate): String = value.toString()

    @TypeConverter
    @JvmStatic
    fun toLocalDate(value: String): LocalDate = LocalDate.parse(value)
}
