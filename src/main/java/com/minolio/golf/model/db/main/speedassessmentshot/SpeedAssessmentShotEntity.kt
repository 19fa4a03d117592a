/*
 * Holds one shot of a speed assessment as a Room row and maps it to and from a Firestore document.
 * The instance side flattens the row into raw values and strings for upload. The companion
 * describes a listener that parses incoming documents back into rows. Typed wrappers are unwrapped
 * on the way out and rewrapped on the way in, so the keys written in getFirestoreDataMap must
 * match the keys read in insertEntity.
 */
package com.minolio.golf.model.db.main.speedassessmentshot

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.minolio.golf.model.db.main.MainDatabase
import com.minolio.golf.model.service.FirestoreSyncEntity
import com.minolio.shared.golf.dto.firestore.FirestoreDtoStatusType
import com.minolio.shared.golf.inline.BallSpeed
import com.minolio.shared.golf.inline.CarryDistance
import com.minolio.shared.golf.inline.ClubSpeed
import com.minolio.shared.golf.inline.LaunchAngle
import com.minolio.shared.golf.inline.SpeedAssessmentId
import com.minolio.shared.golf.inline.SpeedAssessmentShotId
import com.minolio.shared.golf.inline.SpinRate
import com.minolio.shared.golf.inline.UserId
import com.minolio.shared.golf.type.ClubType
import com.minolio.golf.model.db.main.trimToSeconds
import kotlinx.datetime.Instant
import com.google.firebase.firestore.CollectionReference
import com.minolio.golf.webservice.firebase.FirestoreSyncListenerData
import com.minolio.shared.golf.dto.firestore.FirestoreDto.Companion.parseCreatedDate
import com.minolio.shared.golf.dto.firestore.FirestoreDto.Companion.parseUpdatedDate

/**
 * Stored in the SpeedAssessmentShot table keyed by id. launchAngle and spinRate are the only
 * nullable measurements, so a document may carry null for them.
 */
@Entity(tableName = "SpeedAssessmentShot")
data class SpeedAssessmentShotEntity(
    @PrimaryKey
    val id: SpeedAssessmentShotId,
    val userId: UserId,
    val speedAssessmentId: SpeedAssessmentId,
    val clubType: ClubType,
    val order: Int,
    val clubSpeed: ClubSpeed,
    val ballSpeed: BallSpeed,
    val carryDistance: CarryDistance,
    val launchAngle: LaunchAngle?,
    val spinRate: SpinRate?,
    val createdDate: Instant,
    val updatedDate: Instant
) : FirestoreSyncEntity {
    /**
     * The document id is the row's primary key value, so documentIdToEntityId below can wrap a
     * document id straight back into a SpeedAssessmentShotId.
     */
    override val firestoreDocumentId: String get() {
        return id.value
    }

    /**
     * Same string as the listener key and the collectionReferenceMap lookup below, so uploads and
     * downloads address one collection.
     */
    override val firestoreCollectionName: String get() {
        return "SpeedAssessmentShot"
    }

    /**
     * mainDatabase is not read here. Both dates are trimmed to whole seconds and written as text,
     * so sub-second precision never reaches the document.
     */
    override suspend fun getFirestoreDataMap(
        mainDatabase: MainDatabase,
        status: FirestoreDtoStatusType,
    ): Map<String, Any?> {
        return mapOf(
            "userId" to this.userId.value,
            "speedAssessmentId" to this.speedAssessmentId.value,
            "clubType" to this.clubType.toString(),
            "order" to this.order,
            "clubSpeed" to this.clubSpeed.value,
            "ballSpeed" to this.ballSpeed.value,
            "carryDistance" to this.carryDistance.value,
            "launchAngle" to this.launchAngle?.value,
            "spinRate" to this.spinRate?.value,
            "id" to this.id.value,
            "createdDate" to this.createdDate.trimToSeconds().toString(),
            "updatedDate" to this.updatedDate.trimToSeconds().toString(),
            "status" to status.toString()
        )
    }

    companion object {
        /**
         * Mirrors the user's documents of this collection into Room: a document becomes a row
         * (the inverse of [getFirestoreDataMap]); a removed or trashed one deletes it.
         */
        fun getFirestoreSyncListenerData(
            mainDatabase: () -> MainDatabase,
            userId: UserId,
            collectionReferenceMap: Map<String, () -> CollectionReference>,
        ) = FirestoreSyncListenerData<SpeedAssessmentShotId>(
            listenerKey = "SpeedAssessmentShot",
            baseQuery = collectionReferenceMap["SpeedAssessmentShot"]?.invoke()?.whereEqualTo("userId", userId.value),
            lastSyncDate = { loadLastSyncDate(mainDatabase) },
            updateLastSyncDate = { saveLastSyncDate(mainDatabase, it) },
            field = "updatedDate",
            insertEntity = { id, data ->
                mainDatabase().speedAssessmentShotEntityDao().insertAll(listOf(SpeedAssessmentShotEntity(id,
                    UserId(data["userId"] as String), SpeedAssessmentId(data["speedAssessmentId"] as String),
                    ClubType.valueOf(data["clubType"] as String), (data["order"] as Number).toInt(),
                    ClubSpeed((data["clubSpeed"] as Number).toDouble()), BallSpeed((data["ballSpeed"] as Number).toDouble()),
                    CarryDistance((data["carryDistance"] as Number).toDouble()),
                    (data["launchAngle"] as Number?)?.let { LaunchAngle(it.toDouble()) },
                    (data["spinRate"] as Number?)?.let { SpinRate(it.toDouble()) }, parseCreatedDate(data), parseUpdatedDate(data))))
            },
            deleteEntity = { deleteSpeedAssessmentShot(mainDatabase, it) },
            documentIdToEntityId = ::SpeedAssessmentShotId,
        )
    }
}
