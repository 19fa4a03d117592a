/*
 * Immutable value pairing an Instant and a ClubType with a ClubSpeed; equality compares all three.
 */
package com.minolio.shared.golf.domain

import com.minolio.shared.golf.inline.ClubSpeed
import com.minolio.shared.golf.type.ClubType
import kotlinx.datetime.Instant

data class ClubSpeedGraphItem(
    val date: Instant,
    val clubType: ClubType,
    val clubSpeed: ClubSpeed
)
