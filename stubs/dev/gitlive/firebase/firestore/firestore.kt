// Stands in for GitLive's Firestore (dev.gitlive:firebase-firestore), whose Android build is not
// served here: a Kotlin wrapper of the in-memory com.google.firebase.firestore replacement, with
// documents decoded by kotlinx.serialization. Only the members the app calls.
package dev.gitlive.firebase.firestore

import dev.gitlive.firebase.Firebase
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Each Query call wraps the Android query it gets back in a new Query, a filter is a lambda
 * applied to that query, and snapshots becomes a Flow that removes its listener when collection
 * stops. A document's data is turned into a kotlinx JsonElement before it is decoded.
 */
val Firebase.firestore: FirebaseFirestore
    get() = FirebaseFirestore(com.google.firebase.firestore.FirebaseFirestore.getInstance())

class FirebaseFirestore(val android: com.google.firebase.firestore.FirebaseFirestore) {
    fun collection(collectionPath: String): CollectionReference = CollectionReference(android.collection(collectionPath))
}

open class Query(open val android: com.google.firebase.firestore.Query) {

    fun where(builder: FilterBuilder.() -> Filter): Query = Query(FilterBuilder().builder().apply(android))

    fun orderBy(field: String, direction: Direction = Direction.ASCENDING): Query =
        Query(android.orderBy(field, com.google.firebase.firestore.Query.Direction.valueOf(direction.name)))

    fun limit(limit: Number): Query = Query(android.limit(limit.toLong()))

    suspend fun get(): QuerySnapshot = QuerySnapshot(android.get().await())

    /** Emits the current result, then a new one on every change. */
    val snapshots: Flow<QuerySnapshot>
        get() = callbackFlow {
            val registration = android.addSnapshotListener { value, error ->
                if (value != null) trySend(QuerySnapshot(value)) else close(error)
            }
            awaitClose { registration.remove() }
        }
}

class CollectionReference(override val android: com.google.firebase.firestore.CollectionReference) : Query(android)

enum class Direction { ASCENDING, DESCENDING }

class Filter internal constructor(internal val apply: (com.google.firebase.firestore.Query) -> com.google.firebase.firestore.Query)

class FilterBuilder internal constructor() {
    infix fun String.equalTo(value: Any?): Filter = Filter { it.whereEqualTo(this, value) }
    infix fun String.greaterThan(value: Any): Filter = Filter { it.whereGreaterThan(this, value) }
    infix fun String.greaterThanOrEqualTo(value: Any): Filter = Filter { it.whereGreaterThanOrEqualTo(this, value) }
    infix fun String.lessThanOrEqualTo(value: Any): Filter = Filter { it.whereLessThanOrEqualTo(this, value) }
}

class QuerySnapshot(val android: com.google.firebase.firestore.QuerySnapshot) {
    val documents: List<DocumentSnapshot>
        get() = android.documents.map { DocumentSnapshot(it) }
}

class DocumentSnapshot(val android: com.google.firebase.firestore.DocumentSnapshot) {
    /** Fields the class does not declare are skipped. */
    fun <T> data(strategy: DeserializationStrategy<T>): T = json.decodeFromJsonElement(strategy, toJson(android.data))

    private companion object {
        val json = Json { ignoreUnknownKeys = true }

        fun toJson(value: Any?): JsonElement = when (value) {
            null -> JsonNull
            is Map<*, *> -> JsonObject(value.entries.associate { (key, item) -> key.toString() to toJson(item) })
            is List<*> -> JsonArray(value.map { toJson(it) })
            is Number -> JsonPrimitive(value)
            is Boolean -> JsonPrimitive(value)
            else -> JsonPrimitive(value.toString())
        }
    }
}
