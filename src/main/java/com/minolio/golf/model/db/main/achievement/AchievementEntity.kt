/*
 * Stores an achievement as a Room row and syncs it with Firestore in both directions. Outbound,
 * getFirestoreDataMap flattens the row into string fields. Inbound, the companion's listener data
 * rebuilds a row from those same keys and upserts it, or deletes the row by id. The listener's
 * progress is stored under the collection name through the last-sync helper functions, and
 * comparisons use the updatedDate field.
 */
package com.minolio.golf.model.db.main.achievement

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.minolio.golf.model.db.main.MainDatabase
import com.minolio.golf.model.service.FirestoreSyncEntity
import com.minolio.shared.golf.dto.firestore.FirestoreDtoStatusType
import com.minolio.shared.golf.inline.AchievementId
import com.minolio.shared.golf.inline.UserId
import com.minolio.shared.golf.type.AchievementType

import com.minolio.golf.model.db.main.trimToSeconds

import kotlinx.datetime.Instant
import com.google.firebase.firestore.CollectionReference
import com.minolio.golf.webservice.firebase.FirestoreSyncListenerData
import com.minolio.shared.golf.dto.firestore.FirestoreDto.Companion.parseCreatedDate
import com.minolio.shared.golf.dto.firestore.FirestoreDto.Companion.parseUpdatedDate

@Entity(tableName = "Achievement")
data class AchievementEntity(
    @PrimaryKey val id: AchievementId,

    val userId: UserId,

    val achievementType: AchievementType,

    val createdDate: Instant,
    val updatedDate: Instant,
) : FirestoreSyncEntity {
    /**
     * The document id is the primary key's string, so documentIdToEntityId can turn an incoming
     * document id back into the same row's key.
     */
    override val firestoreDocumentId: String
        get() = id.value

    override val firestoreCollectionName: String get() = "Achievement"

    /**
     * Every value is sent as a string, and both dates pass through trimToSeconds before they are
     * formatted. Status is only written outward: the entity has no column for it, and insertEntity
     * never reads it back.
     */
    override suspend fun getFirestoreDataMap(
        mainDatabase: MainDatabase,
        status: FirestoreDtoStatusType
    ): Map<String, String> = mapOf(
        "userId" to userId.value,
        "achievementType" to achievementType.toString(),
        "id" to id.value,
        "createdDate" to createdDate.trimToSeconds().toString(),
        "updatedDate" to updatedDate.trimToSeconds().toString(),
        "status" to status.toString(),
    )

    /**
     * baseQuery is null when the map has no Achievement entry; otherwise only documents whose
     * userId matches this user are queried. insertEntity parses achievementType with valueOf, so
     * it must match what toString writes.
     */
    companion object {
        /**
         * Mirrors the user's documents of this collection into Room: a document becomes a row
         * (the inverse of [getFirestoreDataMap]); a removed or trashed one deletes it.
         */
        fun getFirestoreSyncListenerData(
            mainDatabase: () -> MainDatabase,
            userId: UserId,
            collectionReferenceMap: Map<String, () -> CollectionReference>,
        ) = FirestoreSyncListenerData<AchievementId>(
            listenerKey = "Achievement",
            baseQuery = collectionReferenceMap["Achievement"]?.invoke()?.whereEqualTo("userId", userId.value),
            lastSyncDate = { achievementEntityFirestoreSyncListenerData2(mainDatabase) },
            updateLastSyncDate = { achievementEntityFirestoreSyncListenerData3(mainDatabase, it) },
            field = "updatedDate",
            insertEntity = { id, data ->
                mainDatabase().achievementEntityDao().upsert(AchievementEntity(id, UserId(data["userId"] as String),
                    AchievementType.valueOf(data["achievementType"] as String), parseCreatedDate(data), parseUpdatedDate(data)))
            },
            deleteEntity = { achievementEntityFirestoreSyncListenerData5(mainDatabase, it) },
            documentIdToEntityId = ::AchievementId,
        )
    }
}
