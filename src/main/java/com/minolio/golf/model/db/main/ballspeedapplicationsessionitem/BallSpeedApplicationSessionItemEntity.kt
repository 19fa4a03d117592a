/*
 * Models one ball speed application session item both as a Room row and as a Firestore document.
 * For upload, getFirestoreDataMap flattens the typed values into plain strings and numbers and
 * adds a status that the caller supplies. The companion does the reverse: it builds an entity from
 * a document map and inserts it, deletes the row when the document goes away, and records its
 * progress through the last sync date helpers in this package.
 */
package com.minolio.golf.model.db.main.ballspeedapplicationsessionitem

import androidx.room.Entity

import com.minolio.golf.model.db.main.MainDatabase
import com.minolio.golf.model.service.FirestoreSyncEntity
import com.minolio.shared.golf.dto.firestore.FirestoreDtoStatusType
import com.minolio.shared.golf.inline.BallSpeed
import com.minolio.shared.golf.inline.BallSpeedApplicationSessionItemId
import com.minolio.shared.golf.inline.CarryDistance
import com.minolio.shared.golf.inline.ClubSpeed
import com.minolio.shared.golf.inline.ProtocolLevel
import com.minolio.shared.golf.inline.TrainingSessionId
import com.minolio.shared.golf.inline.UserId
import com.minolio.golf.model.db.main.trimToSeconds
import kotlinx.datetime.Instant
import com.google.firebase.firestore.CollectionReference
import com.minolio.golf.webservice.firebase.FirestoreSyncListenerData
import com.minolio.shared.golf.dto.firestore.FirestoreDto.Companion.parseCreatedDate
import com.minolio.shared.golf.dto.firestore.FirestoreDto.Companion.parseUpdatedDate

@Entity(tableName = "BallSpeedApplicationSessionItem", primaryKeys = ["id"])
class BallSpeedApplicationSessionItemEntity(
        val id: BallSpeedApplicationSessionItemId,
        val userId: UserId,
        val trainingSessionId: TrainingSessionId,
        val level: ProtocolLevel,
        val fastestClubSpeed: ClubSpeed,
        val fastestBallSpeed: BallSpeed,
        val bestCarryDistance: CarryDistance,
        val createdDate: Instant,
        val updatedDate: Instant,
) : FirestoreSyncEntity {

    /**
     * The same literal is also used as the listener key, the collection map key and the last sync
     * field type.
     */
    override val firestoreCollectionName get() = "BallSpeedApplicationSessionItem"

    /**
     * Builds the upload map by unwrapping each typed value to its raw value. Both dates pass
     * through trimToSeconds and then toString. The status argument is added to the map but is
     * never stored on the entity. Each key here is read back under the same name by the
     * companion's insertEntity.
     */
    override suspend fun getFirestoreDataMap(database: MainDatabase, status: FirestoreDtoStatusType) =
        mapOf(
            "userId" to userId.value,
            "trainingSessionId" to trainingSessionId.value,
            "level" to level.value,
            "fastestClubSpeed" to fastestClubSpeed.value,
            "fastestBallSpeed" to fastestBallSpeed.value,
            "bestCarryDistance" to bestCarryDistance.value,
            "id" to id.value,
            "createdDate" to createdDate.trimToSeconds().toString(),
            "updatedDate" to updatedDate.trimToSeconds().toString(),
            "status" to status.toString(),
        )

    /**
     * This is the same string as the id column, so a row and its document share one key.
     */
    override val firestoreDocumentId get() = id.value

    /**
     * Compares all nine constructor fields, so two rows that differ only in updatedDate are
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BallSpeedApplicationSessionItemEntity) return false

        if (id != other.id) return false
        if (userId != other.userId) return false
        if (trainingSessionId != other.trainingSessionId) return false
        if (level != other.level) return false
        if (fastestClubSpeed != other.fastestClubSpeed) return false
        if (fastestBallSpeed != other.fastestBallSpeed) return false
        if (bestCarryDistance != other.bestCarryDistance) return false
        if (createdDate != other.createdDate) return false
        if (updatedDate != other.updatedDate) return false

        return true
    }

    /**
     * Hashes the same nine fields that equals compares, which keeps the two consistent.
     */
    override fun hashCode(): Int {
        var result = id.value.hashCode()
        result = 31 * result + userId.value.hashCode()
        result = 31 * result + trainingSessionId.value.hashCode()
        result = 31 * result + level.value.hashCode()
        result = 31 * result + fastestClubSpeed.hashCode()
        result = 31 * result + fastestBallSpeed.hashCode()
        result = 31 * result + bestCarryDistance.hashCode()
        result = 31 * result + createdDate.hashCode()
        result = 31 * result + updatedDate.hashCode()
        return result
    }

    override fun toString(): String =
        "BallSpeedApplicationSessionItemEntity(id=$id, userId=$userId, trainingSessionId=$trainingSessionId" +
            ", level=$level, fastestClubSpeed=$fastestClubSpeed, fastestBallSpeed=$fastestBallSpeed" +
            ", bestCarryDistance=$bestCarryDistance, createdDate=$createdDate, updatedDate=$updatedDate)"

    /**
     * baseQuery is null when the collection map has no entry under this name, and it is otherwise
     * filtered to the given user. insertEntity casts numeric fields through Number, so both Long
     * and Double values from Firestore convert. A missing or mistyped field makes a cast throw,
     * and then no row is inserted. documentIdToEntityId wraps the document id string directly.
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
        ) = FirestoreSyncListenerData<BallSpeedApplicationSessionItemId>(
            listenerKey = "BallSpeedApplicationSessionItem",
            baseQuery = collectionReferenceMap["BallSpeedApplicationSessionItem"]?.invoke()?.whereEqualTo("userId", userId.value),
            lastSyncDate = { getLastSyncDate(mainDatabase) },
            updateLastSyncDate = { insertLastSyncDate(mainDatabase, it) },
            field = "updatedDate",
            insertEntity = { id, data ->
                mainDatabase().ballSpeedApplicationSessionItemEntityDao().insert(listOf(BallSpeedApplicationSessionItemEntity(id,
                    UserId(data["userId"] as String), TrainingSessionId(data["trainingSessionId"] as String),
                    ProtocolLevel((data["level"] as Number).toInt()), ClubSpeed((data["fastestClubSpeed"] as Number).toDouble()),
                    BallSpeed((data["fastestBallSpeed"] as Number).toDouble()),
                    CarryDistance((data["bestCarryDistance"] as Number).toDouble()), parseCreatedDate(data), parseUpdatedDate(data))))
            },
            deleteEntity = { deleteBallSpeedApplicationSessionItem(mainDatabase, it) },
            documentIdToEntityId = ::BallSpeedApplicationSessionItemId,
        )
    }
}
