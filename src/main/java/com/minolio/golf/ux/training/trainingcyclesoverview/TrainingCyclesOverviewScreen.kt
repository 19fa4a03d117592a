/*
 * Shows the training cycles of a club speed protocol as a scrolling list of cards. The screen
 * collects one ClubSpeedTrainingCyclesUiOverview from the view model and, once it is non-null,
 * passes it down. Each cycle becomes a card listing its training phases and then its maintenance
 * phases. Each phase becomes a row with a coloured level badge, its frequency and, for ramp-up
 * phases, an extra label. While the overview is null, the scaffold shows an empty title and no
 * content.
 */
package com.minolio.golf.ux.training.trainingcyclesoverview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.minolio.golf.resources.LocalStringResources
import com.minolio.golf.ui.compose.cards.DefaultCard
import com.minolio.golf.ui.theme.getColor
import com.minolio.golf.ux.MainAppScaffoldWithNavBar
import com.minolio.shared.golf.domain.ClubSpeedTrainingCyclePhaseUiOverview
import com.minolio.shared.golf.domain.ClubSpeedTrainingCycleUiOverview
import com.minolio.shared.golf.domain.ClubSpeedTrainingCyclesUiOverview
import com.minolio.shared.golf.type.TrainingPhaseType
import org.dalrevio.android.commons.ui.navigation.HandleNavigation
import unnamed.TrainingPhaseOverviewShapeBuilder

@Composable
fun TrainingCyclesOverviewScreen(
    navController: NavHostController,
    viewModel: TrainingCyclesOverviewViewModel = hiltViewModel(),
) {
    val overview by viewModel.uiState.clubSpeedTrainingCyclesUiOverviewFlow.collectAsStateWithLifecycle()

    // The back button pops the navigation back stack.
    MainAppScaffoldWithNavBar(
        title = overview?.title ?: "",
        showBackButton = true,
        onBack = { navController.popBackStack() },
    ) {
        overview?.let { TrainingCyclesScreenContent(it) }
    }

    viewModel.HandleNavigation(navController)
}

/** The protocol's training cycles, one section each, and its note. */
@Composable
fun TrainingCyclesScreenContent(overview: ClubSpeedTrainingCyclesUiOverview) {
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Cycles appear in the order the overview lists them, and the optional note follows the
        // last one.
        overview.trainingCycles.forEach { TrainingCycleSection(it) }
        overview.note?.let { Text(text = it, style = MaterialTheme.typography.bodySmall) }
    }
}

/** A training cycle: its description, its training phases, then its maintenance phases. */
@Composable
fun TrainingCycleSection(trainingCycle: ClubSpeedTrainingCycleUiOverview) {
    val strings = LocalStringResources.current
    DefaultCard(modifier = Modifier.fillMaxWidth(), title = trainingCycle.title) {
        Text(text = trainingCycle.desc, style = MaterialTheme.typography.bodyMedium)
        // The training phase heading is always drawn, even for a cycle with no training phases;
        // the maintenance heading appears only when there are maintenance phases.
        Text(text = strings.trainingPhaseTitle, style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.Bold)
        trainingCycle.trainingCyclePhases.forEach { TrainingPhaseOverviewCard(it) }
        if (trainingCycle.maintenanceCyclePhases.isNotEmpty()) {
            Text(text = strings.maintenancePhaseTitle, style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.Bold)
            trainingCycle.maintenanceCyclePhases.forEach { TrainingPhaseOverviewCard(it) }
        }
    }
}

/** A phase row: the level in the phase's club colour, its frequency, "Ramp up" for a ramp-up phase. */
@Composable
fun TrainingPhaseOverviewCard(overview: ClubSpeedTrainingCyclePhaseUiOverview, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The fixed 96 dp width lines up the badges and the frequency texts across rows.
        Phase(overview, Modifier.width(96.dp))
        Column {
            Text(text = overview.frequency, style = MaterialTheme.typography.bodyMedium)
            // Only RAMP_UP phases get the extra label under the frequency.
            if (overview.trainingPhaseType == TrainingPhaseType.RAMP_UP) {
                RampUp()
            }
        }
    }
}

/** The phase's level on a parallelogram in its club colour. */
@Composable
fun Phase(overview: ClubSpeedTrainingCyclePhaseUiOverview, modifier: Modifier = Modifier) {
    // GenericShape hands the builder its Path receiver together with the layout size and
    // direction, so the outline is built for the badge's actual size.
    val shape = GenericShape { size, layoutDirection -> TrainingPhaseOverviewShapeBuilder().invoke(this, size, layoutDirection) }
    // The shape bounds only the background colour; the padding sits inside it, so the level text
    // stays within the badge.
    Box(
        modifier = modifier.background(overview.colorType.getColor(), shape).padding(horizontal = 16.dp, vertical = 6.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The level is drawn in the surface colour so it stands out against the filled badge.
        Text(text = overview.level, color = MaterialTheme.colorScheme.surface, fontWeight = FontWeight.Bold)
    }
}

@Composable
fun RampUp(modifier: Modifier = Modifier) {
    // Drawn at label size in the theme's primary colour, under the frequency of its phase.
    Text(
        text = LocalStringResources.current.rampUp,
        modifier = modifier,
        color = MaterialTheme.colorScheme.primary,
        style = MaterialTheme.typography.labelMedium,
    )
}
