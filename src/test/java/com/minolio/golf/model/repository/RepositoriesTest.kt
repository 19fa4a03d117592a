/*
 * Robolectric tests of the training-session, training-cycle, assessment, user and billing-premium
 * repositories, run against the app component's database wrapper and settings. setUp initialises
 * FirebaseApp and WorkManager once, builds FirestoreSync from real Firebase objects, creates the
 * repositories over the shared appScope, and stores user id "u1" in settings. Some repository
 * calls launch work into appScope, so a test waits with awaitAppScope before reading those
 * results, and tearDown waits the same way so no write outlives the test.
 */
package com.minolio.golf.model.repository

import com.minolio.golf.appComponent
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.minolio.golf.model.db.main.userrole.UserRoleEntity
import com.minolio.golf.webservice.firebase.FirestoreManager
import com.minolio.golf.webservice.firebase.FirestoreSync
import com.minolio.golf.webservice.firebase.FirestoreSyncManager
import com.minolio.golf.work.WorkScheduler
import com.minolio.shared.golf.domain.PhysicalAssessment
import com.minolio.shared.golf.domain.SpeedAssessment
import com.minolio.shared.golf.domain.SpeedAssessmentShot
import com.minolio.shared.golf.domain.TrainingSession
import com.minolio.shared.golf.domain.TrainingSessionItem
import com.minolio.shared.golf.domain.User
import com.minolio.shared.golf.inline.BallSpeed
import com.minolio.shared.golf.inline.CarryDistance
import com.minolio.shared.golf.inline.Email
import com.minolio.shared.golf.inline.FirstName
import com.minolio.shared.golf.inline.FullName
import com.minolio.shared.golf.inline.LastName
import com.minolio.shared.golf.inline.ClubSpeed
import com.minolio.shared.golf.inline.ClubSpeedSessionItemId
import com.minolio.shared.golf.inline.PhysicalAssessmentId
import com.minolio.shared.golf.inline.ProtocolLevel
import com.minolio.shared.golf.inline.SpeedAssessmentId
import com.minolio.shared.golf.inline.SpeedAssessmentShotId
import com.minolio.shared.golf.inline.TrainingCycleLevel
import com.minolio.shared.golf.inline.TrainingSessionId
import com.minolio.shared.golf.inline.UserId
import com.minolio.shared.golf.resources.strings.StringResources
import com.minolio.shared.golf.type.AssessmentType
import com.minolio.shared.golf.type.ClubSetType
import com.minolio.shared.golf.type.ClubSpeedProtocolPositionType
import com.minolio.shared.golf.type.ClubType
import com.minolio.shared.golf.type.ClubWeightType
import com.minolio.shared.golf.type.EquipmentType
import com.minolio.shared.golf.type.HoldPositionRangeType
import com.minolio.shared.golf.type.ProtocolDefinitionType
import com.minolio.shared.golf.type.RoleType
import com.minolio.shared.golf.type.ShotSideType
import com.minolio.shared.golf.type.TrainingPhaseType
import com.minolio.shared.golf.type.TrainingType
import com.minolio.shared.golf.usecase.GetMyProtocolsUseCase
import com.minolio.shared.golf.usecase.GetTrainingDetailsUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlinx.datetime.todayIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The repositories over a real Room database and DataStore; Firestore pushes are skipped (nobody signed in). */
@RunWith(RobolectricTestRunner::class)
class RepositoriesTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    /**
     * With a SupervisorJob, a failing background coroutine does not cancel its siblings or the
     * scope; tearDown joins its children.
     */
    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Both come from the app component, so the repositories here use the same database and
     * DataStore the app would use.
     */
    private val wrapper = appComponent().mainDatabaseWrapperProvider.get()
    private val settings = appComponent().settingsRepositoryProvider.get()
    /**
     * These are set in setUp because FirestoreSync needs FirebaseApp, and FirebaseApp is only
     * initialised there.
     */
    private lateinit var firestoreSync: FirestoreSync
    private lateinit var cycles: TrainingCycleRepository
    private lateinit var sessions: TrainingSessionRepository
    private val date = Instant.parse("2024-05-01T10:00:00Z")

    @Before
    fun setUp() = runBlocking {
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("local").setApiKey("local").build())
        }
        // WorkManager.initialize throws if it has already run, so it is called only when no
        // instance exists yet in the process.
        if (!WorkManager.isInitialized()) WorkManager.initialize(context, Configuration.Builder().build())
        val auth = FirebaseAuth.getInstance()
        firestoreSync = FirestoreSync(FirestoreManager(FirebaseFirestore.getInstance()), auth, wrapper, settings,
            WorkScheduler(context, settings, appScope), FirestoreSyncManager(auth, Dispatchers.IO, appScope))
        cycles = TrainingCycleRepository(wrapper, firestoreSync, settings, appScope)
        sessions = TrainingSessionRepository(wrapper, firestoreSync, cycles, settings, GetMyProtocolsUseCase(),
            GetTrainingDetailsUseCase(), Dispatchers.IO, appScope)
        // The repositories take the current user from this setting, so every saved row belongs to
        // "u1".
        settings.userPreferenceDataSource.userId.setValue("u1")
    }

    @After
    fun tearDown() {
        runBlocking { awaitAppScope() }
    }

    /**
     * This joins each child job of the scope; joining a child also waits for any coroutines that
     * child started.
     */
    private suspend fun awaitAppScope() = appScope.coroutineContext[Job]!!.children.forEach { it.join() }

    /**
     * Saves one OVERSPEED session at cycle level 1, protocol level 1, phase PRIMARY and no cycle
     * id. Each pair becomes a dominant-side normal-stance item with id "<id>-<index>", for example
     * "s1-0" and "s1-1".
     */
    private suspend fun saveOverspeedSession(id: String, speeds: List<Pair<ClubWeightType, Double>>): TrainingSessionId {
        val session = TrainingSession(TrainingSessionId(id), ProtocolDefinitionType.OVERSPEED.definition, ClubSetType.MENS,
            null, TrainingCycleLevel(1), ProtocolLevel(1), TrainingPhaseType.PRIMARY, date)
        val items = speeds.mapIndexed { i, (weight, speed) ->
            TrainingSessionItem.ClubSpeed(ClubSpeedSessionItemId("$id-$i"), session.id, ProtocolLevel(1),
                ClubSpeedProtocolPositionType.NORMAL_STANCE, weight, ShotSideType.DOMINANT, 1).apply { clubSpeed = ClubSpeed(speed) }
        }
        // The items are copied into a new ArrayList, the list type saveTrainingSession takes.
        sessions.saveTrainingSession(session, ArrayList(items), syncToServer = true)
        return session.id
    }

    @Test
    fun savesTrainingSessionWithClubSpeedItemsAndReadsStats() = runBlocking {
        // The three club weights of the men's set, in the order the stats name them club 1, 2 and
        // 3.
        val (club1, club2, club3) = ClubSetType.MENS.let { Triple(it.first, it.second, it.third) }
        // Club 1 gets 100 and 104, so its average is 102. Club 2 gets only 96, so that is its
        // average. Club 3's 90 is stored but not checked.
        val id = saveOverspeedSession("s1", listOf(club1 to 100.0, club1 to 104.0, club2 to 96.0, club3 to 90.0))

        val session = sessions.getSession(id)!!
        assertEquals(ProtocolDefinitionType.OVERSPEED, session.protocolDefinition.type)
        assertEquals(4, sessions.clubSpeedSessionItemDao().findByTrainingSessionId(id).size)
        val stats = sessions.getClubSpeedSessionStatsData(id)
        assertEquals(ClubSpeed(102.0), stats.avgDomClub1)
        assertEquals(ClubSpeed(96.0), stats.avgDomClub2)
        // the only session is its own lifetime average, so the effort is 100 %
        assertEquals(1.0, sessions.getLastSessionEffortPercent(ProtocolDefinitionType.OVERSPEED)!!.value, 1e-9)
        // saving a session of a training type creates its training cycle
        assertEquals(TrainingType.OVERSPEED, cycles.getAllActiveFlow().first().single().trainingType)
    }

    @Test
    fun deletesTrainingSessionWithItsItems() = runBlocking {
        // Two sessions are saved, so deletion must remove exactly one of them and leave the other
        // in place.
        val kept = saveOverspeedSession("keep", listOf(ClubSetType.MENS.first to 100.0))
        val deleted = saveOverspeedSession("gone", listOf(ClubSetType.MENS.first to 101.0, ClubSetType.MENS.second to 97.0))

        sessions.deleteTrainingSession(deleted)

        assertNull(sessions.getSession(deleted))
        assertTrue(sessions.clubSpeedSessionItemDao().findByTrainingSessionId(deleted).isEmpty())
        // With "gone" deleted, "keep" is the only session left and so becomes the last session.
        assertEquals(kept, sessions.getLastSession()!!.id)
    }

    @Test
    fun savesAndListsSpeedAndPhysicalAssessments() = runBlocking {
        val speedRepository = SpeedAssessmentRepository(wrapper, firestoreSync, settings, Dispatchers.IO, appScope)
        val physicalRepository = PhysicalAssessmentRepository(wrapper, firestoreSync, settings, Dispatchers.IO, appScope)
        val assessments = AssessmentRepository(wrapper)
        val assessmentDao = assessments.mainDatabaseWrapper.database.assessmentDao()
        // While both counts are zero the list holds SPEED then PHYSICAL; once one of each has been
        // saved, the same call returns an empty list.
        assertEquals(listOf(AssessmentType.SPEED, AssessmentType.PHYSICAL),
            assessments.getExistingAssessmentTypes(assessmentDao.findSpeedAssessmentCountFlow().first(), assessmentDao.findPhysicalAssessmentCountFlow().first()))

        val speedId = SpeedAssessmentId("a1")
        // Two driver shots at 110 and 114 and one 7-iron shot at 80. Ball speed is 1.5 times the
        // club speed and carry is 2.5 times it, and the index sets each shot's order.
        val shots = listOf(ClubType.DRIVER to 110.0, ClubType.DRIVER to 114.0, ClubType.IRON_7 to 80.0).mapIndexed { i, (club, speed) ->
            SpeedAssessmentShot(SpeedAssessmentShotId("a1-$i"), speedId, club, i).apply {
                clubSpeed = ClubSpeed(speed); ballSpeed = BallSpeed(speed * 1.5); carryDistance = CarryDistance(speed * 2.5)
            }
        }
        speedRepository.saveAssessment(SpeedAssessment(speedId, date), ArrayList(shots))
        // A physical assessment with mixed flag values and range types; it is later read back and
        // compared whole.
        val physical = PhysicalAssessment(PhysicalAssessmentId("p1"), true, false, true, true, false, false,
            HoldPositionRangeType.values().first(), HoldPositionRangeType.values().last(), HoldPositionRangeType.values().first(),
            HoldPositionRangeType.values().first(), true, true, false, true, true, false, true, true, true, false, false, true, true, false, false, date)
        physicalRepository.saveAssessment(physical)

        val stats = speedRepository.getSpeedAssessmentStatsByAssessmentId(speedId)
        // One stats row per club type, ordered by ClubType descending.
        assertEquals(listOf(ClubType.DRIVER, ClubType.IRON_7).sortedDescending(), stats.map { it.clubType })
        val driver = stats.single { it.clubType == ClubType.DRIVER }
        // (110 + 114) / 2 = 112 average and 114 maximum; the 7-iron shot does not count toward the
        // driver's figures.
        assertEquals(ClubSpeed(112.0), driver.avgClubSpeed)
        assertEquals(ClubSpeed(114.0), driver.maxClubSpeed)
        assertEquals(physical, physicalRepository.getPhysicalAssessment(physical.id))
        assertEquals(emptyList<AssessmentType>(),
            assessments.getExistingAssessmentTypes(assessmentDao.findSpeedAssessmentCountFlow().first(), assessmentDao.findPhysicalAssessmentCountFlow().first()))
    }

    @Test
    fun createsTrainingCyclesAndMarksALevelComplete() = runBlocking {
        // OVERSPEED is given twice, yet only one active cycle per training type is expected.
        cycles.createDefaultTrainingCycles(arrayListOf(TrainingType.OVERSPEED, TrainingType.COUNTERWEIGHT, TrainingType.OVERSPEED))

        assertEquals(setOf(TrainingType.OVERSPEED, TrainingType.COUNTERWEIGHT), cycles.getAllActiveFlow().first().map { it.trainingType }.toSet())
        val current = cycles.getCurrentTrainingCycleByTrainingType(TrainingType.OVERSPEED)!!
        assertEquals(cycles.getCurrentTrainingCycleId(TrainingType.OVERSPEED), current.id)

        // The update is launched into appScope, so the test waits for it before reading the cycle.
        cycles.markTrainingCycleLevelCompleteAsync(TrainingType.OVERSPEED, current.level, current.protocolLevel, current.trainingPhaseType)
        awaitAppScope()

        val definitions = ProtocolDefinitionType.OVERSPEED.trainingCycleDefinition.cycles
        // The expected next step is the definition that comes right after the current level,
        // protocol level and phase in OVERSPEED's cycle list.
        val next = definitions[definitions.indexOfFirst {
            it.trainingCycleLevel == current.level && it.protocolLevel == current.protocolLevel && it.trainingPhaseType == current.trainingPhaseType
        } + 1]
        val moved = cycles.getTrainingCycleByTrainingType(TrainingType.OVERSPEED)
        // The same cycle row moves to the next step; no new cycle is created.
        assertEquals(current.id, moved.id)
        assertEquals(Triple(next.trainingCycleLevel, next.protocolLevel, next.trainingPhaseType),
            Triple(moved.level, moved.protocolLevel, moved.trainingPhaseType))
        // My Protocols marks the finished level complete and the ones after it not
        val overspeed = sessions.getMyProtocolsData(StringResources.getStrings("en")).first().single { it.trainingType == TrainingType.OVERSPEED }
        // Only the first level of OVERSPEED is complete, and each level after it is not.
        assertEquals(listOf(true) + List(overspeed.trainingCyclesItems.size - 1) { false }, overspeed.trainingCyclesItems.map { it.complete })
    }

    @Test
    fun premiumFromAUserRoleOrAShopifyExpiryDateStillAhead() = runBlocking {
        val users = UserRepository(wrapper, firestoreSync, settings)
        users.saveUser(User(UserId("u1"), FirstName("Ana"), LastName("Diaz"), null, Email("ana@example.com"), heightFeet = 5, heightInches = 10),
            listOf(EquipmentType.entries.first()))
        // 5 feet 10 inches gives 5 * 12 + 10 = 70 inches, so both height parts were stored.
        assertEquals(70, users.getCurrentUser().let { it.heightFeet!! * 12 + it.heightInches!! })
        assertEquals(FullName(FirstName("Ana"), LastName("Diaz")), users.getFullNameFlow().first())
        users.checkAndApplyUserRoles()
        // No role and no Shopify expiry date, so premium stays off.
        assertFalse(settings.isPremiumFlow().first())

        // A PARTNER role turns premium on only after checkAndApplyUserRoles runs again.
        wrapper.database.userRoleEntityDao().insertRoles(listOf(UserRoleEntity(UserId("u1"), RoleType.PARTNER)))
        users.checkAndApplyUserRoles()
        assertTrue(settings.isPremiumFlow().first())

        wrapper.database.userRoleEntityDao().deleteByUserId(UserId("u1"))
        users.checkAndApplyUserRoles()
        val today = Clock.System.todayIn(TimeZone.currentSystemDefault())
        // Without a role, premium depends on the Shopify date alone: an expiry yesterday is off
        // and one 30 days ahead is on. The flow reflects each new value without another role
        // check.
        settings.userPreferenceDataSource.shopifyPremiumExpirationDate.setValue(today.minus(DatePeriod(days = 1)))
        assertFalse(settings.isPremiumFlow().first())
        settings.userPreferenceDataSource.shopifyPremiumExpirationDate.setValue(today.plus(DatePeriod(days = 30)))
        assertTrue(settings.isPremiumFlow().first())
    }
}
