/*
 * Shows a finished physical assessment: one tappable card for each of three groups, then a list of
 * fitness protocols recommended from the assessment. PhysicalAssessmentResultsScreen collects the
 * assessment from the view model's state and gives the scaffold no content until it is non-null.
 * PhysicalAssessmentResultsContent receives the assessment and two click callbacks. Group taps and
 * protocol taps both go back into the state through PhysicalAssessmentResultsScreenLambda, told
 * apart by the number it is built with.
 */
package com.minolio.golf.ux.profile.physicalassessment.results

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.minolio.golf.resources.LocalStringResources
import com.minolio.golf.ui.compose.SectionHeader
import com.minolio.golf.ui.compose.cards.DefaultCard
import com.minolio.golf.ui.compose.cards.transparentContainerColors
import com.minolio.golf.ux.MainAppScaffoldWithNavBar
import com.minolio.shared.golf.definition.assessment.PhysicalAssessmentGroup
import com.minolio.shared.golf.definition.assessment.PhysicalAssessmentGroupRecommendation
import com.minolio.shared.golf.definition.assessment.physicalassessmentitems.ground.PhysicalAssessmentGroundForceGroup
import com.minolio.shared.golf.definition.assessment.physicalassessmentitems.lagwristmechanics.PhysicalLagWristMechanicsGroup
import com.minolio.shared.golf.definition.assessment.physicalassessmentitems.sequencing.PhysicalRotationalSequencingGroup
import com.minolio.shared.golf.domain.PhysicalAssessment
import com.minolio.shared.golf.domain.getRecommendedFitnessProtocols
import org.dalrevio.android.commons.ui.navigation.HandleNavigation

@Composable
fun PhysicalAssessmentResultsScreen(navController: NavHostController, viewModel: PhysicalAssessmentResultsViewModel = hiltViewModel()) {
    val uiState = viewModel.uiState
    // Null until the state emits an assessment.
    val assessment by uiState.physicalAssessmentFlow.collectAsState()

    // Back pops the nav stack directly instead of going through the view model.
    MainAppScaffoldWithNavBar(
        title = LocalStringResources.current.physicalAssessmentResults,
        onBack = { navController.popBackStack() },
        showBackButton = true,
    ) {
        // Without an assessment the scaffold gets no content, so the screen stays empty below its
        // title bar.
        assessment?.let {
            // A new PhysicalAssessmentResultsScreenLambda is built on each click, with 0 for a
            // group and 1 for a recommendation, and is called with the clicked item.
            PhysicalAssessmentResultsContent(
                it,
                { group -> PhysicalAssessmentResultsScreenLambda(uiState, 0).invoke(group) },
                { recommendation -> PhysicalAssessmentResultsScreenLambda(uiState, 1).invoke(recommendation) },
            )
        }
    }

    // Navigation that the view model requests runs on this navController.
    viewModel.HandleNavigation(navController)
}

// A card per group with its score and report, then the protocols the assessment recommends.
@Composable
fun PhysicalAssessmentResultsContent(
    assessment: PhysicalAssessment,
    onGroupClick: (PhysicalAssessmentGroup) -> Unit,
    onRecommendationClick: (PhysicalAssessmentGroupRecommendation) -> Unit,
) {
    val strings = LocalStringResources.current

    Column(
        modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The three groups always appear in this order: ground force, rotational sequencing, then
        // lag wrist mechanics. resultsCardContent builds each card's content from the group and
        // the assessment, and its click passes that group to onGroupClick.
        listOf(PhysicalAssessmentGroundForceGroup, PhysicalRotationalSequencingGroup, PhysicalLagWristMechanicsGroup).forEach { group ->
            DefaultCard(modifier = Modifier.fillMaxWidth(), content = resultsCardContent(Modifier, group, assessment) { onGroupClick(group) })
        }
        SectionHeader(strings.recommendedFitnessProtocols)
        // Zero spacing keeps the list items flush inside the one card.
        DefaultCard(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(0.dp)) {
            // Recommendations are worked out from the assessment on each composition. An empty
            // result leaves the header above an empty card.
            assessment.getRecommendedFitnessProtocols().forEach { recommendation ->
                val level = recommendation.level
                // The headline is the protocol's name, followed by " - " and the level
                // abbreviation only when a level is set. With no level the headline is the name
                // alone.
                ListItem(
                    headlineContent = {
                        Text(
                            recommendation.protocolDefinitionType.getStringRes(strings) +
                                (level?.let { " - " + recommendation.protocolDefinitionType.definition.getLevelTitleAbbr(it, strings) } ?: "")
                        )
                    },
                    modifier = Modifier.clickable { onRecommendationClick(recommendation) },
                    colors = ListItemDefaults.transparentContainerColors(),
                )
            }
        }
    }
}
