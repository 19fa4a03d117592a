// Stands in for Cloud Functions for Firebase (com.google.firebase:firebase-functions), which is not
// served here and whose servers are not reachable: the app's callable functions (isNicknameValid,
// currentRank, deleteUser; their names are the remote config defaults cloudFunction*) run in this
// process on the accounts of the FirebaseAuth replacement and the documents of the FirebaseFirestore
// replacement. Only the members the app calls.
package com.google.firebase.functions

import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.minolio.shared.golf.type.LeaderboardAgeFilterType
import com.minolio.shared.golf.type.LeaderboardSexFilterType
import com.minolio.shared.golf.type.RankType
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
        val userId = request.text("userId")
        val taken = firestore.documents(USER).any { (id, fields) ->
            id != userId && (fields["nickname"] as? String)?.trim().equals(nickname, ignoreCase = true)
        }
        return buildJsonObject { put("valid", nickname.isNotEmpty() && !taken) }
    }

    /**
     * Ranks the user's best LeaderboardItem among the items of the same leaderboard and interval
     * that pass the filters, highest value first: within the upper half the percent (a fraction, as
     * the app's Percent) counts from the top (1 of 10 is TOP 0.1), below it from the bottom (10 of 10 is BOTTOM 0.1).
     */
    private fun currentRank(request: JsonObject): JsonElement {
        val userId = request.getValue("userId").jsonPrimitive.content
        val age = request.text("ageFilterType")?.let { LeaderboardAgeFilterType.valueOf(it) }
            ?.takeIf { it != LeaderboardAgeFilterType.ALL_AGES }?.range
        val sex = request.text("sexFilterType")?.takeIf { it != LeaderboardSexFilterType.BOTH.name }
        val minHandicap = request.text("handicapMinFilterType")?.let { HANDICAP_BOUNDS[it] }
        val maxHandicap = request.text("handicapMaxFilterType")?.let { HANDICAP_BOUNDS[it] }
        val items = firestore.documents(LEADERBOARD_ITEM).map { it.second }
            .filter { it["leaderboardType"] == request.text("leaderboardType") && it["intervalType"] == request.text("intervalType") }
            .filter { age == null || (it["age"] as? Number)?.toInt() in age }
            .filter { sex == null || it["sex"] == sex }
            .filter { minHandicap == null || ((it["handicap"] as? Number)?.toDouble() ?: Double.NaN) >= minHandicap }
            .filter { maxHandicap == null || ((it["handicap"] as? Number)?.toDouble() ?: Double.NaN) <= maxHandicap }
            .sortedByDescending { (it["value"] as Number).toDouble() }
        val position = items.indexOfFirst { it["userId"] == userId } + 1
        if (position == 0) throw FirebaseException("NOT_FOUND: user $userId has no item on this leaderboard")
        val fromTop = position.toDouble() / items.size
        return buildJsonObject {
            if (fromTop <= 0.5) {
                put("percent", fromTop)
                put("rank", RankType.TOP.name)
            } else {
                put("percent", (items.size - position + 1).toDouble() / items.size)
                put("rank", RankType.BOTTOM.name)
            }
        }
    }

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
        private const val LEADERBOARD_ITEM = "LeaderboardItem"

        /** Handicaps of the filter bounds; PLUS_EIGHT and FORTY are the open ends and filter nothing. */
        private val HANDICAP_BOUNDS = mapOf("ZERO" to 0.0, "TEN" to 10.0, "TWENTY" to 20.0, "THIRTY" to 30.0)

        private fun JsonObject.text(key: String): String? = get(key)?.takeIf { it != JsonNull }?.jsonPrimitive?.content
        private val defaultInstance by lazy { FirebaseFunctions() }

        @JvmStatic
        fun getInstance(): FirebaseFunctions = defaultInstance
    }
}
