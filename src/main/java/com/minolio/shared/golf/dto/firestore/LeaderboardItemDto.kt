/*
 * Holds one leaderboard entry in the shape it is stored and serialized in Firestore, and converts
 * it into the domain LeaderboardItem; the id and both timestamps fill themselves in when not
 * supplied.
 */
package com.minolio.shared.golf.dto.firestore

import com.minolio.shared.golf.domain.LeaderboardItem
import com.minolio.shared.golf.inline.Handicap
import com.minolio.shared.golf.inline.LeaderboardItemId
import com.minolio.shared.golf.inline.Nickname
import com.minolio.shared.golf.inline.UserId
import com.minolio.shared.golf.type.LeaderboardIntervalType
import com.minolio.shared.golf.type.LeaderboardType
import com.minolio.shared.golf.type.SexType

import com.minolio.shared.golf.util.randomId

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * When decoding, a field missing from the input takes its default, so an entry without an id gets
 * a fresh random one. The two timestamps call Clock.System.now() separately and may differ
 * slightly. Status has no default and must always be given.
 */
@Serializable
data class LeaderboardItemDto(
    val id: LeaderboardItemId = LeaderboardItemId(randomId()),

    val userId: UserId,
    val nickname: Nickname,

    val leaderboardType: LeaderboardType,
    val intervalType: LeaderboardIntervalType,

    val date: Instant,
    val value: Double,

    val sex: SexType? = null,
    val age: Int? = null,
    val handicap: Handicap? = null,

    val createdDate: Instant = Clock.System.now(),
    val updatedDate: Instant = Clock.System.now(),

    val status: FirestoreDtoStatusType
)

// The domain item drops updatedDate and status.
fun LeaderboardItemDto.toDomain() =
    LeaderboardItem(id, userId, nickname, leaderboardType, intervalType, date, value, sex, age, handicap, createdDate)
