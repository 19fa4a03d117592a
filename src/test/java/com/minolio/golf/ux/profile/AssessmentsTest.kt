/*
 * Walks the speed assessment and the premium physical assessment in the running app, from their
 * intro pages through every question page to their results. Saved data is checked in two stores:
 * the local database through db's DAOs, and Firestore through stored, which reads the signed-in
 * player's documents. buyPremium makes the user premium before the physical assessment, which a
 * basic user cannot open. throughInjuryHistory answers the first page, and the tests answer the
 * rest with clickAll. @Config sets a 411 by 891 dp screen for every test.
 */
package com.minolio.golf.ux.profile

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.minolio.golf.AppDriver
import com.minolio.golf.appComponent
import com.minolio.shared.golf.domain.SpeedAssessment
import com.minolio.shared.golf.domain.SpeedAssessmentShot
import com.minolio.shared.golf.inline.BallSpeed
import com.minolio.shared.golf.inline.CarryDistance
import com.minolio.shared.golf.inline.ClubSpeed
import com.minolio.shared.golf.inline.SpeedAssessmentId
import com.minolio.shared.golf.inline.SpeedAssessmentShotId
import com.minolio.shared.golf.type.ClubType
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kotlinx.datetime.Clock
import localservices.PlayStoreBilling
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The speed assessment and the physical assessment, from their intros to their results. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AssessmentsTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = AppDriver(compose)
    /**
     * A getter, so each use reads the database from the current app graph.
     */
    private val db get() = appComponent().mainDatabaseWrapperProvider.get().database

    @After
    fun signOut() {
        PlayStoreBilling.clearTestPurchases()
        FirebaseAuth.getInstance().signOut()
    }

    /** The player's documents of a collection in the Firestore stand-in. */
    private fun stored(collection: String) = runBlocking {
        // Filters on userId equal to the current uid, so it needs a signed-in user and returns
        // only that player's documents.
        FirebaseFirestore.getInstance().collection(collection).whereEqualTo("userId", FirebaseAuth.getInstance().currentUser!!.uid).get().await().documents
    }

    private fun type(label: String, text: String) =
        compose.onNode(hasSetTextAction() and hasText(label)).performScrollTo().performTextReplacement(text)

    /** Taps each clickable node with [text] (the radio answers of a page). */
    private fun clickAll(text: String) =
        compose.onAllNodes(hasText(text) and hasClickAction()).fetchSemanticsNodes().indices.forEach {
            compose.onAllNodes(hasText(text) and hasClickAction())[it].performScrollTo().performClick()
        }

    private fun AppDriver.openSpeedAssessment() {
        tap("Speed Assessment")
        shows("Do this later")
    }

    private fun AppDriver.enterShot(club: String, ball: String, carry: String) {
        type("Club Speed", club)
        type("Ball Speed", ball)
        type("Carry Distance", carry)
    }

    @Test
    fun speedIntroOffersPremiumAndLeavesForLater() = app.startApp {
        openSpeedAssessment()
        tap("Upgrade Now")
        shows("Select Your Plan")
        compose.onNode(hasContentDescription("Back")).performClick()
        tap("Do this later")
        shows("Lifetime Speed Gains")
        openSpeedAssessment()
        tap("Start")
        shows("Driver - Shot 1")
    }

    @Test
    fun speedSessionTakesFiveDriverShotsEndsEarlyOrFinishesAndSaves() = app.startApp {
        openSpeedAssessment()
        tap("Start")
        enterShot("100", "145", "240")
        tap("Next")
        shows("Driver - Shot 2")
        // The on-screen Back returns to shot 1, which still holds its ball speed of 145.
        tap("Back")
        shows("145")
        tap("Next")
        // The toolbar Back asks to end the session; Cancel keeps it going at shot 2.
        compose.onNode(hasContentDescription("Back")).performClick()
        shows("End Session")
        tap("Cancel")
        for (shot in 2..5) {
            shows("Driver - Shot $shot")
            // Shots 2 to 5 get club speeds of 102 to 105; Next is tapped only between shots, then
            // Finish after the fifth.
            enterShot("${100 + shot}", "150", "250")
            if (shot < 5) tap("Next")
        }
        tap("Finish")
        shows("Recommended Protocols")
        // The Firestore write is waited for before its ID is read, and that ID then finds all five
        // shots locally.
        app.waitFor { stored("SpeedAssessment").size == 1 }
        val id = SpeedAssessmentId(stored("SpeedAssessment").single().id)
        assertEquals(5, runBlocking { appComponent().speedAssessmentRepositoryProvider.get().speedAssessmentShotEntityDao().findByAllId(id) }.size)
    }

    @Test
    fun speedShotWithoutBallSpeedStaysWithRequiredAndEndsUnsaved() = app.startApp {
        openSpeedAssessment()
        tap("Start")
        type("Club Speed", "100")
        type("Carry Distance", "240")
        tap("Next")
        // A missing ball speed keeps the page at shot 1 and marks the field Required.
        shows("Required")
        shows("Driver - Shot 1")
        // ending it early, confirmed, leaves without saving
        compose.onNode(hasContentDescription("Back")).performClick()
        // OK confirms the early end, and nothing is saved: the local count stays 0.
        tap("OK")
        shows("Lifetime Speed Gains")
        assertEquals(0, runBlocking { db.assessmentDao().findSpeedAssessmentCountFlow().first() })
    }

    @Test
    fun speedResultsShowTheClubRecommendationsAndUpgrade() = app.startApp {
        val id = SpeedAssessmentId(UUID.randomUUID().toString())
        val shots = (1..5).map { order ->
            SpeedAssessmentShot(SpeedAssessmentShotId(UUID.randomUUID().toString()), id, ClubType.DRIVER, order).apply {
                clubSpeed = ClubSpeed(100.0); ballSpeed = BallSpeed(150.0); carryDistance = CarryDistance(250.0)
            }
        }
        // Saved straight through the repository: five identical driver shots at 100 club speed,
        // 150 ball speed and 250 carry, dated now.
        runBlocking { appComponent().speedAssessmentRepositoryProvider.get().saveAssessment(SpeedAssessment(id, Clock.System.now()), ArrayList(shots)) }
        tap("Profile")
        tap("My Sessions")
        tap("Assessments")
        tap("Speed Assessment")
        shows("Driver")
        shows("Recommended Protocols")
        shows("Overspeed Training Level 1")
        shows("Upgrade to SuperSpeed Premium to Collect and Track More Data")
        tap("Upgrade Now")
        shows("Select Your Plan")
    }

    /** Premium as the Play account has it: the test's purchase, then the app's own refresh of purchases. */
    private fun buyPremium() {
        PlayStoreBilling.addTestPurchase(appComponent().remoteConfigProvider.get().getString("playStorePremiumSubscriptionProductId"))
        // The refresh runs on an IO scope that this method does not wait for, so waitFor polls
        // isPremiumFlow until it is true.
        appComponent().billingRepositoryProvider.get().refreshPurchasesAsync(CoroutineScope(Dispatchers.IO))
        app.waitFor { appComponent().settingsRepositoryProvider.get().isPremiumFlow().first() }
    }

    private fun AppDriver.throughInjuryHistory() {
        tap("Premium Physical Assessment")
        tap("Start")
        shows("Have you ever had an injury in the following areas?")
        // Answers No to every injury question on the first page.
        clickAll("No")
        tap("Next")
    }

    @Test
    fun withoutPremiumThePhysicalAssessmentOpensPremium() = app.startApp {
        tap("Premium Physical Assessment")
        shows("Select Your Plan")
        assertTrue(compose.onAllNodes(hasText("Have you ever had an injury in the following areas?")).fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun physicalAssessmentWithoutPainRunsItsTestsAndSavesWithCycles() = app.startApp {
        buyPremium()
        throughInjuryHistory()
        clickAll("No")
        tap("Next")
        tap("Agree")
        var pages = 0
        // Loops until a clickable Finish appears. On each page, Next is first tapped unanswered to
        // check the validation message, then every question gets No and 0-5 seconds before Next;
        // pages counts these pages.
        while (compose.onAllNodes(hasText("Finish") and hasClickAction()).fetchSemanticsNodes().isEmpty()) {
            tap("Next")
            shows("All questions must be answered.")
            clickAll("No"); clickAll("0-5 seconds")
            tap("Next")
            pages++
        }
        // The last page is answered too before Finish.
        clickAll("No"); clickAll("0-5 seconds")
        tap("Finish")
        shows("Physical Assessment Results")
        // At least 10 pages passed before the last, and the result was saved once locally and once
        // in Firestore, with active training cycles created.
        assertTrue(pages >= 10)
        assertEquals(1, runBlocking { db.assessmentDao().findPhysicalAssessmentCountFlow().first() })
        app.waitFor { stored("PhysicalAssessment").size == 1 }
        assertTrue(runBlocking { appComponent().trainingCycleRepositoryProvider.get().getAllActiveFlow().first() }.isNotEmpty())
    }

    @Test
    fun sharpPainEndsThePhysicalAssessment() = app.startApp {
        buyPremium()
        throughInjuryHistory()
        // The first Yes on the page after injury history, then Sharp: after Agree the assessment
        // ends at Home and nothing is saved.
        compose.onAllNodes(hasText("Yes") and hasClickAction())[0].performClick()
        tap("Sharp")
        tap("Next")
        tap("Agree")
        shows("Lifetime Speed Gains")
        assertEquals(0, runBlocking { db.assessmentDao().findPhysicalAssessmentCountFlow().first() })
    }

    @Test
    fun physicalResultsOpenGroupItemsAndARecommendation() = app.startApp {
        buyPremium()
        throughInjuryHistory()
        clickAll("No")
        tap("Next")
        tap("Agree")
        // The same walk as above, without the validation check on each page.
        while (compose.onAllNodes(hasText("Finish") and hasClickAction()).fetchSemanticsNodes().isEmpty()) {
            clickAll("No"); clickAll("0-5 seconds")
            tap("Next")
        }
        clickAll("No"); clickAll("0-5 seconds")
        tap("Finish")
        shows("Recommended Fitness Protocols")
        // The first More opens a group's items, one of which is Single Leg Balance.
        compose.onAllNodes(hasText("More") and hasClickAction())[0].performClick()
        shows("Single Leg Balance", substring = true)
        compose.onNode(hasContentDescription("Back")).performClick()
        tap("Lower Body Strength", substring = true)
        shows("Start a Session", substring = true)
    }
}
