/*
 * Calls FirebaseSsgFunctions under Robolectric after seeding documents in the same
 * FirebaseFirestore instance the callables read. Each test writes its own documents, calls one
 * function, and checks the answer. setUp must run before any call, because it registers the
 * Firebase app and loads the remote config whose defaults name the callables. Document ids differ
 * between tests, so one test's data does not match another's queries.
 */
package com.minolio.shared.golf.firebase.functions

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.minolio.golf.model.config.RemoteConfig
import com.minolio.shared.golf.domain.LeaderboardRank
import com.minolio.shared.golf.inline.Nickname
import com.minolio.shared.golf.inline.Percent
import com.minolio.shared.golf.inline.UserId
import com.minolio.shared.golf.type.LeaderboardIntervalType
import com.minolio.shared.golf.type.LeaderboardType
import com.minolio.shared.golf.type.RankType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FirebaseSsgFunctionsTest {
    private val firestore = FirebaseFirestore.getInstance()

    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // initializeApp fails if the default app already exists, so it is only created when none
        // is registered.
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("local").setApiKey("local").build())
        }
        // the app's remote config: its defaults name the callable functions
        RemoteConfig().firebaseRemoteConfig
    }

    @Test
    fun nicknameOfAnotherUserIsTaken() = runBlocking {
        // The merge write puts the nickname on the User document of another id.
        firestore.collection("User").document("taken-1").set(mapOf("nickname" to "LongDrive"), SetOptions.merge())

        // The asking user's id differs from the document's id, so the nickname counts as taken and
        // the answer is false.
        assertFalse(FirebaseSsgFunctions().isNicknameValid(Nickname("LongDrive"), UserId("taken-2")))
    }

    @Test
    fun unusedNicknameIsFree() = runBlocking {
        // No User document carries this nickname, so it is valid.
        assertTrue(FirebaseSsgFunctions().isNicknameValid(Nickname("FreshName"), UserId("free-1")))
    }

    @Test
    fun rankCountsFromTheTopOfTheLeaderboard() = runBlocking {
        // Four BALL_SPEED items of THIS_MONTH; sorted by value from highest, rank-2 with 112.5 is
        // second of four.
        listOf("rank-1" to 121.0, "rank-2" to 112.5, "rank-3" to 104.0, "rank-4" to 98.0).forEach { (user, speed) ->
            firestore.collection("LeaderboardItem").document("$user-item").set(
                mapOf("userId" to user, "nickname" to user, "leaderboardType" to "BALL_SPEED", "intervalType" to "THIS_MONTH", "value" to speed,
                    "date" to "2026-01-01T00:00:00Z", "status" to "ACTIVE"),
                SetOptions.merge(),
            )
        }

        val rank = FirebaseSsgFunctions().getCurrentRank(UserId("rank-2"), LeaderboardType.BALL_SPEED, LeaderboardIntervalType.THIS_MONTH, null, null, null, null)
        // Position 2 of 4 gives 2 / 4 = 0.5, which is not above one half, so the rank counts from
        // the top: TOP with 0.5.
        assertEquals(LeaderboardRank(Percent(0.5), RankType.TOP), rank)
    }
}
