/*
 * Runs the app under Robolectric through AppDriver and checks the Stats tab, its leaderboards and
 * the per-protocol stats screens against data seeded before navigation. Assessments and sessions
 * go in through the app's repositories. Leaderboard entries are written straight into Firestore's
 * LeaderboardItem collection, and saveUser stores the signed-in player those entries are ranked
 * against. Tests tap through the screens and assert the shown text, or read the chosen date range
 * and leaderboard filters back from the user preferences. After each test the user is signed out
 * and test purchases are cleared.
 */
package com.minolio.golf.ux.stats

import androidx.compose.ui.test.assertWidthIsAtLeast
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.unit.dp
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import localservices.PlayStoreBilling
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.minolio.golf.AppDriver
import com.minolio.golf.appComponent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.minolio.shared.golf.domain.SpeedAssessment
import com.minolio.shared.golf.domain.User
import com.minolio.shared.golf.inline.Email
import com.minolio.shared.golf.inline.FirstName
import com.minolio.shared.golf.inline.LastName
import com.minolio.shared.golf.inline.UserId
import com.minolio.shared.golf.domain.SpeedAssessmentShot
import com.minolio.shared.golf.domain.TrainingSession
import com.minolio.shared.golf.domain.TrainingSessionItem
import com.minolio.shared.golf.inline.BallSpeed
import com.minolio.shared.golf.inline.CarryDistance
import com.minolio.shared.golf.inline.ClubSpeed
import com.minolio.shared.golf.inline.ClubSpeedSessionItemId
import com.minolio.shared.golf.inline.ProtocolLevel
import com.minolio.shared.golf.inline.SpeedAssessmentId
import com.minolio.shared.golf.inline.SpeedAssessmentShotId
import com.minolio.shared.golf.inline.SqueezeSessionItemId
import com.minolio.shared.golf.inline.Strength
import com.minolio.shared.golf.inline.TrainingCycleLevel
import com.minolio.shared.golf.inline.TrainingSessionId
import com.minolio.shared.golf.type.ClubSetType
import com.minolio.shared.golf.type.ClubSpeedProtocolPositionType
import com.minolio.shared.golf.type.ClubType
import com.minolio.shared.golf.type.DateRangeType
import com.minolio.shared.golf.type.LeaderboardIntervalType
import com.minolio.shared.golf.type.LeaderboardAgeFilterType
import com.minolio.shared.golf.type.ProtocolDefinitionType
import com.minolio.shared.golf.type.ShotSideType
import com.minolio.shared.golf.type.TrainingPhaseType
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Stats tab, its leaderboards and its per-protocol stats, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class StatsTest {
    /**
     * createEmptyComposeRule sets no content, so nodes only exist once app.startApp has launched
     * the app.
     */
    @get:Rule
    val compose = createEmptyComposeRule()
    /**
     * AppDriver shares the rule, so its tap and shows helpers and the direct compose queries see
     * one tree.
     */
    private val app = AppDriver(compose)

    @After
    fun signOut() {
        FirebaseAuth.getInstance().signOut()
        // Drops any purchase a test added, so premium access does not reach the next test.
        PlayStoreBilling.clearTestPurchases()
    }

    private fun saveAssessment(id: String, date: Instant, driverSpeed: Double) = runBlocking {
        // Each assessment gets two driver shots, at index 0 and 1. For s = 110, club speeds are
        // 110 and 109, ball speeds 165 and 164, and both carries are 2.5 × 110 = 275, which gives
        // the 110.0 MPH and 275.0 YDS that tests expect.
        val shots = (0..1).map { i ->
            SpeedAssessmentShot(SpeedAssessmentShotId("$id-$i"), SpeedAssessmentId(id), ClubType.DRIVER, i).apply {
                clubSpeed = ClubSpeed(driverSpeed - i); ballSpeed = BallSpeed(driverSpeed * 1.5 - i); carryDistance = CarryDistance(driverSpeed * 2.5)
            }
        }
        // The shots go in as an ArrayList, which is the collection type saveAssessment takes here.
        appComponent().speedAssessmentRepositoryProvider.get().saveAssessment(SpeedAssessment(SpeedAssessmentId(id), date), ArrayList(shots))
    }

    private fun saveSession(id: String, type: ProtocolDefinitionType, items: (TrainingSessionId) -> List<TrainingSessionItem>) = runBlocking {
        // Dated one day ago, so the session falls inside the 1 Year range the tab opens on. Both
        // levels are 1.
        val session = TrainingSession(TrainingSessionId(id), type.definition, ClubSetType.MENS, null, TrainingCycleLevel(1),
            ProtocolLevel(1), TrainingPhaseType.PRIMARY, Clock.System.now() - 1.days)
        appComponent().trainingSessionRepositoryProvider.get().saveTrainingSession(session, ArrayList(items(session.id)), syncToServer = true)
    }

    /** A leaderboard entry as the server writes it to Firestore's LeaderboardItem collection. */
    private fun saveLeaderboardItem(id: String, userId: String, type: String, value: Double, sex: String = "MALE", handicap: Double? = null,
        interval: String = "ALL_TIME") =
        FirebaseFirestore.getInstance().collection("LeaderboardItem").document(id).set(mapOf(
            "id" to id, "userId" to userId, "nickname" to id, "leaderboardType" to type, "intervalType" to interval,
            "date" to Clock.System.now().toString(), "value" to value, "sex" to sex, "status" to "ACTIVE", "handicap" to handicap,
        ), SetOptions.merge())

    /** The player's profile, as the app's create-account screen saves it; gives the user's id. */
    private fun saveUser(): String = runBlocking {
        // Needs a signed-in Firebase user, so it must run inside startApp.
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        appComponent().userRepositoryProvider.get().saveUser(
            User(UserId(uid), FirstName("Ana"), LastName("Diaz"), null, Email("ana@example.com"), heightFeet = 5, heightInches = 10), emptyList())
        // The uid is returned so a test can write a leaderboard entry as this player.
        uid
    }

    /**
     * The stored preferences the Stats screens write their choices to; tests read the first value
     * of each flow.
     */
    private fun prefs() = appComponent().settingsRepositoryProvider.get().userPreferenceDataSource

    @Test
    fun overallStatsFollowTheChosenDateRange() = app.startApp {
        // One assessment 500 days old at 120 and one 10 days old at 110. The 1 Year range sees
        // only 110, while Lifetime's best is 120.
        saveAssessment("old", Clock.System.now() - 500.days, 120.0)
        saveAssessment("new", Clock.System.now() - 10.days, 110.0)
        tap("Stats")
        shows("110.0 MPH")
        shows("+0.0 MPH 1 Year")
        tap("Lifetime")
        shows("120.0 MPH")
        shows("+0.0 MPH Lifetime")
        // Choosing Lifetime is kept in preferences as LIFE_TIME.
        assertEquals(DateRangeType.LIFE_TIME, runBlocking { prefs().statsDateRangeType.flow.first() })
    }

    @Test
    fun speedAndDistanceCardTitlesAreDrawn() = app.startApp {
        tap("Stats")
        shows("Driver Speed PB")
        // useUnmergedTree finds the title's own text node, so the width measured is that of the
        // text, not of its card.
        compose.onNodeWithText("Driver Speed PB", useUnmergedTree = true).assertWidthIsAtLeast(1.dp) // not a blank band
    }

    @Test
    fun aDateRangeWithoutDataShowsZeros() = app.startApp {
        // The only assessment is 500 days old, outside the 1 Year range, so the tab shows zeros
        // and never 120.0.
        saveAssessment("old", Clock.System.now() - 500.days, 120.0)
        tap("Stats")
        shows("1 Year")
        shows("0.0 MPH")
        shows("No Training Data")
        assertEquals(0, compose.onAllNodesWithText("120.0 MPH").fetchSemanticsNodes().size)
    }

    @Test
    fun statsCardsOpenTheirScreens() = app.startApp {
        saveUser()
        (1..6).forEach { saveLeaderboardItem("player$it", "u$it", "DRIVER_SPEED", 100.0 + it) }
        // The six entries, player1 to player6, carry values 101 to 106.
        tap("Stats")
        // The card shows the top five, player6 down to player2, so player1 at 101 is left out.
        shows("player6")
        shows("player2")
        assertEquals(0, compose.onAllNodesWithText("player1").fetchSemanticsNodes().size)
        // Each card opens a screen known by its title, and Back must return to the tab, where
        // Community Leaderboards shows again.
        for ((card, title) in listOf("Speed and Distance" to "Driver Speed PB", "Overspeed Training" to "Overspeed Stats",
            "Counterweight" to "Counterweight Stats", "Squeeze" to "Squeeze Stats", "Leaderboards" to "Defaults to your handicap and age range.")) {
            tap(card)
            shows(title)
            compose.onNodeWithContentDescription("Back").performClick()
            shows("Community Leaderboards")
        }
        // Upgrade Now leads to the plan choice.
        tap("Upgrade Now")
        shows("Select Your Plan")
    }

    @Test
    fun leaderboardsShowTheTopFiveAndMyRank() = app.startApp {
        val me = saveUser()
        (1..6).forEach { saveLeaderboardItem("player$it", "u$it", "DRIVER_SPEED", 100.0 + it * 2) }
        // player1 to player6 hold 102, 104, up to 112. At 111 this player is second of seven,
        // behind only player6, so the top five are player6, me, player5, player4 and player3, and
        // player2 at 104 is left out.
        saveLeaderboardItem("me", me, "DRIVER_SPEED", 111.0)
        // A BALL_SPEED entry, expected on its own Ball Speed board.
        saveLeaderboardItem("ball", "u1", "BALL_SPEED", 160.0)
        tap("Stats")
        tap("Upgrade Now") // the Premium screen connects the app to Google Play
        shows("Select Your Plan")
        compose.onNodeWithContentDescription("Back").performClick()
        // bought in the Play Store while the app runs: Play tells the app
        PlayStoreBilling.addTestPurchase(appComponent().remoteConfigProvider.get().getString("playStorePremiumSubscriptionProductId"))
        tap("Leaderboards")
        // The board starts on This Month, while the entries carry the ALL_TIME default interval,
        // so switching to All Time is what brings them up.
        tap("This Month")
        tap("All Time")
        shows("Top 29%")
        shows("player6")
        shows("me")
        assertEquals(0, compose.onAllNodesWithText("player2").fetchSemanticsNodes().size)
        shows("Ball Speed")
        shows("160.0 MPH")
    }

    @Test
    fun aFilterWithoutPlayersLeavesTheLeaderboardEmpty() = app.startApp {
        saveUser()
        saveLeaderboardItem("player1", "u1", "DRIVER_SPEED", 104.0)
        tap("Stats")
        tap("Leaderboards")
        tap("This Month")
        tap("All Time")
        shows("player1")
        tap("Age")
        tap("Under 18")
        // Choosing Under 18 must drop player1. waitUntil allows time for the list to refresh.
        compose.waitUntil(5_000) { compose.onAllNodesWithText("player1").fetchSemanticsNodes().isEmpty() }
        // The age filter is stored as the enum's name, while the interval is read back as the enum
        // itself.
        assertEquals(LeaderboardAgeFilterType.UNDER_18.name, runBlocking { prefs().leaderboardAgeFilterType.flow.first() })
        assertEquals(LeaderboardIntervalType.ALL_TIME, runBlocking { prefs().leaderboardIntervalType.flow.first() })
    }

    @Test
    fun handicapFiltersKeepThePlayersInRange() = app.startApp {
        saveUser()
        // this month's: the other tests' leaderboards are all time
        listOf(5.0, 15.0, 25.0).forEach { saveLeaderboardItem("hcp$it", "u$it", "DRIVER_SPEED", 100.0 + it, handicap = it, interval = "THIS_MONTH") }
        tap("Stats")
        tap("Leaderboards")
        // Handicaps 5, 15 and 25 carry values 105, 115 and 125 on the This Month board the screen
        // opens on, so hcp25.0 shows without changing interval.
        shows("hcp25.0")
        // Min Ten and Max Twenty keep only the entry with handicap 15.
        tap("Min Handicap")
        tap("Ten")
        tap("Max Handicap")
        tap("Twenty")
        shows("hcp15.0")
        // Both out-of-range entries must be gone once the list refreshes.
        compose.waitUntil(5_000) { listOf("hcp5.0", "hcp25.0").all { compose.onAllNodesWithText(it).fetchSemanticsNodes().isEmpty() } }
    }

    @Test
    fun speedAndDistanceStatsShowTheBestsOfTheStoredAssessments() = app.startApp {
        // 100 thirty days ago and 110 three days ago. Best club speed is 110, the gain over the
        // year is +10.0, and best carry is 2.5 × 110 = 275.0 yards.
        saveAssessment("first", Clock.System.now() - 30.days, 100.0)
        saveAssessment("best", Clock.System.now() - 3.days, 110.0)
        tap("Stats")
        tap("Speed and Distance")
        shows("Best Carry Distance")
        shows("110.0 MPH")
        shows("+10.0 MPH 1 Year")
        shows("275.0 YDS")
    }

    @Test
    fun squeezeStatsShowTheGripStrengthOfTheStoredSessions() = app.startApp {
        saveSession("sq", ProtocolDefinitionType.SQUEEZE) { id ->
            listOf(TrainingSessionItem.SqueezeItem(SqueezeSessionItemId("sq-1"), id, ProtocolLevel(1), { "" }, { "" }, null).apply {
                // The 38.0 expected below equals the mean of the two hands' 40 and 36.
                leadHandStrength = Strength(40.0); trailHandStrength = Strength(36.0)
            })
        }
        tap("Stats")
        tap("Squeeze")
        shows("Grip Strength PB")
        shows("38.0")
        shows("Total Squeeze sessions")
    }

    @Test
    fun swingProtocolStatsShowBestsEffortAndSides() = app.startApp {
        // A driver assessment at 100 gives the driver speed the swing speeds are compared with.
        saveAssessment("a", Clock.System.now() - 3.days, 100.0)
        // Two swings with the first club of the MENS set, one per side. Each pair destructures as
        // ((club, side), speed).
        saveSession("os", ProtocolDefinitionType.OVERSPEED) { id ->
            listOf(ClubSetType.MENS.first to ShotSideType.DOMINANT to 110.0, ClubSetType.MENS.first to ShotSideType.NON_DOMINANT to 99.0)
                .mapIndexed { i, (clubSide, speed) ->
                    TrainingSessionItem.ClubSpeed(ClubSpeedSessionItemId("os-$i"), id, ProtocolLevel(1), ClubSpeedProtocolPositionType.NORMAL_STANCE,
                        clubSide.first, clubSide.second, 1).apply { clubSpeed = ClubSpeed(speed) }
                }
        }
        tap("Stats")
        tap("Overspeed Training")
        shows("Overspeed Stats")
        shows("Personal Best")
        shows("110.0 MPH")
        shows("100%") // effort: the only session is its own average
        shows("10%") // 110 against the driver's 100
        shows("-10%") // non-dominant 99 against dominant 110
    }

    @Test
    fun effortOfASessionWithoutRecordedSwingsReadsZero() = app.startApp {
        saveSession("cw", ProtocolDefinitionType.COUNTERWEIGHT) { emptyList() } // "Collect Data" off
        tap("Stats")
        tap("Counterweight")
        shows("Counterweight Stats")
        // With no swing items stored, the effort shows 0%.
        shows("0%")
    }
}
