/*
 * Drives Home, the Training tab and Start session in the running app. Most tests act only through
 * the UI; some first seed data through appComponent's repositories inside the startApp block.
 * seedUser and seedSpeedAssessment write a user and driver assessments, and buyPremium adds a Play
 * purchase and has the billing repository refresh, after which the UI is expected to show the
 * result. The private AppDriver extensions open Start session and pick from its selectors, and
 * back uses Espresso's system Back rather than an on-screen button.
 */
package com.minolio.golf.ux.home

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.espresso.Espresso
import com.google.firebase.auth.FirebaseAuth
import com.minolio.golf.AppDriver
import com.minolio.golf.appComponent
import com.minolio.shared.golf.domain.SpeedAssessment
import com.minolio.shared.golf.domain.SpeedAssessmentShot
import com.minolio.shared.golf.domain.User
import com.minolio.shared.golf.inline.BallSpeed
import com.minolio.shared.golf.inline.CarryDistance
import com.minolio.shared.golf.inline.ClubSpeed
import com.minolio.shared.golf.inline.FirstName
import com.minolio.shared.golf.inline.ProtocolLevel
import com.minolio.shared.golf.inline.SpeedAssessmentId
import com.minolio.shared.golf.inline.SpeedAssessmentShotId
import com.minolio.shared.golf.type.ClubType
import com.minolio.shared.golf.type.EquipmentType
import com.minolio.shared.golf.type.SpeedUnitType
import com.minolio.shared.golf.type.TrainingType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Instant
import localservices.PlayStoreBilling
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Home (dashboard, notification cards), the Training tab, training details and cycles, My protocols and Start session. */
@RunWith(RobolectricTestRunner::class)
class HomeTrainingTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = AppDriver(compose)

    @After
    fun signOut() {
        // Runs after each test, so purchases and the sign-in don't carry into the next test's app.
        PlayStoreBilling.clearTestPurchases()
        FirebaseAuth.getInstance().signOut()
    }

    private fun seedUser(equipment: List<EquipmentType> = emptyList()) = runBlocking {
        val users = appComponent().userRepositoryProvider.get()
        // Needs a signed-in user, because getCurrentUserId()!! throws when none is set; only the
        // first name, Ann, is given, and the greeting shows it.
        users.saveUser(User(users.getCurrentUserId()!!, FirstName("Ann"), null, null, null), equipment)
    }

    /** A speed assessment whose driver shots average [speed] mph. */
    private fun seedSpeedAssessment(id: String, date: String, speed: Double) = runBlocking {
        val assessmentId = SpeedAssessmentId(id)
        // Two driver shots, one below and one above speed, so they average speed. For 100 they are
        // 99 and 101 mph, with ball speeds of 148.5 and 151.5 and carries of 247.5 and 252.5 (1.5
        // and 2.5 times the club speed).
        val shots = listOf(speed - 1, speed + 1).mapIndexed { i, s ->
            SpeedAssessmentShot(SpeedAssessmentShotId("$id-$i"), assessmentId, ClubType.DRIVER, i).apply {
                clubSpeed = ClubSpeed(s); ballSpeed = BallSpeed(s * 1.5); carryDistance = CarryDistance(s * 2.5)
            }
        }
        appComponent().speedAssessmentRepositoryProvider.get().saveAssessment(SpeedAssessment(assessmentId, Instant.parse(date)), ArrayList(shots))
    }

    private fun buyPremium() = runBlocking {
        PlayStoreBilling.addTestPurchase(appComponent().remoteConfigProvider.get().getString("playStorePremiumSubscriptionProductId"))
        // Passing runBlocking's own scope means that any coroutine the refresh launches in it
        // finishes before buyPremium returns.
        appComponent().billingRepositoryProvider.get().refreshPurchasesAsync(this)
    }


    private fun AppDriver.back() {
        // The system Back, then a wait for Compose to settle before the next step looks for nodes.
        Espresso.pressBack()
        compose.waitForIdle()
    }

    /** Start a Session, once the default Overspeed has filled its options (its What you need card comes last): a type chosen before that is overwritten by it. */
    private fun AppDriver.openStartSession() {
        tap("Start a Session")
        shows("What you need")
    }

    /** Picks [option] in the Start session selector showing [current]. */
    private fun AppDriver.choose(current: String, option: String) {
        tap(current)
        // Takes the first clickable node with the option's text; waitForIdle lets the choice
        // settle before the next tap.
        compose.onAllNodes(hasText(option) and hasClickAction()).onFirst().performClick()
        compose.waitForIdle()
    }

    @Test
    fun homeDashboardShowsTheGreetingTheLifetimeGainInTheChosenUnitsAndTheCharts() = app.startApp {
        seedUser()
        seedSpeedAssessment("first", "2024-05-01T10:00:00Z", 100.0)
        seedSpeedAssessment("second", "2024-06-01T10:00:00Z", 110.0)
        runBlocking { appComponent().settingsRepositoryProvider.get().userPreferenceDataSource.speedUnitType.setValue(SpeedUnitType.KPH) }

        shows("Hi, Ann! Let’s unleash your speed!")
        // 10 mph gained over the first assessment, in km/h
        shows("16.1 KPH")
        shows("Driver Speed Gain")
        tap("Driver Distance Gain")
        shows("Overspeed Training")
        tap("Dismiss")
        tap("Start a Session")
        shows("Training Type")
    }

    @Test
    fun notificationCardsOpenTheAssessmentsAndPremium() = app.startApp {
        // Start Assessment leads to the speed assessment, and both Upgrade Now and Let's Go lead
        // to the plan screen; back returns to Home each time.
        tap("Start Assessment")
        shows("Speed Assessment")
        back()
        tap("Upgrade Now")
        shows("Select Your Plan")
        back()
        tap("Let's Go")
        shows("Select Your Plan")
        back()
        seedSpeedAssessment("done", "2024-05-01T10:00:00Z", 100.0)
        buyPremium()
        // With a speed assessment stored and premium bought, Home shows the premium physical
        // assessment card.
        shows("Premium Physical Assessment")
        tap("Start Assessment")
        shows("Physical Assessment")
    }

    @Test
    fun trainingTabListsTheTypesAndItsPlusOpensStartSession() = app.startApp {
        click("Training")
        shows("Warm Up")
        shows("Force Board Pro")
        tap("Overspeed")
        shows("What is Overspeed Training")
        back()
        // The Add button on the Training tab opens Start session as well.
        compose.onNode(hasContentDescription("Add")).performClick()
        shows("Training Type")
    }

    @Test
    fun trainingDetailsOpenTheirSessionCyclesStoreAndPremium() = app.startApp {
        click("Training")
        tap("Overspeed")
        shows("What is Overspeed Training")
        shows("What you need")
        compose.onAllNodes(hasText("Shop Now") and hasClickAction()).onFirst().performScrollTo().performClick()
        compose.waitForIdle()
        // The first Shop Now starts a product page activity, which is read and removed from
        // Robolectric's record.
        assertEquals("https://www.example.com/products/mens-set-2-0", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.dataString)
        tap("Learn More")
        shows("First Training Cycle")
        back()
        // a premium video opens Premium for a basic user
        compose.onAllNodes(hasContentDescription("Premium")).onFirst().performScrollTo().performClick()
        shows("Select Your Plan")
        back()
        tap("Start a Session")
        shows("Training Type")
        shows("Overspeed")
    }

    @Test
    fun trainingCyclesOverviewShowsThePhasesOfEachCycle() = app.startApp {
        click("Training")
        tap("Counterweight")
        tap("Learn More")
        shows("First Training Cycle")
        shows("Ramp Up")
    }

    @Test
    fun myProtocolsStartTheNextSessionOrMarkTheLevelComplete() = app.startApp {
        val cycles = appComponent().trainingCycleRepositoryProvider.get()
        // Creates the default Overspeed cycle before the Training tab opens, so its Level 1 entry
        // is there.
        runBlocking { cycles.createDefaultTrainingCycles(arrayListOf(TrainingType.OVERSPEED)) }
        click("Training")
        tap("Level 1")
        tap("Mark Level 1 Complete")
        shows("Are you sure you want to mark this training cycle level complete?")
        tap("OK")
        // Completion is checked in storage: the current Overspeed cycle's level must reach 2
        // within 5 s.
        compose.waitUntil(5_000) { runBlocking { cycles.getCurrentTrainingCycleByTrainingType(TrainingType.OVERSPEED)!!.protocolLevel } == ProtocolLevel(2) }
        click("Profile")
        tap("Level 2")
        tap("Start Session")
        shows("Training Type")
    }

    @Test
    fun startSessionOpensTheSessionOfTheChosenType() = app.startApp {
        openStartSession()
        // Switches the Overspeed selector to Assessments, after which the Type selector offers
        // Speed Assessment.
        choose("Overspeed", "Assessments")
        tap("Type")
        compose.onAllNodes(hasText("Speed Assessment") and hasClickAction()).onFirst().performClick()
        tap("Start")
        shows("Welcome to the SwingForge app! Let’s start with a speed assessment so we can help you get the most speed out of your training.")
        back()
        // Opened again after back, so the second session starts from the default type.
        openStartSession()
        choose("Overspeed", "Squeeze")
        tap("Start")
        // the generic session replaces Start session
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Training Type")).fetchSemanticsNodes().isEmpty() }
        shows("Squeeze")
    }

    @Test
    fun aPremiumLevelOpensPremiumForABasicUser() = app.startApp {
        openStartSession()
        choose("Overspeed", "Squeeze")
        // Squeeze at Level 2 is not open to a basic user, so Start leads to the plan screen.
        choose("Level 1", "Level 2")
        tap("Start")
        shows("Select Your Plan")
    }

    @Test
    fun aClubSpeedProtocolNeedsAClubSet() = app.startApp {
        // the club-speed options fill in from the database and move Start down: tap it where it stays
        openStartSession()
        tap("Start")
        // Without a club set, Start stays on Start session and marks the field Required.
        shows("Required")
        shows("Start Session")
    }
}
