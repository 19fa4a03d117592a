package com.minolio.golf.webservice.firebase

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.minolio.golf.model.datastore.DevicePreferenceDataSource
import com.minolio.golf.model.datastore.UserPreferenceDataSource
import com.minolio.golf.model.db.main.MainDatabaseWrapper
import com.minolio.golf.model.db.main.trainingsession.TrainingSessionEntity
import com.minolio.golf.model.repository.SettingsRepository
import com.minolio.golf.work.WorkScheduler
import com.minolio.shared.golf.dto.firestore.FirestoreDtoStatusType
import com.minolio.shared.golf.inline.ProtocolLevel
import com.minolio.shared.golf.inline.TrainingSessionId
import com.minolio.shared.golf.inline.UserId
import com.minolio.shared.golf.type.ClubSetType
import com.minolio.shared.golf.type.ProtocolDefinitionType
import com.minolio.shared.golf.type.TrainingPhaseType
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FirestoreSyncTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val auth = FirebaseAuth.getInstance()
    private val firestore = FirebaseFirestore.getInstance()
    private val wrapper = MainDatabaseWrapper(app)
    private val sessions = firestore.collection("TrainingSession")
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private lateinit var sync: FirestoreSync

    /** Signs a new user in and starts the sync the way the app builds it. */
    private fun startSync(): UserId {
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        val settings = SettingsRepository(UserPreferenceDataSource(app), DevicePreferenceDataSource(app), MainScope())
        val uid = auth.createUserWithEmailAndPassword("golfer-${UUID.randomUUID()}@example.com", "swing-fast").result.user!!.uid
        sync = FirestoreSync(FirestoreManager(firestore), auth, wrapper, settings, WorkScheduler(app, settings, scope),
            FirestoreSyncManager(auth, Dispatchers.IO, scope))
        waitFor { sync.collectionDocumentListenerMap.size == 11 }
        return UserId(uid)
    }

    private fun waitFor(condition: suspend () -> Boolean) = runBlocking {
        withTimeout(10_000) { while (!condition()) delay(20) }
    }

    private fun session(userId: UserId) = Instant.parse("2024-05-01T10:00:00Z").let { date ->
        TrainingSessionEntity(TrainingSessionId(UUID.randomUUID().toString()), userId, ProtocolDefinitionType.OVERSPEED,
            ClubSetType.MENS, null, null, ProtocolLevel(2), TrainingPhaseType.PRIMARY, date, date)
    }

    @After
    fun tearDown() = runBlocking {
        val listenerJobs = sync.collectionDocumentListenerMap.values.mapNotNull { it.scopeJob }
        sync.onAuthStateChanged(false)
        listenerJobs.forEach { it.join() }
        scope.cancel()
        auth.signOut()
        wrapper.database.close()
    }

    @Test
    fun savedSessionIsUploaded() = runBlocking {
        val userId = startSync()
        val session = session(userId)
        wrapper.database.trainingSessionEntityDao().insert(session)

        sync.sync(session, FirestoreDtoStatusType.ACTIVE)

        val document = sessions.whereEqualTo("id", session.id.value).get().await().single()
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
        assertEquals(session.copy(updatedDate = Instant.parse(remote["updatedDate"] as String)), dao.findById(session.id))

        // and trashes it
        sessions.document(session.id.value).set(mapOf("status" to "TRASHED"), SetOptions.merge()).await()
        waitFor { dao.findById(session.id) == null }
    }
}
