/*
 * Shows the stats of one ball speed application session. The screen collects its display data from
 * the view model and draws nothing in the body until that data is non-null. It then shows a header
 * with protocol name, level and date, and a summary row of level progress and lifetime sessions.
 * Four rows of paired cards follow, covering club speed, ball speed, carry, and the smash and
 * distance factors. Dialogs and navigation from the view model are handled after the scaffold.
 */
package com.minolio.golf.ux.training.genericsession.ballspeedapplicationsessionstats

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.minolio.golf.resources.LocalStringResources
import com.minolio.golf.ui.compose.ListTitleAndContent
import com.minolio.golf.ui.compose.cards.DistanceFactorInfoCard
import com.minolio.golf.ui.compose.cards.DistanceInfoCard
import com.minolio.golf.ui.compose.cards.PercentProgressCard
import com.minolio.golf.ui.compose.cards.SmashFactorInfoCard
import com.minolio.golf.ui.compose.cards.SpeedInfoCard
import com.minolio.golf.ui.compose.cards.TotalSessionsCard
import com.minolio.golf.ui.theme.LocalAppColors
import com.minolio.golf.ux.training.swingsessionstats.SessionStatsColumn
import com.minolio.golf.ux.training.swingsessionstats.SessionStatsHeader
import com.minolio.golf.ux.training.swingsessionstats.SessionStatsTopBar
import com.minolio.golf.ux.training.swingsessionstats.StatsCardRow
import com.minolio.shared.golf.inline.Percent
import org.dalrevio.android.commons.ui.compose.dialog.HandleDialogUiState
import org.dalrevio.android.commons.ui.navigation.HandleNavigation

@Composable
fun BallSpeedApplicationSessionStatsScreen(
    navController: NavHostController,
    viewModel: BallSpeedApplicationSessionStatsViewModel = hiltViewModel(),
) {
    val uiState = viewModel.uiState
    // The value is null until the session has loaded, and collection pauses while the lifecycle is
    // below STARTED.
    val data by uiState.sessionStatsDisplayDataFlow.collectAsStateWithLifecycle()

    // The top bar is shown at once. The body appears only when data arrives, and it gets the
    // scaffold padding.
    Scaffold(topBar = { SessionStatsTopBar(navController) }) { padding ->
        data?.let { BallSpeedApplicationSessionStatsContent(it, Modifier.padding(padding)) }
    }

    // Dialogs and navigation are wired up outside the scaffold, so they work even before the data
    // arrives.
    HandleDialogUiState(uiState.dialogUiStateFlow)
    viewModel.HandleNavigation(navController)
}

@Composable
fun BallSpeedApplicationSessionStatsContent(data: BallSpeedApplicationSessionStatsDisplayData, modifier: Modifier = Modifier) {
    SessionStatsColumn(modifier) {
        // The protocol name is a function of the string resources, resolved here from the
        // composition local.
        SessionStatsHeader(data.protocolName(LocalStringResources.current), data.protocolLevel, data.date)
        StatsSummary(data)
        SessionStats(data)
    }
}

/** The level's progress (sessions done of the level's goal) and the session count. */
@Composable
fun StatsSummary(data: BallSpeedApplicationSessionStatsDisplayData) {
    val strings = LocalStringResources.current
    StatsCardRow {
        // Progress is the sessions done at this level over the level's goal, divided as doubles so
        // the fraction is kept: 3 sessions of a goal of 12 pass 0.25 to Percent.
        PercentProgressCard(
            strings.levelXProgress(data.protocolLevel),
            Percent(data.sessionLevelCount.toDouble() / data.sessionMaxLevelCount),
            LocalAppColors.current.clubBlue.color,
        )
        // The count card gets at least 100 dp of height and a label specific to ball speed
        // application sessions.
        TotalSessionsCard(data.lifetimeSessionCount, Modifier.defaultMinSize(minHeight = 100.dp), strings.totalBallSpeedApplicationSessions)
    }
}

/** Club speed, ball speed, carry and their factors, in rows of two. */
@Composable
fun SessionStats(data: BallSpeedApplicationSessionStatsDisplayData) {
    val strings = LocalStringResources.current
    // One unit set from the data serves every card: the speed unit for both club and ball speed,
    // and the distance unit for carry.
    val units = data.currentUnitTypes
    ListTitleAndContent(strings.sessionStats) {
        // Every card gets the data's dataCollected flag, so all eight cards receive the same flag
        // for a given session.
        StatsCardRow {
            SpeedInfoCard(strings.avgClubSpeed, data.avgClubSpeed, units.speedUnitType, dataCollected = data.dataCollected)
            SpeedInfoCard(strings.maxClubSpeed, data.maxClubSpeed, units.speedUnitType, dataCollected = data.dataCollected)
        }
        StatsCardRow {
            SpeedInfoCard(strings.avgBallSpeed, data.avgBallSpeed, units.speedUnitType, dataCollected = data.dataCollected)
            SpeedInfoCard(strings.maxBallSpeed, data.maxBallSpeed, units.speedUnitType, dataCollected = data.dataCollected)
        }
        StatsCardRow {
            DistanceInfoCard(strings.avgCarry, data.avgCarry, units.distanceUnitType, dataCollected = data.dataCollected)
            DistanceInfoCard(strings.maxCarry, data.maxCarry, units.distanceUnitType, dataCollected = data.dataCollected)
        }
        StatsCardRow {
            // The two factor cards take no unit type, only the value and the flag.
            SmashFactorInfoCard(strings.smashFactor, data.smashFactor, dataCollected = data.dataCollected)
            DistanceFactorInfoCard(strings.distanceFactor, data.distanceFactor, dataCollected = data.dataCollected)
        }
    }
}
