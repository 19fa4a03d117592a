/*
 * Defines one squeeze-session row, stored in the Room table SqueezeSessionItem and mirrored to the
 * Firestore collection of the same name. On the way out, getFirestoreDataMap turns the entity into
 * a plain map keyed by field name. On the way in, the companion builds the listener setup, whose
 * insertEntity reads those same keys back into an entity. The key strings must match in both
 * directions, or a synced document fails to convert.
 */
package com.minolio.golf.model.db.main.squeezesessionitem

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.minolio.golf.model.db.main.MainDatabase
import com.minolio.golf.model.service.FirestoreSyncEntity
import com.minolio.shared.golf.dto.firestore.FirestoreDtoStatusType
import com.minolio.shared.golf.inline.ProtocolLevel
import com.minolio.shared.golf.inline.SqueezeSessionItemId
import com.minolio.shared.golf.inline.Strength
import com.minolio.shared.golf.inline.TrainingSessionId
import com.minolio.shared.golf.inline.UserId

import com.minolio.golf.model.db.main.trimToSeconds

import kotlinx.datetime.Instant
import com.google.firebase.firestore.CollectionReference
import com.minolio.golf.webservice.firebase.FirestoreSyncListenerData
import com.minolio.shared.golf.dto.firestore.FirestoreDto.Companion.parseCreatedDate
import com.minolio.shared.golf.dto.firestore.FirestoreDto.Companion.parseUpdatedDate

/**
 * Every field is a non-null value class, so a row needs all eight columns; the id is the primary
 * key, and the same id string names the Firestore document.
 */
@Entity(tableName = "SqueezeSessionItem")
data class SqueezeSessionItemEntity(

    @PrimaryKey
    val id: SqueezeSessionItemId,
    val userId: UserId,
    val trainingSessionId: TrainingSessionId,

    val level: ProtocolLevel,
    val leadHandStrength: Strength,
    val trailHandStrength: Strength,

    val createdDate: Instant,
    val updatedDate: Instant,

) : FirestoreSyncEntity{

    override val firestoreCollectionName: String
        get() = "SqueezeSessionItem"

    /**
     * Uses the raw id string so the document and the Room row share one key, which
     * documentIdToEntityId turns back into an id on the way in.
     */
    override val firestoreDocumentId: String
        get() = id.value

    /**
     * Unwraps each value class to its primitive so Firestore stores plain numbers and strings;
     * both dates pass through trimToSeconds and then Instant.toString, and status is stored in its
     * string form.
     */
    override suspend fun getFirestoreDataMap(
        database: MainDatabase,
        status: FirestoreDtoStatusType
    ): Map<String,Any> =
        mapOf(
            "userId" to userId.value,
            "trainingSessionId" to trainingSessionId.value,
            "level" to level.value,
            "trailHandStrength" to trailHandStrength.value,
            "leadHandStrength" to leadHandStrength.value,
            "id" to id.value,
            "createdDate" to createdDate.trimToSeconds().toString(),
            "updatedDate" to updatedDate.trimToSeconds().toString(),
            "status" to "$status",
        )

    /**
     * insertEntity reads the numeric fields through Number before converting them, so either a
     * whole or a floating number stored in Firestore is accepted. A missing field, or one of
     * another type, makes a cast throw. If collectionReferenceMap has no SqueezeSessionItem entry,
     * baseQuery is null.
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
        ) = FirestoreSyncListenerData<SqueezeSessionItemId>(
            listenerKey = "SqueezeSessionItem",
            baseQuery = collectionReferenceMap["SqueezeSessionItem"]?.invoke()?.whereEqualTo("userId", userId.value),
            lastSyncDate = { findLastSyncDate(mainDatabase) },
            updateLastSyncDate = { insertLastSyncDate(mainDatabase, it) },
            field = "updatedDate",
            insertEntity = { id, data ->
                mainDatabase().squeezeSessionItemEntityDao().insert(listOf(SqueezeSessionItemEntity(id,
                    UserId(data["userId"] as String), TrainingSessionId(data["trainingSessionId"] as String),
                    ProtocolLevel((data["level"] as Number).toInt()), Strength((data["leadHandStrength"] as Number).toDouble()),
                    Strength((data["trailHandStrength"] as Number).toDouble()), parseCreatedDate(data), parseUpdatedDate(data))))
            },
            deleteEntity = { deleteById(mainDatabase, it) },
            documentIdToEntityId = ::SqueezeSessionItemId,
        )
    }
}
