/*
 * Serves leaderboard data in two ways. The current user's rank comes from a remote function call
 * keyed by the user's id. The list of entries is read from Firestore and mapped to domain items.
 * Both take the same leaderboard type, interval and optional filters, and pass them on unchanged,
 * nulls included. The class holds no state of its own beyond its three collaborators.
 */
package com.minolio.golf.model.repository

import com.minolio.shared.golf.dto.firestore.toDomain
import com.minolio.shared.golf.domain.LeaderboardItem
import com.minolio.shared.golf.firebase.firestore.FirebaseSsgFirestore
import com.minolio.shared.golf.firebase.functions.FirebaseSsgFunctions
import com.minolio.shared.golf.type.LeaderboardAgeFilterType
import com.minolio.shared.golf.type.LeaderboardHandicapFilterType
import com.minolio.shared.golf.type.LeaderboardIntervalType
import com.minolio.shared.golf.type.LeaderboardSexFilterType
import com.minolio.shared.golf.type.LeaderboardType

class LeaderboardRepository(
    val firebaseSsgFirestore: FirebaseSsgFirestore,
    private val firebaseSsgFunctions: FirebaseSsgFunctions,
    private val userRepository: UserRepository
) {
    suspend fun getCurrentRank(
        type: LeaderboardType,
        intervalType: LeaderboardIntervalType,
        ageFilterType: LeaderboardAgeFilterType?,
        sexFilterType: LeaderboardSexFilterType?,
        minHandicapFilterType: LeaderboardHandicapFilterType?,
        maxHandicapFilterType: LeaderboardHandicapFilterType?
    ): Any? {
        // The current user is looked up before the rank call, because the rank request needs that
        // user's id.
        val user = userRepository.getCurrentUser()

        // The result is returned as the functions client gives it, with no check or conversion
        // here.
        return firebaseSsgFunctions.getCurrentRank(
            userId = user.id,
            type = type,
            intervalType = intervalType,
            ageFilterType = ageFilterType,
            sexFilterType = sexFilterType,
            minHandicapFilterType = minHandicapFilterType,
            maxHandicapFilterType = maxHandicapFilterType
        )
    }

    suspend fun getLeaderboardItems(
        type: LeaderboardType,
        intervalType: LeaderboardIntervalType,
        ageFilterType: LeaderboardAgeFilterType?,
        sexFilterType: LeaderboardSexFilterType?,
        minHandicapFilterType: LeaderboardHandicapFilterType?,
        maxHandicapFilterType: LeaderboardHandicapFilterType?,
        limit: Int
    ): List<LeaderboardItem> {
        return firebaseSsgFirestore.getLeaderboardItems(
            type = type,
            intervalType = intervalType,
            ageFilterType = ageFilterType,
            sexFilterType = sexFilterType,
            minHandicapFilterType = minHandicapFilterType,
            maxHandicapFilterType = maxHandicapFilterType,
            limit = limit
        ).map { it.toDomain() }
    }
}
