package com.minolio.golf.model.db.main.speedassessment

import androidx.room.Entity

import com.minolio.golf.model.db.main.MainDatabase
import com.minolio.golf.model.service.FirestoreSyncEntity
import com.minolio.shared.golf.dto.firestore.FirestoreDtoStatusType
import com.minolio.shared.golf.inline.SpeedAssessmentId
import com.minolio.shared.golf.inline.UserId

import com.minolio.golf.model.db.main.trimToSeconds

import kotlinx.datetime.Instant

@Entity(tableName = "SpeedAssessment", primaryKeys = ["id"])
data class SpeedAssessmentEntity(
    val id: SpeedAssessmentId,
    val userId: UserId,
    val createdDate: Instant,
    val updatedDate: Instant
) : FirestoreSyncEntity {
    override val firestoreDocumentId: String
        get() = id.value

    override val firestoreCollectionName: String
        get() = "SpeedAssessment"

    override suspend fun getFirestoreDataMap(mainDatabase: MainDatabase, status: FirestoreDtoStatusType): Map<String, String?> {
        // Dates are trimmed to whole seconds.
        return mapOf(
            "userId" to userId.value,
            "id" to id.value,
            "createdDate" to createdDate.trimToSeconds().toString(),
            "updatedDate" to updatedDate.trimToSeconds().toString(),
            "status" to status.toString()
        )
    }
}
