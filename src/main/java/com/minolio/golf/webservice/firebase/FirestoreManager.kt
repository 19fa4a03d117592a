/*
 * Reads and writes Firestore collections. Each name in collectionReferenceMap maps to a lambda
 * that builds the matching root-level collection through getFirestoreCollection.
 * getCollectionLastModifiedByUserId finds the newest updatedDate among one user's documents.
 * updateFirestore merges a filtered field map into one document. Both methods throw on a null
 * collection, but they log and swallow errors from Firestore itself.
 */
package com.minolio.golf.webservice.firebase

import co.touchlab.kermit.Logger
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.SetOptions
import com.minolio.golf.model.service.FirestoreEnv
import com.minolio.shared.golf.inline.UserId
import kotlinx.coroutines.tasks.await
import kotlinx.datetime.Instant

class FirestoreManager(val firestore: FirebaseFirestore) {
    val firestoreEnv: FirestoreEnv = FirestoreEnv.PROD_LANE
    /**
     * Each value is a lambda, so a collection reference is built only when that lambda is invoked,
     * not when the class is constructed.
     */
    val collectionReferenceMap = mapOf(
        "User" to { getFirestoreCollection("User") },
        "PhysicalAssessment" to { getFirestoreCollection("PhysicalAssessment") },
        "SpeedAssessment" to { getFirestoreCollection("SpeedAssessment") },
        "SpeedAssessmentShot" to { getFirestoreCollection("SpeedAssessmentShot") },
        "TrainingCycle" to { getFirestoreCollection("TrainingCycle") },
        "CurrentTrainingCycle" to { getFirestoreCollection("CurrentTrainingCycle") },
        "TrainingSession" to { getFirestoreCollection("TrainingSession") },
        "ClubSpeedSessionItem" to { getFirestoreCollection("ClubSpeedSessionItem") },
        "Achievement" to { getFirestoreCollection("Achievement") },
        "SqueezeSessionItem" to { getFirestoreCollection("SqueezeSessionItem") },
        "BallSpeedApplicationSessionItem" to { getFirestoreCollection("BallSpeedApplicationSessionItem") },
    )

    suspend fun getCollectionLastModifiedByUserId(
        collection: CollectionReference?,
        userIdKey: UserId,
        userIdValue: String
    ): Instant? {
        // A null collection throws here instead of returning null; only failures inside the try
        // below become null.
        val col = collection
            ?: throw IllegalArgumentException("cannot getCollectionLastModifiedByUserId() because collection == null")

        return try {
            // The filter matches the field named by userIdValue against userIdKey.value.
            val latestDocs = col
                .whereEqualTo(userIdValue, userIdKey.value)
                .orderBy("updatedDate", Query.Direction.DESCENDING)
                .get()
                .await()

            // Descending order puts the newest document first, and an empty result gives null.
            val latestDoc = latestDocs.firstOrNull()

            // updatedDate must be stored as an ISO-8601 string. A missing, non-string or malformed
            // value throws, and the catch below turns that into null.
            latestDoc?.data?.let { data -> Instant.parse(data["updatedDate"] as String) }
        } catch (exception: Exception) {
            Logger.e(
                messageString = "Failed to get latest update from Firestore: ${col.path}",
                throwable = exception
            )
            null
        }
    }

    fun getFirestoreCollection(toPlaceIn: String): CollectionReference {
        // The leading slash roots the path, so "User" becomes "/User".
        return firestore.collection("/$toPlaceIn")
    }

    suspend fun updateFirestore(
        collection: CollectionReference?,
        id: String,
        dataMap: Map<String, Any?>
    ) {
        // This log runs before the null check, so a call with a null collection is still logged.
        Logger.i(
            messageString = "updateFirestore collection path: " + collection?.path + "  id: " + id + "   dataMap: " + dataMap)
        val col = collection ?: throw IllegalArgumentException("Required value was null.")
        val document = col.document(id)
        try {
            // With merge, only the given fields change and the document's other fields stay as
            // they are. Because dropped keys are never sent, they cannot clear stored values:
            // {"name" to "", "age" to 3} writes only age.
            document.set(
                // Null and blank string values are not written
                dataMap
                    .filter { entry ->
                        when {
                            entry.value == null -> false
                            entry.value is String && (entry.value as String).isBlank() -> false
                            else -> true
                        }
                    },
                SetOptions.merge()
            ).await()

            Logger.d("Updated ${col.path}/$id")
        } catch (exception: Exception) {
            // The error is logged but not rethrown, so callers cannot tell a failed write from a
            // successful one.
            Logger.e(
                messageString = "Failed to update from Firestore: ${col.path}/$id",
                throwable = exception
            )
        }
    }

}
