/*
 * Stores one club speed measurement from a training session as a Room row and maps it to and from
 * a Firestore document. Outbound, getFirestoreDataMap turns the wrapped values into plain numbers
 * and strings, and the row id doubles as the document id. Inbound, the companion builds listener
 * settings: insertEntity rebuilds a row from a document map, and the delete and sync-date
 * callbacks go to this package's top-level helpers.
 */
package com.minolio.golf.model.db.main.clubspeedsessionitem

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.minolio.golf.model.db.main.MainDatabase
import com.minolio.golf.model.service.FirestoreSyncEntity
import com.minolio.shared.golf.dto.firestore.FirestoreDtoStatusType
import com.minolio.shared.golf.inline.ClubSpeed
import com.minolio.shared.golf.inline.ClubSpeedSessionItemId
import com.minolio.shared.golf.inline.ProtocolLevel
import com.minolio.shared.golf.inline.TrainingSessionId
import com.minolio.shared.golf.inline.UserId
import com.minolio.shared.golf.type.ClubSpeedProtocolPositionType
import com.minolio.shared.golf.type.ClubWeightType
import com.minolio.shared.golf.type.ShotSideType

import com.minolio.golf.model.db.main.trimToSeconds

import kotlinx.datetime.Instant
import com.google.firebase.firestore.CollectionReference
import com.minolio.golf.webservice.firebase.FirestoreSyncListenerData
import com.minolio.shared.golf.dto.firestore.FirestoreDto.Companion.parseCreatedDate
import com.minolio.shared.golf.dto.firestore.FirestoreDto.Companion.parseUpdatedDate

@Entity(tableName = "ClubSpeedSessionItem",)
data class ClubSpeedSessionItemEntity(
    @PrimaryKey
    val id: ClubSpeedSessionItemId,
    val userId: UserId,
    val trainingSessionId: TrainingSessionId,
    val level: ProtocolLevel,
    val clubSpeedProtocolPositionType: ClubSpeedProtocolPositionType,
    val clubWeightType: ClubWeightType,
    val shotSideType: ShotSideType,
    val clubSpeed: ClubSpeed?,
    val createdDate: Instant,
    val updatedDate: Instant,
): FirestoreSyncEntity {

    /**
     * The same name is used for the table, the listener key, the collection map lookup and the
     * helpers' last-sync field type, so renaming only one splits outbound writes from inbound
     * sync.
     */
    override val firestoreCollectionName: String get() = "ClubSpeedSessionItem"

    /**
     * The status is written into the map but has no field on the row, so it only travels outbound.
     */
    override suspend fun getFirestoreDataMap(mainDatabase: MainDatabase, status: FirestoreDtoStatusType): Map<String, Any?> {
        // Enums go out through toString and come back through valueOf, so the round trip works
        // only while toString returns the constant name. Dates are cut to whole seconds before
        // being written, so a row read back can lose its sub-second part. A null clubSpeed is sent
        // as null.
        return mapOf(
            "userId" to userId.value,
            "trainingSessionId" to trainingSessionId.value
            , "level" to level.value
            , "clubSpeedProtocolPositionType" to clubSpeedProtocolPositionType.toString()
            , "clubWeightType" to clubWeightType.toString()
            , "shotSideType" to shotSideType.toString()
            , "clubSpeed" to clubSpeed?.value
            , "id" to id.value
            , "createdDate" to createdDate.trimToSeconds().toString()
            , "updatedDate" to updatedDate.trimToSeconds().toString()
            , "status" to status.toString()
        )
    }

    /**
     * Because the raw id is the document id, documentIdToEntityId can turn it straight back into
     * the row id.
     */
    override val firestoreDocumentId: String get() = id.value

    /**
     * insertEntity reads level as a Number and calls toInt, since Firestore returns whole numbers
     * as Long. A missing or wrongly typed field throws at its cast. baseQuery is null when the map
     * has no entry for this collection.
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
        ) = FirestoreSyncListenerData<ClubSpeedSessionItemId>(
            listenerKey = "ClubSpeedSessionItem",
            baseQuery = collectionReferenceMap["ClubSpeedSessionItem"]?.invoke()?.whereEqualTo("userId", userId.value),
            lastSyncDate = { findLastSyncDate(mainDatabase) },
            updateLastSyncDate = { insertLastSyncDate(mainDatabase, it) },
            field = "updatedDate",
            insertEntity = { id, data ->
                mainDatabase().clubSpeedSessionItemEntityDao().insert(listOf(ClubSpeedSessionItemEntity(id,
                    UserId(data["userId"] as String), TrainingSessionId(data["trainingSessionId"] as String),
                    ProtocolLevel((data["level"] as Number).toInt()),
                    ClubSpeedProtocolPositionType.valueOf(data["clubSpeedProtocolPositionType"] as String),
                    ClubWeightType.valueOf(data["clubWeightType"] as String), ShotSideType.valueOf(data["shotSideType"] as String),
                    (data["clubSpeed"] as Number?)?.let { ClubSpeed(it.toDouble()) }, parseCreatedDate(data), parseUpdatedDate(data))))
            },
            deleteEntity = { executeClubSpeedSessionItemDao(mainDatabase, it) },
            documentIdToEntityId = ::ClubSpeedSessionItemId,
        )
    }
}
