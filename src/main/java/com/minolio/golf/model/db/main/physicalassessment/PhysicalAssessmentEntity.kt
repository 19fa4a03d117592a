/*
 * Keeps one physical assessment as a Room row and converts it both ways with a Firestore document.
 * getFirestoreDataMap writes the row as a map. The companion's listener reads the same keys back
 * into a new row, or deletes the row when its document goes away. Booleans are stored unchanged,
 * hold-position ranges as their toString text, and dates as strings trimmed to seconds. The one
 * string "PhysicalAssessment" serves as the table name, the collection name, the listener key, the
 * lookup key in the collection map and the last-sync field type, so changing it in one place
 * splits these apart.
 */
package com.minolio.golf.model.db.main.physicalassessment

import androidx.room.Entity

import com.minolio.golf.model.db.main.MainDatabase
import com.minolio.golf.model.service.FirestoreSyncEntity
import com.minolio.shared.golf.dto.firestore.FirestoreDtoStatusType
import com.minolio.shared.golf.inline.PhysicalAssessmentId
import com.minolio.shared.golf.inline.UserId
import com.minolio.shared.golf.type.HoldPositionRangeType

import com.minolio.golf.model.db.main.trimToSeconds

import kotlinx.datetime.Instant
import com.google.firebase.firestore.CollectionReference
import com.minolio.golf.webservice.firebase.FirestoreSyncListenerData
import com.minolio.shared.golf.dto.firestore.FirestoreDto.Companion.parseCreatedDate
import com.minolio.shared.golf.dto.firestore.FirestoreDto.Companion.parseUpdatedDate

/**
 * insertEntity in the companion builds this class by position, not by name. Reordering, adding or
 * removing a constructor parameter therefore has to be matched there. Many neighbouring parameters
 * are Booleans, so a swapped pair still compiles and stores answers in the wrong fields.
 */
@Entity(tableName = "PhysicalAssessment", primaryKeys = ["id"])
data class PhysicalAssessmentEntity(
    val id: PhysicalAssessmentId,
    val userId: UserId,
    val frontSquatQ1: Boolean,
    val frontSquatQ2: Boolean,
    val ankleMobilityQ1Right: Boolean,
    val ankleMobilityQ1Left: Boolean,
    val ankleMobilityQ2Right: Boolean,
    val ankleMobilityQ2Left: Boolean,
    val singleLegBalEyesOpenQ1Right: HoldPositionRangeType,
    val singleLegBalEyesOpenQ1Left: HoldPositionRangeType,
    val singleLegBalEyesClosedQ1Right: HoldPositionRangeType,
    val singleLegBalEyesClosedQ1Left: HoldPositionRangeType,
    val multiSegRotationQ1Right: Boolean,
    val multiSegRotationQ1Left: Boolean,
    val toeTouchQ1: Boolean,
    val torsoTurnsQ1: Boolean,
    val hipTurnsQ1: Boolean,
    val shoulder90Q1: Boolean,
    val bowQ1: Boolean,
    val flexExtWristQ1Right: Boolean,
    val flexExtWristQ1Left: Boolean,
    val flexExtWristQ2Right: Boolean,
    val flexExtWristQ2Left: Boolean,
    val radialUlnaWristQ1Right: Boolean,
    val radialUlnaWristQ1Left: Boolean,
    val radialUlnaWristQ2Right: Boolean,
    val radialUlnaWristQ2Left: Boolean,
    val createdDate: Instant,
    val updatedDate: Instant
) : FirestoreSyncEntity
{
    // This must equal the key the listener looks up in collectionReferenceMap. Otherwise local
    // writes and the listener's query point at different collections.
    override val firestoreCollectionName get() = "PhysicalAssessment"
    // Every key here is read back by the same name in insertEntity, so renaming one on either side
    // alone makes the cast there throw for that key. database is not used. status is written only
    // to the remote map and has no column in the row. id is stored both as a field and as the
    // document id.
    override suspend fun getFirestoreDataMap(
        database: MainDatabase,
        status: FirestoreDtoStatusType
    ) = mapOf(
        "userId" to userId.value,
        "frontSquatQ1" to frontSquatQ1,
        "frontSquatQ2" to frontSquatQ2,
        "ankleMobilityQ1Right" to ankleMobilityQ1Right,
        "ankleMobilityQ1Left" to ankleMobilityQ1Left,
        "ankleMobilityQ2Right" to ankleMobilityQ2Right,
        "ankleMobilityQ2Left" to ankleMobilityQ2Left,
        "singleLegBalEyesOpenQ1Right" to singleLegBalEyesOpenQ1Right.toString(),
        "singleLegBalEyesOpenQ1Left" to singleLegBalEyesOpenQ1Left.toString(),
        "singleLegBalEyesClosedQ1Right" to singleLegBalEyesClosedQ1Right.toString(),
        "singleLegBalEyesClosedQ1Left" to singleLegBalEyesClosedQ1Left.toString(),
        "multiSegRotationQ1Right" to multiSegRotationQ1Right,
        "multiSegRotationQ1Left" to multiSegRotationQ1Left,
        "toeTouchQ1" to toeTouchQ1,
        "torsoTurnsQ1" to torsoTurnsQ1,
        "hipTurnsQ1" to hipTurnsQ1,
        "shoulder90Q1" to shoulder90Q1,
        "bowQ1" to bowQ1,
        "flexExtWristQ1Right" to flexExtWristQ1Right,
        "flexExtWristQ1Left" to flexExtWristQ1Left,
        "flexExtWristQ2Right" to flexExtWristQ2Right,
        "flexExtWristQ2Left" to flexExtWristQ2Left,
        "radialUlnaWristQ1Right" to radialUlnaWristQ1Right,
        "radialUlnaWristQ1Left" to radialUlnaWristQ1Left,
        "radialUlnaWristQ2Right" to radialUlnaWristQ2Right,
        "radialUlnaWristQ2Left" to radialUlnaWristQ2Left,
        "id" to id.value,
        "createdDate" to createdDate.trimToSeconds().toString(),
        "updatedDate" to updatedDate.trimToSeconds().toString(),
        "status" to status.toString()
    )

    // documentIdToEntityId = ::PhysicalAssessmentId turns this value back into the entity id, so a
    // document's id and its row's primary key always share one string.
    override val firestoreDocumentId get() = id.value

    // If collectionReferenceMap has no "PhysicalAssessment" entry, baseQuery is null. In
    // insertEntity, a missing or mistyped key makes its cast fail, and a range string that valueOf
    // does not recognise throws, so no row is inserted for that document. Each read, write or
    // delete builds a fresh lambda around the same database supplier.
    companion object {
        /**
         * Mirrors the user's documents of this collection into Room: a document becomes a row
         * (the inverse of [getFirestoreDataMap]); a removed or trashed one deletes it.
         */
        fun getFirestoreSyncListenerData(
            mainDatabase: () -> MainDatabase,
            userId: UserId,
            collectionReferenceMap: Map<String, () -> CollectionReference>,
        ) = FirestoreSyncListenerData<PhysicalAssessmentId>(
            listenerKey = "PhysicalAssessment",
            baseQuery = collectionReferenceMap["PhysicalAssessment"]?.invoke()?.whereEqualTo("userId", userId.value),
            lastSyncDate = { FindLastSyncDateLambda(mainDatabase)() },
            updateLastSyncDate = { InsertLastSyncDateLambda(mainDatabase)(it) },
            field = "updatedDate",
            insertEntity = { id, data ->
                fun yes(key: String) = data[key] as Boolean
                fun range(key: String) = HoldPositionRangeType.valueOf(data[key] as String)
                mainDatabase().physicalAssessmentEntityDao().insert(PhysicalAssessmentEntity(id, UserId(data["userId"] as String),
                    yes("frontSquatQ1"), yes("frontSquatQ2"), yes("ankleMobilityQ1Right"), yes("ankleMobilityQ1Left"),
                    yes("ankleMobilityQ2Right"), yes("ankleMobilityQ2Left"), range("singleLegBalEyesOpenQ1Right"),
                    range("singleLegBalEyesOpenQ1Left"), range("singleLegBalEyesClosedQ1Right"), range("singleLegBalEyesClosedQ1Left"),
                    yes("multiSegRotationQ1Right"), yes("multiSegRotationQ1Left"), yes("toeTouchQ1"), yes("torsoTurnsQ1"),
                    yes("hipTurnsQ1"), yes("shoulder90Q1"), yes("bowQ1"), yes("flexExtWristQ1Right"), yes("flexExtWristQ1Left"),
                    yes("flexExtWristQ2Right"), yes("flexExtWristQ2Left"), yes("radialUlnaWristQ1Right"), yes("radialUlnaWristQ1Left"),
                    yes("radialUlnaWristQ2Right"), yes("radialUlnaWristQ2Left"), parseCreatedDate(data), parseUpdatedDate(data)))
            },
            deleteEntity = { DeletePhysicalAssessmentLambda(mainDatabase)(it) },
            documentIdToEntityId = ::PhysicalAssessmentId,
        )
    }
}
