/*
 * Checks FirestoreSync, which links the Room database and Firestore both ways, using the app's own
 * singleton instances under Robolectric. Each test signs a fresh user in, which makes the app
 * start its collection listeners, and waits until the listener map holds 11 entries before acting.
 * Local rows go up through sync.sync, while remote writes and TRASHED marks come down into Room
 * through the listeners. tearDown turns sync off through onAuthStateChanged(false) and joins every
 * listener job, so no listener outlives the test.
 */
package com.minolio.golf.webservice.firebase

import com.minolio.golf.appComponent
import com.minolio.golf.signOutAndStopSync
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.minolio.golf.model.db.main.trainingsession.TrainingSessionEntity
import com.minolio.shared.golf.dto.firestore.FirestoreDtoStatusType
import com.minolio.shared.golf.inline.ProtocolLevel
import com.minolio.shared.golf.inline.TrainingSessionId
import com.minolio.shared.golf.inline.UserId
import com.minolio.shared.golf.type.ClubSetType
import com.minolio.shared.golf.type.ProtocolDefinitionType
import com.minolio.shared.golf.type.TrainingPhaseType
import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.minolio.golf.AppDriver
import com.minolio.golf.model.db.main.user.UserEntity
import com.minolio.shared.golf.inline.Email
import org.junit.After
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FirestoreSyncTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app: Application = ApplicationProvider.getApplicationContext()
    // the app's own singletons: Android started the app, whose FirestoreSync App holds
    private val component = appComponent()
    private val auth = FirebaseAuth.getInstance()
    private val firestore = FirebaseFirestore.getInstance()
    private val wrapper = component.mainDatabaseWrapperProvider.get()
    private val sessions = firestore.collection("TrainingSession")
    /**
     * Set by startSync or by the sign-in test before tearDown reads it.
     */
    private lateinit var sync: FirestoreSync

    /** Signs a new user in; the app's sync starts its listeners. */
    private fun startSync(): UserId {
        // A random address gives each test its own account.
        val uid = auth.createUserWithEmailAndPassword("golfer-${UUID.randomUUID()}@example.com", "swing-fast").result.user!!.uid
        sync = component.firestoreSyncProvider.get()
        // The listeners start asynchronously after sign-in; waiting for all 11 means remote writes
        // that follow are observed.
        waitFor { sync.collectionDocumentListenerMap.size == 11 }
        return UserId(uid)
    }

    private fun waitFor(condition: suspend () -> Boolean) = runBlocking {
        // Polls every 20 ms; withTimeout throws after 10 seconds, which fails the test.
        withTimeout(10_000) { while (!condition()) delay(20) }
    }

    /**
     * A random id keeps sessions apart across tests, and one fixed date makes the created and
     * updated dates equal.
     */
    private fun session(userId: UserId) = Instant.parse("2024-05-01T10:00:00Z").let { date ->
        TrainingSessionEntity(TrainingSessionId(UUID.randomUUID().toString()), userId, ProtocolDefinitionType.OVERSPEED,
            ClubSetType.MENS, null, null, ProtocolLevel(2), TrainingPhaseType.PRIMARY, date, date)
    }

    @After
    fun tearDown() = runBlocking {
        // Jobs are collected before sync is turned off, which empties the map; joining them waits
        // for every listener to stop.
        val listenerJobs = sync.collectionDocumentListenerMap.values.mapNotNull { it.scopeJob }
        sync.onAuthStateChanged(false)
        listenerJobs.forEach { it.join() }
        auth.signOut()
    }

    @Test
    fun savedSessionIsUploaded() = runBlocking {
        val userId = startSync()
        val session = session(userId)
        wrapper.database.trainingSessionEntityDao().insert(session)

        // sync suspends here, so once it returns the query below must find exactly one document.
        sync.sync(session, FirestoreDtoStatusType.ACTIVE)

        val document = sessions.whereEqualTo("id", session.id.value).get().await().single()
        // Null fields are absent from the stored document, so they are dropped from the expected
        // map before comparing.
        assertEquals(session.getFirestoreDataMap(wrapper.database, FirestoreDtoStatusType.ACTIVE).filterValues { it != null }, document.data)
    }

    @Test
    fun remoteChangeAndRemoteDeleteReachRoom() = runBlocking {
        val userId = startSync()
        val session = session(userId)
        val dao = wrapper.database.trainingSessionEntityDao()

        // another device of the same user saves a session
        val remote = session.getFirestoreDataMap(wrapper.database, FirestoreDtoStatusType.ACTIVE) + ("updatedDate" to Clock.System.now().toString())
        sessions.document(session.id.value).set(remote, SetOptions.merge()).await()
        waitFor { dao.findById(session.id) != null }
        // The row in Room must equal the built session apart from updatedDate, parsed back from
        // its ISO string.
        assertEquals(session.copy(updatedDate = Instant.parse(remote["updatedDate"] as String)), dao.findById(session.id))

        // and trashes it
        sessions.document(session.id.value).set(mapOf("status" to "TRASHED"), SetOptions.merge()).await()
        waitFor { dao.findById(session.id) == null }
    }

    @Test
    fun signInUploadsTheLocalRowsAndSignOutStopsTheListeners() {
        // this device holds the player's row of an account that is signed out
        val email = "golfer-${UUID.randomUUID()}@example.com"
        val uid = auth.createUserWithEmailAndPassword(email, "swing-fast").result.user!!.uid
        auth.currentUser!!.run { sendEmailVerification(); reload() }
        // Sign-out leaves only the local user row and stored userId written below, the state of a
        // device whose account is signed out.
        signOutAndStopSync()
        runBlocking {
            wrapper.database.userEntityDao().insert(UserEntity(id = UserId(uid), email = Email(email)))
            component.settingsRepositoryProvider.get().userPreferenceDataSource.userId.setValue(uid)
        }
        // Fetched before the UI sign-in so the listener map of this same instance can be checked
        // afterwards.
        sync = component.firestoreSyncProvider.get()

        AppDriver(compose).startApp(signedIn = false) {
            compose.onNode(hasText("Email") and hasSetTextAction()).performTextInput(email)
            compose.onNode(hasText("Password") and hasSetTextAction()).performTextInput("swing-fast")
            click("Sign In")
            shows("Lifetime Speed Gains")
            // Polls until the User document with this id carries the local email, which shows the
            // local row was uploaded on sign-in.
            waitFor { firestore.collection("User").whereEqualTo("id", uid).get().await().documents.singleOrNull()?.data?.get("email") == email }
            assertEquals(11, sync.collectionDocumentListenerMap.size)

            click("Profile")
            compose.onNode(hasContentDescription("More options")).performClick()
            click("Settings")
            click("Sign Out")
            // Read before confirming, while the listeners are still registered.
            val listenerJobs = sync.collectionDocumentListenerMap.values.mapNotNull { it.scopeJob }
            // The last clickable Sign Out node is the confirmation, not the settings entry that
            // opened it.
            compose.onAllNodes(hasText("Sign Out") and hasClickAction()).onLast().performClick()
            shows("Create a Free Account")
            runBlocking { listenerJobs.joinAll() }
            // Once every job has ended, sign-out must have emptied the listener map.
            assertEquals(0, sync.collectionDocumentListenerMap.size)
        }
    }
}
