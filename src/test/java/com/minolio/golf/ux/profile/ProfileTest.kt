/*
 * Drives the app's Profile screens end to end under Robolectric through AppDriver and one Compose
 * rule. Tests seed a signed-in player with seedPlayer, and Room history rows with seedHistory,
 * before they navigate. Each test runs inside app.startApp and clicks through Profile, Player
 * Info, its edit form and My Sessions. It then checks what the screen shows and what reached the
 * repository, Room and the Firestore collections, polling with waitFor or waitUntil because saves
 * and syncs finish asynchronously. The repository's current user id ties the seeded data, the
 * stored documents and the assertions together, and signOut clears that user after every test.
 */
package com.minolio.golf.ux.profile

import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.minolio.golf.AppDriver
import com.minolio.golf.appComponent
import com.minolio.golf.model.db.main.speedassessment.SpeedAssessmentEntity
import com.minolio.golf.model.db.main.trainingsession.TrainingSessionEntity
import com.minolio.shared.golf.domain.User
import com.minolio.shared.golf.inline.Email
import com.minolio.shared.golf.inline.FirstName
import com.minolio.shared.golf.inline.Handicap
import com.minolio.shared.golf.inline.LastName
import com.minolio.shared.golf.inline.Nickname
import com.minolio.shared.golf.inline.ProtocolLevel
import com.minolio.shared.golf.inline.SpeedAssessmentId
import com.minolio.shared.golf.inline.TrainingSessionId
import com.minolio.shared.golf.inline.UserId
import com.minolio.shared.golf.type.ClubSetType
import com.minolio.shared.golf.type.EquipmentType
import com.minolio.shared.golf.type.ProtocolDefinitionType
import com.minolio.shared.golf.type.SexType
import com.minolio.shared.golf.type.TrainingPhaseType
import android.os.Looper
import java.net.URL
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kotlinx.datetime.Instant
import localservices.ShopifyOmnisendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Profile tab, Player info and its edit, and the history of sessions and assessments. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ProfileTest {
    /**
     * createEmptyComposeRule sets no content of its own, so nodes only exist once app.startApp has
     * launched the app into this rule.
     */
    @get:Rule
    val compose = createEmptyComposeRule()
    /**
     * AppDriver holds the same rule, so its click, shows and waitFor helpers and the direct
     * compose queries here all see one semantics tree.
     */
    private val app = AppDriver(compose)

    /**
     * Runs after every test so the next test does not start with the account this one signed in.
     */
    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    /**
     * Blocks on the repository's current user id. The !! throws at once when nobody is signed in,
     * so callers must run after a sign-in, inside startApp or after the explicit sign-up.
     */
    private fun userId() = runBlocking { appComponent().userRepositoryProvider.get().getCurrentUserId()!! }

    /** The player as the sign-up and a first edit left them (Room and Firestore, through the app's repository). */
    private fun seedPlayer(): UserId = userId().also { id ->
        val email = FirebaseAuth.getInstance().currentUser!!.email!!
        runBlocking {
            // The nickname takes the first six characters of the id, so users only collide when
            // their ids share that prefix. Handicap 7.5 and FEMALE are read back as 7.5 and
            // Female, and the single equipment item is the one the equipment test unticks.
            appComponent().userRepositoryProvider.get().saveUser(
                User(id, FirstName("Ann"), LastName("Lee"), Nickname("ann${id.value.take(6)}"), Email(email), handicap = Handicap(7.5), sex = SexType.FEMALE),
                listOf(EquipmentType.MENS_OVERSPEED_SYSTEM),
            )
        }
    }

    /** The Firestore stand-in's document with this id. */
    private suspend fun stored(collection: String, id: String) =
        FirebaseFirestore.getInstance().collection(collection).whereEqualTo("id", id).get().await().singleOrNull()?.data

    /** Date of Birth: the date picker, which opens at this month and names each day by its full date, picks the 1st. */
    private fun pickBirthDateFirstOfMonth() {
        // Matched by substring because the field's text can hold more than the label. It scrolls
        // first because the form can run past the 891dp-high screen set in @Config.
        compose.onNode(hasText("Date of Birth", substring = true) and hasClickAction()).performScrollTo().performClick()
        // The pattern writes the month's full name, the day with no padding and a four-digit year,
        // so the 1st reads as the month name, a bare 1 and the year, which is how the picker
        // labels its day cells.
        val firstOfMonth = LocalDate.now().withDayOfMonth(1).format(DateTimeFormatter.ofPattern("MMMM d, yyyy"))
        // performSemanticsAction invokes the node's click action directly instead of injecting a
        // touch at the node's bounds.
        compose.onNode(hasText(firstOfMonth, substring = true) and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
        // OK confirms the picked day and closes the picker. Each test that saves calls this before
        // Save and afterwards expects birthDate to be set.
        app.click("OK")
    }

    /** Profile, Player Info, Edit, once the form holds the stored player (it loads after the screen opens, and a save before that does nothing). */
    private fun AppDriver.openPlayerInfoEdit(): UserId = seedPlayer().also {
        click("Profile")
        click("Player Info")
        // The edit button has no text, so it is found by its content description.
        compose.onNode(hasContentDescription("Edit")).performClick()
        // Waits up to 5 s for a text field holding Ann, the seeded first name, and throws if it
        // never appears. Typing and saving before the stored player loads would be lost.
        compose.waitUntil(5_000) { compose.onAllNodes(hasSetTextAction() and hasText("Ann")).fetchSemanticsNodes().isNotEmpty() }
    }

    /**
     * performTextReplacement replaces the whole content, so passing an empty string clears the
     * field. The label is matched by substring, so it must single out one field or onNode fails.
     */
    private fun type(label: String, text: String) =
        compose.onNode(hasSetTextAction() and hasText(label, substring = true)).performScrollTo().performTextReplacement(text)

    @Test
    fun profileTabShowsNamePlanProtocolsAndOpensItsRows() = app.startApp {
        seedPlayer()
        click("Profile")
        shows("Ann Lee")
        shows("Basic Plan")
        shows("My Protocols")
        click("Player Info")
        shows("Nickname")
        // Back returns from Player Info to the Profile tab so its next row can be clicked.
        compose.onNode(hasContentDescription("Back")).performClick()
        // My Sessions opens the history, whose Assessments tab label is then expected.
        click("My Sessions")
        shows("Assessments")
    }

    @Test
    fun playerInfoShowsDetailsAndEquipment() = app.startApp {
        seedPlayer()
        click("Profile")
        click("Player Info")
        shows("Ann")
        shows("Lee")
        shows("Female")
        // The handicap as seedPlayer stored it.
        shows("7.5")
        // Substring match, because the equipment's shown name is longer than this text.
        shows("Overspeed System", substring = true)
    }

    /**
     * use closes the local server after the block, even when an assertion throws. Its contacts
     * endpoint is where the edited name must arrive.
     */
    @Test
    fun editSavesThePlayerCreatesCyclesAndSubscribes() = ShopifyOmnisendServer().use { server ->
        app.startApp {
            val id = openPlayerInfoEdit()
            type("First Name", "Bea")
            type("Last Name", "Ray")
            type("Handicap", "3")
            // How many is the times-played field, later read back from the repository as 6.
            type("How many", "6")
            pickBirthDateFirstOfMonth()
            click("Save")
            // Save returns before the write lands, so this polls the repository until the new
            // first name is there.
            app.waitFor { appComponent().userRepositoryProvider.get().getCurrentUser().firstName?.value == "Bea" }
            val user = runBlocking { appComponent().userRepositoryProvider.get().getCurrentUser() }
            assertNotNull(user.birthDate)
            shows("Ray")
            assertEquals(6, user.timesPlayedMonthly)
            // The Firestore User document is found by its id field and may update later than Room,
            // so it has its own wait.
            app.waitFor { stored("User", id.value)?.get("firstName") == "Bea" }
            // Queries the server's contacts by the user's email, and the raw JSON reply must
            // contain the new name in quotes.
            app.waitFor { URL("${server.url}/v5/contacts?email=${user.email!!.value}").readText().contains("\"Bea\"") }
            // Saving the edit must also have created at least one active training cycle.
            assertTrue(runBlocking { appComponent().trainingCycleRepositoryProvider.get().getAllActiveFlow().first() }.isNotEmpty())
        }
    }

    @Test
    fun newAccountSavesItsPlayerInfoAndGoesHome() {
        // an account just made (Create account wrote its row) whose address the app still has to verify
        appComponent().firebaseAccountServiceProvider.get()
            .signUpAndSignInWithEmailAndPassword("golfer-${UUID.randomUUID()}@example.com", "swing-fast") {}
        // Sign-up finishes asynchronously, so this waits until the repository knows the new id
        // before seedPlayer reads it.
        app.waitFor { appComponent().userRepositoryProvider.get().getCurrentUserId() != null }
        seedPlayer()
        // startApp is asked not to sign in, so the app opens on the account that was just created.
        app.startApp(signedIn = false) {
            // the verification check runs every 5 s
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
            shows("Welcome to the SuperSpeed App!")
            click("Next")
            pickBirthDateFirstOfMonth()
            click("Save")
            // The save lands on a screen showing Lifetime Speed Gains, and the birth date must be
            // stored.
            shows("Lifetime Speed Gains")
            assertNotNull(runBlocking { appComponent().userRepositoryProvider.get().getCurrentUser() }.birthDate)
        }
    }

    @Test
    fun editSavesUntickedEquipmentAsRemoved() = app.startApp {
        val id = openPlayerInfoEdit()
        // Opens the equipment dialog from the form.
        compose.onNode(hasText("Your SuperSpeed Equipment") and hasClickAction()).performScrollTo().performClick()
        // hasAnyAncestor(isDialog()) restricts the match to the dialog's entry, and tapping the
        // one seeded item unticks it.
        compose.onNode(hasText("Men's Three-club Overspeed System") and hasClickAction() and hasAnyAncestor(isDialog())).performClick()
        // This is the dialog's own Save, not the form's Save clicked after the birth date.
        compose.onNode(hasText("Save") and hasAnyAncestor(isDialog())).performClick()
        pickBirthDateFirstOfMonth()
        click("Save")
        // Removal must reach both Room, as an empty equipment flow, and Firestore.
        app.waitFor { appComponent().userRepositoryProvider.get().getCurrentUserEquipmentFlow().first().isEmpty() }
        // A missing equipment field reads as null, and null is not counted as empty here.
        app.waitFor { (stored("User", id.value)?.get("equipment") as List<*>?)?.isEmpty() == true }
    }

    @Test
    fun editWithTheFirstNameAndHandicapLeftEmptyShowsRequiredUnderThemAndSavesNothing() = app.startApp {
        openPlayerInfoEdit()
        type("First Name", "")
        type("Handicap", "")
        click("Save")
        shows("Required")
        // The error text sits in the field's semantics node, so hasText on the field node finds
        // Required.
        compose.onNode(hasSetTextAction() and hasText("Handicap", substring = true)).assert(hasText("Required"))
        // How many was left filled, so it must not show the error, which proves the check is per
        // field.
        compose.onNode(hasSetTextAction() and hasText("How many", substring = true)).assert(!hasText("Required"))
        // The save was refused, so the repository still holds the seeded first name.
        assertEquals("Ann", runBlocking { appComponent().userRepositoryProvider.get().getCurrentUser() }.firstName?.value)
    }

    @Test
    fun aNicknameTypedAfterAFailedSaveLosesItsErrorWhenTheNextSaveFailsOnAnotherField() = app.startApp {
        openPlayerInfoEdit()
        type("Nickname", "")
        click("Save")
        compose.onNode(hasSetTextAction() and hasText("Nickname", substring = true)).assert(hasText("Required"))
        type("Nickname", "annie")
        type("First Name", "")
        click("Save")
        // The second save's errors appear asynchronously, so this waits for First Name's Required
        // before checking Nickname.
        compose.waitUntil(5_000) { compose.onAllNodes(hasSetTextAction() and hasText("First Name", substring = true) and hasText("Required")).fetchSemanticsNodes().isNotEmpty() }
        // Nickname now holds text, so its error from the first failed save must be gone.
        compose.onNode(hasSetTextAction() and hasText("Nickname", substring = true)).assert(!hasText("Required"))
    }

    private fun seedHistory(): Pair<TrainingSessionId, SpeedAssessmentId> {
        // Both rows belong to the seeded player. They are inserted through the DAOs directly
        // rather than through a repository.
        val id = seedPlayer()
        val date = Instant.parse("2024-05-01T10:00:00Z")
        // The same instant fills both time fields. ProtocolLevel(2) is what the history list shows
        // as Level 2.
        val session = TrainingSessionEntity(TrainingSessionId(UUID.randomUUID().toString()), id, ProtocolDefinitionType.OVERSPEED,
            ClubSetType.MENS, null, null, ProtocolLevel(2), TrainingPhaseType.PRIMARY, date, date)
        val assessment = SpeedAssessmentEntity(SpeedAssessmentId(UUID.randomUUID().toString()), id, date, date)
        val db = appComponent().mainDatabaseWrapperProvider.get().database
        runBlocking {
            db.trainingSessionEntityDao().insert(session)
            db.speedAssessmentEntityDao().insert(assessment)
        }
        // The ids let tests look the rows up again after deleting them.
        return session.id to assessment.id
    }

    @Test
    fun historyListsAndReopensSessionsAndAssessmentsAndDeletes() = app.startApp {
        val (sessionId, assessmentId) = seedHistory()
        val db = appComponent().mainDatabaseWrapperProvider.get().database
        click("Profile")
        click("My Sessions")
        shows("Level 2", substring = true)
        // Opening the session leads to its stats screen.
        click("Level 2", substring = true)
        // the session's stats, with their export action
        compose.waitUntil(5_000) { compose.onAllNodes(hasContentDescription("Export")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasContentDescription("Back")).performClick()
        click("Assessments")
        shows("Speed Assessment")
        click("Speed Assessment")
        shows("Recommended Protocols")
        compose.onNode(hasContentDescription("Back")).performClick()
        click("Assessments")
        // Only one assessment exists, so exactly one More options button matches.
        compose.onNode(hasContentDescription("More options")).performClick()
        click("Delete")
        shows("Are you sure you want to delete this assessment?")
        click("OK")
        // Deleting removes the Room row, while the Firestore document is kept and marked TRASHED.
        app.waitFor { db.speedAssessmentEntityDao().findById(assessmentId) == null }
        app.waitFor { stored("SpeedAssessment", assessmentId.value)?.get("status") == "TRASHED" }
        // the Training tab (the bottom bar has a Training item too)
        compose.onAllNodes(hasText("Training") and hasClickAction())[0].performClick()
        compose.onNode(hasContentDescription("More options")).performClick()
        click("Delete")
        click("OK")
        // The session, deleted from the Training tab, must be gone from Room.
        app.waitFor { db.trainingSessionEntityDao().findById(sessionId) == null }
    }

    @Test
    fun cancelledDeleteKeepsTheSession() = app.startApp {
        val (sessionId, _) = seedHistory()
        click("Profile")
        click("My Sessions")
        shows("Level 2", substring = true)
        compose.onNode(hasContentDescription("More options")).performClick()
        click("Delete")
        shows("Are you sure you want to delete this session?")
        // Cancel must leave the row listed and stored.
        click("Cancel")
        shows("Level 2", substring = true)
        assertNotNull(runBlocking { appComponent().mainDatabaseWrapperProvider.get().database.trainingSessionEntityDao().findById(sessionId) })
    }
}
