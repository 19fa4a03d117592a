package com.minolio.shared.golf.type

import kotlinx.serialization.Serializable

@Serializable
enum class LeaderboardIntervalType {
    THIS_MONTH,
    ALL_TIME;

    companion object {
        /**
         * The constant with this exact name, or THIS_MONTH when there is none.
         */
        fun fromStringOrDefault(value: String): LeaderboardIntervalType =
            entries.firstOrNull { it.name == value } ?: THIS_MONTH
    }
}
