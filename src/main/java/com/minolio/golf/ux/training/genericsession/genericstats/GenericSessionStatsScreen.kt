/*
 * Shows the stats of one generic session: a header with protocol name, level and date, above the
 * level progress and the lifetime session count. The body waits for non-null display data from the
 * view model, while dialogs and navigation are handled outside the scaffold. StatsSummary here
 * takes GenericSessionStatsDisplayData, so it does not clash with the same-named summaries of the
 * other stats screens, which take other types in other packages.
 */
package com.minolio.golf.ux.training.genericsession.genericstats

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
import com.minolio.golf.ui.compose.cards.PercentProgressCard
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
fun GenericSessionStatsScreen(
    navController: NavHostController,
    viewModel: GenericSessionStatsViewModel = hiltViewModel(),
) {
    val uiState = viewModel.uiState
    // The value is null until the view model has loaded the session. While it is null, only the
    // top bar shows.
    val data by uiState.sessionStatsDisplayDataFlow.collectAsStateWithLifecycle()

    Scaffold(topBar = { SessionStatsTopBar(navController) }) { padding ->
        data?.let { GenericSessionStatsContent(it, Modifier.padding(padding)) }
    }

    HandleDialogUiState(uiState.dialogUiStateFlow)
    viewModel.HandleNavigation(navController)
}

@Composable
fun GenericSessionStatsContent(data: GenericSessionStatsDisplayData, modifier: Modifier = Modifier) {
    // Unlike the ball speed and squeeze stats, this screen has no per-measure section, only the
    // header and the summary.
    SessionStatsColumn(modifier) {
        SessionStatsHeader(data.protocolName(LocalStringResources.current), data.protocolLevel, data.date)
        StatsSummary(data)
    }
}

/** The level's progress in the training cycle (sessions done of the level's goal) and their count. */
@Composable
fun StatsSummary(data: GenericSessionStatsDisplayData) {
    val strings = LocalStringResources.current
    StatsCardRow {
        // Uses the same ratio as the other stats screens: 5 sessions of a goal of 10 pass 0.5 to
        // Percent.
        PercentProgressCard(
            strings.levelXProgress(data.protocolLevel),
            Percent(data.sessionLevelCount.toDouble() / data.sessionMaxLevelCount),
            LocalAppColors.current.clubBlue.color,
        )
        // The count is labelled with the general total-sessions string.
        TotalSessionsCard(data.lifetimeSessionCount, Modifier.defaultMinSize(minHeight = 100.dp), strings.totalSessions)
    }
}
