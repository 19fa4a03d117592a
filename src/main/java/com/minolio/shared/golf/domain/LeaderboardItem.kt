/*
 * Describes one leaderboard entry: user, nickname, board and interval types, a date, a numeric
 * value, optional sex, age and handicap, and a creation time.
 */
package com.minolio.shared.golf.domain

import com.minolio.shared.golf.inline.Handicap
import com.minolio.shared.golf.inline.LeaderboardItemId
import com.minolio.shared.golf.inline.Nickname
import com.minolio.shared.golf.inline.UserId
import com.minolio.shared.golf.type.LeaderboardIntervalType
import com.minolio.shared.golf.type.LeaderboardType
import com.minolio.shared.golf.type.SexType
import kotlinx.datetime.Instant

/**
 * value is a plain Double with no unit attached; sex, age and handicap are nullable, so callers
 * must handle their absence.
 */
data class LeaderboardItem(
    val id: LeaderboardItemId, val userId: UserId, val nickname: Nickname, val leaderboardType: LeaderboardType,
    val intervalType: LeaderboardIntervalType,
    val date: Instant, val value: Double, val sex: SexType?, val age: Int?,
    val handicap: Handicap?, val createdDate: Instant
)
