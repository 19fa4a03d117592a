/*
 * Draws the stats of one swing session and carries out its CSV export. The screen collects the
 * session's display data and a pending Intent from the view model's state; while the data is null,
 * only the top bar shows. SwingSessionStatsContent lays out the header, then a summary row of
 * level and effort cards, then four rows of per-club cards. SwingSummary builds each of those rows
 * from the same club list. The export button calls onExportClick, and once an Intent appears in
 * intentFlow, a LaunchedEffect starts it and clears the flow.
 */
package com.minolio.golf.ux.training.swingsessionstats

import android.text.format.DateUtils
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.IosShare
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.minolio.golf.resources.LocalStringResources
import com.minolio.golf.ui.compose.ListTitleAndContent
import com.minolio.golf.ui.compose.ScreenHeader
import com.minolio.golf.ui.compose.cards.PercentInfoCard
import com.minolio.golf.ui.compose.cards.PercentProgressCard
import com.minolio.golf.ui.compose.cards.SpeedInfoCard
import com.minolio.golf.ui.compose.cards.TotalSessionsCard
import com.minolio.golf.ui.theme.LocalAppColors
import com.minolio.golf.ui.theme.getColor
import com.minolio.shared.golf.inline.ProtocolLevel
import com.minolio.shared.golf.type.ClubWeightType
import kotlinx.datetime.Instant
import org.dalrevio.android.commons.ui.compose.dialog.HandleDialogUiState
import org.dalrevio.android.commons.ui.navigation.HandleNavigation

/**
 * The opt-in covers the Material 3 TopAppBar drawn through SessionStatsTopBar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SwingSessionStatsScreen(
    navController: NavHostController,
    viewModel: SwingSessionStatsViewModel = hiltViewModel(),
) {
    val uiState = viewModel.uiState
    // Null until getStatData has loaded the session, so no content is drawn before then.
    val data by uiState.sessionStatsDisplayDataFlow.collectAsStateWithLifecycle()
    val intent by uiState.intentFlow.collectAsStateWithLifecycle()
    // Captured during composition because startActivity runs later, inside the effect.
    val context = LocalContext.current

    Scaffold(
        topBar = {
            SessionStatsTopBar(navController) {
                // Exports this session and the ones before it as CSV and shares the file.
                IconButton(onClick = uiState.onExportClick) {
                    Icon(Icons.Filled.IosShare, contentDescription = "Export")
                }
            }
        },
    ) { padding ->
        data?.let { SwingSessionStatsContent(it, Modifier.padding(padding)) }
    }

    // Keyed on the intent, so the effect runs once per new value. Resetting the flow to null after
    // starting the activity stops the same intent from starting again when the screen re-enters
    // composition.
    LaunchedEffect(intent) {
        intent?.let {
            context.startActivity(it)
            uiState.resetIntentFlow()
        }
    }
    HandleDialogUiState(uiState.dialogUiStateFlow)
    viewModel.HandleNavigation(navController)
}

@Composable
fun SwingSessionStatsContent(data: SwingSessionStatsDisplayData, modifier: Modifier = Modifier) {
    val strings = LocalStringResources.current
    // The header, the summary and the club rows share this one scrolling column.
    SessionStatsColumn(modifier) {
        SessionStatsHeader(data.protocolName(strings), data.protocolLevel, data.date)
        SwingStatsSummary(data)
        // Session bests pass the session's dataCollected flag, while the lifetime row below always
        // passes true.
        SwingSummary(strings.personalBestSession, data) { club, color ->
            SpeedInfoCard(club.title, club.stats.sessionPersonalBest, data.currentUnitTypes.speedUnitType, dataCollected = data.dataCollected, isBolded = false, containerColor = color, minWidth = 100.dp)
        }
        SwingSummary(strings.personalBestLifetime, data) { club, color ->
            SpeedInfoCard(club.title, club.stats.lifetimePersonalBest, data.currentUnitTypes.speedUnitType, dataCollected = true, isBolded = false, containerColor = color, minWidth = 100.dp)
        }
        // Both percentage rows use PercentInfoCard with the club colour as onColor, while the
        // speed rows use it as containerColor.
        SwingSummary(strings.percentGained, data) { club, color ->
            PercentInfoCard(club.title, club.stats.gainedPercent, dataCollected = data.dataCollected, onColor = color, minWidth = 100.dp)
        }
        SwingSummary(strings.nonDominantVsDominant, data) { club, color ->
            PercentInfoCard(club.title, club.stats.dominantVsNonDominant, dataCollected = data.dataCollected, onColor = color, minWidth = 100.dp)
        }
    }
}

/** The level progress (only for a session in its training cycle's order) and the effort score. */
@Composable
fun SwingStatsSummary(data: SwingSessionStatsDisplayData) {
    val strings = LocalStringResources.current
    val appColors = LocalAppColors.current
    StatsCardRow {
        // The effort score card below is drawn in either case and takes the session's
        // dataCollected flag.
        if (!data.outOfSequenceProtocol) {
            // Level progress uses the blue club colour, and the effort score uses the green one.
            PercentProgressCard(strings.levelXProgress(data.protocolLevel), data.levelProgressPercent, appColors.clubBlue.color)
            TotalSessionsCard(data.protocolSessionCount, title = strings.totalSessions)
        }
        PercentProgressCard(strings.effortScoreSession, data.sessionEffortScorePercent, appColors.clubGreen.color, dataCollected = data.dataCollected)
    }
}

/** A titled row with one card per club of the session. */
@Composable
fun SwingSummary(
    title: String,
    data: SwingSessionStatsDisplayData,
    card: @Composable (club: SwingSummaryClub, clubColor: Color) -> Unit,
) {
    val strings = LocalStringResources.current
    ListTitleAndContent(title) {
        StatsCardRow {
            // Every row iterates the same list, so each club keeps the same place in every row.
            data.clubSessionStatsList.forEach { stats ->
                val clubColorType = stats.clubWeightType.clubColorType
                // The counterweight club has its own name; the others are named by their colour.
                val clubTitle = if (stats.clubWeightType == ClubWeightType.COUNTER_WEIGHT) strings.cClub else clubColorType.getStringRes(strings)
                // The club's colour goes to the caller's card lambda together with its name and
                // stats.
                card(SwingSummaryClub(clubTitle, stats), clubColorType.getColor())
            }
        }
    }
}

/** One club's stats with the name it is shown under. */
class SwingSummaryClub(val title: String, val stats: ClubSessionStatsData)

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SessionStatsTopBar(navController: NavHostController, actions: @Composable RowScope.() -> Unit = {}) {
    // The back arrow pops the back stack; actions default to none.
    TopAppBar(
        title = { Text(LocalStringResources.current.sessionStats) },
        navigationIcon = {
            IconButton(onClick = { navController.popBackStack() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = LocalStringResources.current.back)
            }
        },
        actions = actions,
    )
}

/** The scrolling column of a session's stats. */
@Composable
fun SessionStatsColumn(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        content = content,
    )
}

/** The protocol, level and date of a session. */
@Composable
fun SessionStatsHeader(protocolName: String, protocolLevel: ProtocolLevel, date: Instant) {
    // Formats the instant as a date only, in the device's locale and time zone, using Android's
    // DateUtils.
    val dateText = DateUtils.formatDateTime(LocalContext.current, date.toEpochMilliseconds(), DateUtils.FORMAT_SHOW_DATE)
    // The title joins the protocol name, the localized word for level and the level number, with
    // the date shown under it.
    ScreenHeader("$protocolName ${LocalStringResources.current.level} ${protocolLevel.value}", dateText)
}

/** Cards side by side, scrolling sideways when they don't fit. */
@Composable
fun StatsCardRow(content: @Composable RowScope.() -> Unit) {
    // Each row remembers its own scroll state, so rows scroll independently of each other.
    Row(
        modifier = Modifier.horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        content = content,
    )
}
