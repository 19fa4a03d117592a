/*
 * Describes one leaderboard entry and turns it into the text map uploaded to the Firestore
 * LeaderboardItem collection, with the id's value as the document id. Every field becomes a string
 * in LeaderboardItemDto's argument order; dates go through firebaseTimestampString and the status
 * through its string property.
 */
package com.minolio.golf.model.db.main.leaderboarditem

import com.minolio.golf.model.db.main.MainDatabase
import com.minolio.golf.model.service.FirestoreSyncEntity
import com.minolio.shared.golf.dto.firestore.FirestoreDtoStatusType
import com.minolio.shared.golf.dto.firestore.LeaderboardItemDto
import com.minolio.shared.golf.inline.LeaderboardItemId
import com.minolio.shared.golf.inline.UserId

import kotlinx.datetime.Instant

data class LeaderboardItemEntity(
    val id: LeaderboardItemId,
    val userId: UserId,
    val nickname: String,
    val leaderboardType: LeaderboardType,
    val intervalType: IntervalType,
    val date: LocalizedDate,
    val value: Double,
    val sex: UserSex,
    val age: Int?,
    val handicap: Double?,
    val createdDate: Instant,
    val updatedDate: Instant
) : FirestoreSyncEntity {
    override val firestoreDocumentId: String
        get() = id.value

    override val firestoreCollectionName: String
        get() = "LeaderboardItem"

    /**
     * The database argument is not read here. Age and handicap use safe calls, so a missing value
     * stays null in the map instead of becoming the text null.
     */
    override suspend fun getFirestoreDataMap(mainDatabase: MainDatabase, status: FirestoreDtoStatusType): Map<String, String?> {
        return LeaderboardItemDto(
            id.toString(),
            userId.toString(),
            nickname,
            leaderboardType.toString(),
            intervalType.toString(),
            date.toString(),
            value.toString(),
            sex.toString(),
            age?.toString(),
            handicap?.toString(),
            createdDate.firebaseTimestampString(),
            updatedDate.firebaseTimestampString(),
            status.string
        ).encodeToMap()
    }
}
