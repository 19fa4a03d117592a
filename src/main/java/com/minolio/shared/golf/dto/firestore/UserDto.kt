/*
 * Holds one user's profile as a kotlinx-serializable data class, built from wrapper types and
 * enums that are almost all nullable, so a partial profile can be stored or decoded. Dates and
 * timestamps are written as ISO-8601 strings by their serializers.
 */
package com.minolio.shared.golf.dto.firestore

import com.minolio.shared.golf.inline.CountryCode
import com.minolio.shared.golf.inline.Email
import com.minolio.shared.golf.inline.FirstName
import com.minolio.shared.golf.inline.Handicap
import com.minolio.shared.golf.inline.LastName
import com.minolio.shared.golf.inline.Nickname
import com.minolio.shared.golf.inline.UserId
import com.minolio.shared.golf.type.HandednessType
import com.minolio.shared.golf.type.RoleType
import com.minolio.shared.golf.type.SexType
import com.minolio.shared.golf.type.ShotShapeType
import com.minolio.shared.golf.type.ShotTrajectoryType
import com.minolio.shared.golf.type.TimeTrainingWithSsgType

import com.minolio.shared.golf.util.randomId

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.datetime.serializers.LocalDateIso8601Serializer
import kotlinx.serialization.Serializable

/**
 * Only status must be given, both when constructing and when decoding. A missing id gets a fresh
 * randomId() each time. createdDate and updatedDate call Clock.System.now() separately, so they
 * can differ slightly. copy() keeps the existing updatedDate unless a new one is passed. roles is
 * null when absent, which differs from an empty set.
 */
@Serializable
data class UserDto(
    val id: UserId = UserId(randomId()),
    val firstName: FirstName? = null,
    val lastName: LastName? = null,
    val nickname: Nickname? = null,
    val email: Email? = null,
    @Serializable(with = LocalDateIso8601Serializer::class)
    val birthDate: LocalDate? = null,
    val sex: SexType? = null,
    val addressCountryCode: CountryCode? = null,

    val shotTrajectoryType: ShotTrajectoryType? = null,
    val shotShapeType: ShotShapeType? = null,
    val timeTrainingWithSsgType: TimeTrainingWithSsgType? = null,

    val handicap: Handicap? = null,
    val timesPlayedMonthly: Int? = null,

    // Body Information
    val heightInches: Int? = null,
    val weight: Double? = null,
    val dexterity: HandednessType? = null,
    val swingDexterity: HandednessType? = null,

    // Role
    val roles: Set<RoleType>? = null,

    // Base Firestore Properties
    @Serializable(with = InstantIso8601Serializer::class)
    val createdDate: Instant = Clock.System.now(),
    @Serializable(with = InstantIso8601Serializer::class)
    val updatedDate: Instant = Clock.System.now(),
    val status: FirestoreDtoStatusType,
)
