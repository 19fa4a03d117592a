/*
 * Calls three server-side callable functions through the Firebase Functions client: deleting a
 * user, fetching a leaderboard rank and checking a nickname. Each method reads the callable's name
 * from a FirebaseSsgRemoteConfig property, sends a request DTO and decodes the reply with a
 * kotlinx serializer. The methods share only the functions client and the config instance, and
 * need no call order. Exceptions are caught, logged with Kermit and turned into false or null.
 */
package com.minolio.shared.golf.firebase.functions

import co.touchlab.kermit.Logger
import com.minolio.shared.golf.domain.LeaderboardRank
import com.minolio.shared.golf.firebase.functions.dto.CurrentRankRequestDto
import com.minolio.shared.golf.firebase.functions.dto.DeleteUserRequestDto
import com.minolio.shared.golf.firebase.functions.dto.DeleteUserResponseDto
import com.minolio.shared.golf.firebase.functions.dto.IsNicknameValidRequestDto
import com.minolio.shared.golf.firebase.functions.dto.IsNicknameValidResultDto
import com.minolio.shared.golf.inline.Nickname
import com.minolio.shared.golf.inline.UserId
import com.minolio.shared.golf.type.LeaderboardAgeFilterType
import com.minolio.shared.golf.type.LeaderboardHandicapFilterType
import com.minolio.shared.golf.type.LeaderboardIntervalType
import com.minolio.shared.golf.type.LeaderboardSexFilterType
import com.minolio.shared.golf.type.LeaderboardType
import dev.gitlive.firebase.Firebase
import dev.gitlive.firebase.functions.functions

class FirebaseSsgFunctions constructor() {
    /**
     * Shared by all three methods, and each call builds a new callable reference from it.
     */
    private val functions = Firebase.functions
    /**
     * Supplies the callable names, which are read through this property on every call.
     */
    private val firebaseSsgRemoteConfig: FirebaseSsgRemoteConfig = FirebaseSsgRemoteConfig()

    @Throws
    suspend fun deleteUser(userId: UserId): Boolean {
        try {
            val result = functions.httpsCallable(firebaseSsgRemoteConfig.cloudFunctionDeleteUser)
                .invoke(DeleteUserRequestDto(userId))

            val responseData:DeleteUserResponseDto = result.data(DeleteUserResponseDto.serializer())

            // Status is matched as an exact string, so only "success" gives true, while "failure"
            // and any other value, including other casing, give false.
            return when(responseData.status) {
                "success" -> {
                    Logger.i { "Successfully deleted user" }
                    true
                }
                "failure" -> {
                    // The error text is passed as the log tag
                    responseData.error?.let {
                        Logger.withTag(it).e { "Failed to delete user with cloud function" }
                    }
                    // Still false when error is null, and then this branch logs nothing.
                    false
                }
                else -> {
                    Logger.e { "Unknown response status deleting user with cloud function" }
                    false
                }
            }
        } catch (ex: Exception) {
            // A failed call or failed decode also gives false, so callers cannot tell it apart
            // from a "failure" status.
            Logger.e(ex) { "Failed to deleteUser (${ex.message}" }
            return false
        }
    }

    @Throws
    suspend fun getCurrentRank(userId: UserId, type: LeaderboardType, intervalType: LeaderboardIntervalType, ageFilterType: LeaderboardAgeFilterType?, sexFilterType: LeaderboardSexFilterType?, minHandicapFilterType: LeaderboardHandicapFilterType?, maxHandicapFilterType: LeaderboardHandicapFilterType?): LeaderboardRank? {
        try {
            // The four filters are nullable and go into the request unchanged.
            val result = functions.httpsCallable(firebaseSsgRemoteConfig.cloudFunctionCurrentRank)
                .invoke(CurrentRankRequestDto(userId, type, intervalType, ageFilterType, sexFilterType, minHandicapFilterType, maxHandicapFilterType))

            return result.data(LeaderboardRank.serializer())
        } catch (ex: Exception) {
            Logger.e(ex) { "Failed to get current rank (${ex.message}" }
            // Null comes only from this catch, since a successful decode yields a non-null rank.
            return null
        }
    }

    @Throws
    suspend fun isNicknameValid(nickname: Nickname, userId: UserId?): Boolean {
        try {
            val result = functions.httpsCallable(firebaseSsgRemoteConfig.cloudFunctionValidateNickname)
                .invoke(IsNicknameValidRequestDto(nickname, userId))

            val resultDto: IsNicknameValidResultDto = result.data(IsNicknameValidResultDto.serializer())
            return resultDto.valid

        } catch (ex: Exception) {
            Logger.e(ex) { "Failed to validate nickname (${ex.message}" }
            // Gives the same false as an invalid nickname, so a failed call reads as a rejection.
            return false
        }
    }
}
