/*
 * Shows speed assessment results: a block of speed, carry and factor cards for each club, then
 * recommended protocols, then a premium promotion for users who are not premium. Stats and premium
 * status come from StateFlows on the view model's UI state. The club blocks appear only once the
 * stats are non-null. The premium card navigates straight to the premium route through the
 * NavHostController, while other navigation goes through the view model.
 */
package com.minolio.golf.ux.profile.speedassessment.stats

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.minolio.golf.model.db.main.speedassessmentshot.SpeedAssessmentStatsData
import com.minolio.golf.resources.LocalStringResources
import com.minolio.golf.ui.compose.SectionHeader
import com.minolio.golf.ui.compose.cards.DefaultCard
import com.minolio.golf.ui.compose.cards.DistanceFactorInfoCard
import com.minolio.golf.ui.compose.cards.DistanceInfoCard
import com.minolio.golf.ui.compose.cards.SmashFactorInfoCard
import com.minolio.golf.ui.compose.cards.SpeedInfoCard
import com.minolio.golf.ui.compose.cards.notifications.PremiumPromotionNotificationCard
import com.minolio.golf.ux.MainAppScaffoldWithNavBar
import com.minolio.golf.ux.premium.PremiumRoute
import com.minolio.shared.golf.domain.CurrentUnitPrefs
import kotlinx.coroutines.flow.StateFlow
import org.dalrevio.android.commons.ui.navigation.HandleNavigation

/**
 * Back pops the back stack directly. Navigation emitted by the view model is handled after the
 * scaffold.
 */
@Composable
fun SpeedAssessmentResultScreen(navController: NavHostController, viewModel: SpeedAssessmentStatsViewModel = hiltViewModel()) {
    val uiState = viewModel.uiState

    MainAppScaffoldWithNavBar(
        title = LocalStringResources.current.speedAssessment,
        onBack = { navController.popBackStack() },
        showBackButton = true,
    ) {
        // The premium click is passed in as a lambda, so the content composable has no
        // NavHostController of its own.
        SpeedAssessmentResultScreenContent(uiState) { navController.navigate(PremiumRoute.INSTANCE) }
    }

    viewModel.HandleNavigation(navController)
}

// The stats of each club, the protocols to start with, and premium for the others.
@Suppress("UNCHECKED_CAST")
@Composable
fun SpeedAssessmentResultScreenContent(state: SpeedAssessmentStatsUiState, onPremiumClick: () -> Unit) {
    val strings = LocalStringResources.current
    // The premium flag is read as state, so the promotion card appears or disappears whenever the
    // premium status changes.
    val isPremiumUser by state.isPremiumUserFlow.collectAsState()

    Column(
        modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        (`SpeedAssessmentStatsScreenKt$$ExternalSyntheticLambda4`(state.speedAssessmentDisplayDataFlow, 0, 0) as @Composable () -> Unit)()
        // The protocols card has fixed content from a shared singleton lambda and does not depend
        // on the stats.
        SectionHeader(strings.recommendedProtocols)
        DefaultCard(modifier = Modifier.fillMaxWidth(), content = ComposableSingletons.lambda_1)
        if (!isPremiumUser) {
            PremiumPromotionNotificationCard(strings.speedAssessmentUpgrade, strings.speedAssessmentUpgradeDesc, Modifier.fillMaxWidth(), onPremiumClick)
        }
    }
}

/**
 * Draws nothing until the stats flow holds data. It then draws one result block for each entry of
 * clubStatsList, in list order, all using the same unit preferences. Each entry is cast to
 * SpeedAssessmentStatsData before drawing.
 */
@Composable
internal fun SpeedAssessmentClubStats(statsFlow: StateFlow<SpeedAssessmentDisplayData?>) {
    val displayData by statsFlow.collectAsState()

    displayData?.let { data ->
        data.clubStatsList.forEach { clubStats ->
            SpeedAssessmentClubResult(clubStats as SpeedAssessmentStatsData, data.currentUnitTypes)
        }
    }
}

// One club's averages and bests, with its smash and distance factors.
@Composable
private fun SpeedAssessmentClubResult(stats: SpeedAssessmentStatsData, units: CurrentUnitPrefs) {
    val strings = LocalStringResources.current
    val cardModifier = Modifier.fillMaxWidth()

    // There are four rows of two cards. weight(1f) on the shared modifier splits every row evenly.
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        SectionHeader(stats.clubType.getStringRes(strings))
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Club and ball speeds use the user's speed unit and carry uses the distance unit. The
            // two factor cards take no unit.
            SpeedInfoCard(strings.avgClubSpeed, stats.avgClubSpeed, units.speedUnitType, cardModifier.weight(1f), minWidth = 0.dp)
            SpeedInfoCard(strings.maxClubSpeed, stats.maxClubSpeed, units.speedUnitType, cardModifier.weight(1f), minWidth = 0.dp)
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            SpeedInfoCard(strings.avgBallSpeed, stats.avgBallSpeed, units.speedUnitType, cardModifier.weight(1f), minWidth = 0.dp)
            SpeedInfoCard(strings.maxBallSpeed, stats.maxBallSpeed, units.speedUnitType, cardModifier.weight(1f), minWidth = 0.dp)
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            DistanceInfoCard(strings.avgCarry, stats.avgCarryDistance, units.distanceUnitType, cardModifier.weight(1f), minWidth = 0.dp)
            DistanceInfoCard(strings.maxCarry, stats.maxCarryDistance, units.distanceUnitType, cardModifier.weight(1f), minWidth = 0.dp)
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            SmashFactorInfoCard(strings.smashFactor, stats.smashFactor, cardModifier.weight(1f), minWidth = 0.dp)
            DistanceFactorInfoCard(strings.distanceFactor, stats.distanceFactor, cardModifier.weight(1f), minWidth = 0.dp)
        }
    }
}
