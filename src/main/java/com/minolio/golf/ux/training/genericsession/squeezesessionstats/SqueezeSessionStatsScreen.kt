/*
 * Shows the stats of one squeeze session. A header and the level progress with lifetime sessions
 * come first. Three rows follow, each with lead, trail and combined grip figures: this session's
 * strength, its gain in percent, and the personal bests. The body is drawn only once the view
 * model's display data is non-null. Each missing figure is shown as zero, either Strength(0.0) or
 * Percent(0.0), so every row keeps its three cards. Session strength and gain pass the data's
 * dataCollected flag, while personal bests always pass true.
 */
package com.minolio.golf.ux.training.genericsession.squeezesessionstats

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
import com.minolio.golf.ui.compose.cards.PercentInfoCard
import com.minolio.golf.ui.compose.cards.PercentProgressCard
import com.minolio.golf.ui.compose.cards.StrengthInfoCard
import com.minolio.golf.ui.compose.cards.TotalSessionsCard
import com.minolio.golf.ui.theme.LocalAppColors
import com.minolio.golf.ux.training.swingsessionstats.SessionStatsColumn
import com.minolio.golf.ux.training.swingsessionstats.SessionStatsHeader
import com.minolio.golf.ux.training.swingsessionstats.SessionStatsTopBar
import com.minolio.golf.ux.training.swingsessionstats.StatsCardRow
import com.minolio.shared.golf.inline.Percent
import com.minolio.shared.golf.inline.Strength
import org.dalrevio.android.commons.ui.compose.dialog.HandleDialogUiState
import org.dalrevio.android.commons.ui.navigation.HandleNavigation

@Composable
fun SqueezeSessionStatsScreen(
    navController: NavHostController,
    viewModel: SqueezeSessionStatsViewModel = hiltViewModel(),
) {
    val uiState = viewModel.uiState
    // The value is null until the session has loaded, and only the top bar shows until then.
    val data by uiState.sessionStatsDisplayDataFlow.collectAsStateWithLifecycle()

    Scaffold(topBar = { SessionStatsTopBar(navController) }) { padding ->
        data?.let { SqueezeSessionStatsContent(it, Modifier.padding(padding)) }
    }

    HandleDialogUiState(uiState.dialogUiStateFlow)
    viewModel.HandleNavigation(navController)
}

@Composable
fun SqueezeSessionStatsContent(data: SqueezeSessionStatsDisplayData, modifier: Modifier = Modifier) {
    val strings = LocalStringResources.current
    SessionStatsColumn(modifier) {
        // protocolName is nullable here, unlike on the other stats screens. When it is null, the
        // header gets an empty title.
        SessionStatsHeader(data.protocolName?.invoke(strings).orEmpty(), data.protocolLevel, data.date)
        StatsSummary(data)
        // Each section is titled by ListTitleAndContent and drawn by its own composable below.
        ListTitleAndContent(strings.sessionStrength) { SessionStrength(data) }
        ListTitleAndContent(strings.gripStrengthGain) { GripStrengthGain(data) }
        ListTitleAndContent(strings.gripStrengthPersonalBest) { GripStrengthPersonalBest(data) }
    }
}

/** The level's progress (sessions done of the level's goal) and the lifetime session count. */
@Composable
fun StatsSummary(data: SqueezeSessionStatsDisplayData) {
    val strings = LocalStringResources.current
    StatsCardRow {
        // Divides the sessions done at the level by the level's goal, as doubles: 4 of 8 gives
        // 0.5.
        PercentProgressCard(
            strings.levelXProgress(data.protocolLevel),
            Percent(data.sessionLevelCount.toDouble() / data.sessionMaxLevelCount),
            LocalAppColors.current.clubBlue.color,
        )
        // This screen labels the count as lifetime sessions.
        TotalSessionsCard(data.lifetimeSessionCount, Modifier.defaultMinSize(minHeight = 100.dp), strings.lifetimeSessions)
    }
}

@Composable
fun SessionStrength(data: SqueezeSessionStatsDisplayData) {
    val strings = LocalStringResources.current
    // All three strength cards in the row use the unit type from the data.
    val unit = data.currentUnitTypes.strengthUnitType
    StatsCardRow {
        // A null lead, trail or combined strength shows as 0 in that unit. minWidth keeps each of
        // the three cards at 100 dp or wider.
        StrengthInfoCard(strings.lead, data.leadStrength ?: Strength(0.0), unit, dataCollected = data.dataCollected, minWidth = 100.dp)
        StrengthInfoCard(strings.trail, data.trailStrength ?: Strength(0.0), unit, dataCollected = data.dataCollected, minWidth = 100.dp)
        StrengthInfoCard(strings.combined, data.combinedStrength ?: Strength(0.0), unit, dataCollected = data.dataCollected, minWidth = 100.dp)
    }
}

@Composable
fun GripStrengthGain(data: SqueezeSessionStatsDisplayData) {
    val strings = LocalStringResources.current
    StatsCardRow {
        // Gains have no unit, and a null gain shows as Percent(0.0).
        PercentInfoCard(strings.lead, data.leadStrengthGainPercent ?: Percent(0.0), dataCollected = data.dataCollected, minWidth = 100.dp)
        PercentInfoCard(strings.trail, data.trailStrengthGainPercent ?: Percent(0.0), dataCollected = data.dataCollected, minWidth = 100.dp)
        PercentInfoCard(strings.combined, data.combinedStrengthGainPercent ?: Percent(0.0), dataCollected = data.dataCollected, minWidth = 100.dp)
    }
}

/** Personal bests are shown whether or not this session collected data. */
@Composable
fun GripStrengthPersonalBest(data: SqueezeSessionStatsDisplayData) {
    val strings = LocalStringResources.current
    val unit = data.currentUnitTypes.strengthUnitType
    StatsCardRow {
        // A missing personal best also shows as zero.
        StrengthInfoCard(strings.lead, data.personalBestLeadStrength ?: Strength(0.0), unit, dataCollected = true, minWidth = 100.dp)
        StrengthInfoCard(strings.trail, data.personalBestTrailStrength ?: Strength(0.0), unit, dataCollected = true, minWidth = 100.dp)
        StrengthInfoCard(strings.combined, data.personalBestCombinedStrength ?: Strength(0.0), unit, dataCollected = true, minWidth = 100.dp)
    }
}
