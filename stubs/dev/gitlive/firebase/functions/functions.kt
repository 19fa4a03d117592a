// Stands in for GitLive's Cloud Functions client (dev.gitlive:firebase-functions), whose Android
// build is not served here: callables run by the in-memory com.google.firebase.functions
// replacement, with requests and responses coded by kotlinx.serialization. Only the members the app
// calls.
package dev.gitlive.firebase.functions

import dev.gitlive.firebase.Firebase
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.serializer

val Firebase.functions: FirebaseFunctions
    get() = FirebaseFunctions(com.google.firebase.functions.FirebaseFunctions.getInstance())

class FirebaseFunctions(val android: com.google.firebase.functions.FirebaseFunctions) {
    fun httpsCallable(name: String): HttpsCallableReference = HttpsCallableReference(android, name)
}

class HttpsCallableReference(
    private val android: com.google.firebase.functions.FirebaseFunctions,
    private val name: String,
) {
    suspend inline operator fun <reified T> invoke(data: T): HttpsCallableResult = invoke(serializer<T>(), data)

    @PublishedApi
    internal fun <T> invoke(strategy: SerializationStrategy<T>, data: T): HttpsCallableResult =
        HttpsCallableResult(android.call(name, json.encodeToJsonElement(strategy, data)))
}

class HttpsCallableResult(private val response: JsonElement) {
    fun <T> data(strategy: DeserializationStrategy<T>): T = json.decodeFromJsonElement(strategy, response)
}

private val json = Json { ignoreUnknownKeys = true }
