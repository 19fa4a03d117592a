// Stands in for Cloud Functions for Firebase (com.google.firebase:firebase-functions), which is not
// served here and whose servers are not reachable: the app's callable functions (isNicknameValid,
// currentRank, deleteUser; their names are the remote config defaults cloudFunction*) run in this
// process on the accounts of the FirebaseAuth replacement and the documents of the FirebaseFirestore
// replacement. Only the members the app calls.
package com.google.firebase.functions

import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class FirebaseFunctions private constructor() {

    private val firestore: FirebaseFirestore
        get() = FirebaseFirestore.getInstance()

    /** Runs the callable [name] with the request [data] and gives its response. */
    internal fun call(name: String, data: JsonElement): JsonElement {
        val request = data.jsonObject
        return when (name) {
            "isNicknameValid" -> isNicknameValid(request)
            "currentRank" -> currentRank(request)
            "deleteUser" -> deleteUser(request)
            else -> throw FirebaseException("NOT_FOUND: there is no function $name")
        }
    }

    /** A nickname is valid when it is not blank and no other user's User document has it. */
    private fun isNicknameValid(request: JsonObject): JsonElement {
        val nickname = request.getValue("nickname").jsonPrimitive.content.trim()
        val userId = request["userId"]?.takeIf { it != JsonNull }?.jsonPrimitive?.content
        val taken = firestore.documents(USER).any { (id, fields) ->
            id != userId && (fields["nickname"] as? String)?.trim().equals(nickname, ignoreCase = true)
        }
        return buildJsonObject { put("valid", nickname.isNotEmpty() && !taken) }
    }

    private fun currentRank(request: JsonObject): JsonElement = TODO()

    /** Deletes the account and every document of the user: its User document and those with its userId. */
    private fun deleteUser(request: JsonObject): JsonElement {
        val userId = request.getValue("userId").jsonPrimitive.content
        if (!FirebaseAuth.getInstance().deleteAccount(userId)) {
            return buildJsonObject {
                put("status", "failure")
                put("error", "There is no user with the id $userId")
            }
        }
        firestore.collectionPaths().forEach { path ->
            firestore.documents(path)
                .filter { (id, fields) -> (path == USER && id == userId) || fields["userId"] == userId }
                .forEach { (id, _) -> firestore.write(path, id, null) }
        }
        return buildJsonObject {
            put("status", "success")
            put("error", JsonNull)
        }
    }

    companion object {
        private const val USER = "User"
        private val defaultInstance by lazy { FirebaseFunctions() }

        @JvmStatic
        fun getInstance(): FirebaseFunctions = defaultInstance
    }
}
