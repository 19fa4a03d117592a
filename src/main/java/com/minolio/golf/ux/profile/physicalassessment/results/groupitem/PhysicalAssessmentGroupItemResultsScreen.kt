/*
 * Shows the tests of one assessment group, each in a card holding the report that the player's
 * answers produce. The screen wraps the content in the scaffold and hands navigation to the view
 * model. The content collects a single data flow holding both the group and the assessment, and
 * draws nothing until that data is non-null.
 */
package com.minolio.golf.ux.profile.physicalassessment.results.groupitem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.minolio.golf.resources.LocalStringResources
import com.minolio.golf.ui.compose.ScreenHeader
import com.minolio.golf.ui.compose.cards.DefaultCard
import com.minolio.golf.ux.MainAppScaffoldWithNavBar
import com.minolio.shared.golf.definition.assessment.PhysicalAssessmentGroupItem
import org.dalrevio.android.commons.ui.navigation.HandleNavigation

@Composable
fun PhysicalAssessmentGroupItemResultsScreen(navController: NavHostController, viewModel: PhysicalAssessmentGroupItemResultsViewModel = hiltViewModel()) {
    val uiState = viewModel.uiState

    // Back pops the nav stack directly rather than asking the view model.
    MainAppScaffoldWithNavBar(
        title = LocalStringResources.current.physicalAssessmentResults,
        onBack = { navController.popBackStack() },
        showBackButton = true,
    ) {
        PhysicalAssessmentGroupItemResultsContent(uiState)
    }

    viewModel.HandleNavigation(navController)
}

// The group's tests, each with what the player's answers tell.
@Composable
fun PhysicalAssessmentGroupItemResultsContent(state: PhysicalAssessmentGroupItemResultsUiState) {
    // One flow carries both the group and the assessment, so the header and every report come from
    // the same emission.
    val uiData by state.physicalAssessmentGroupItemResultsUiDataFlow.collectAsState()
    val strings = LocalStringResources.current

    uiData?.let { data ->
        Column(
            modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            ScreenHeader(data.physicalAssessmentGroup.name(strings), null)
            // Each item is cast to PhysicalAssessmentGroupItem. The group must hold only such
            // items, since any other kind would throw here; after the cast, item is used as one.
            data.physicalAssessmentGroup.items.forEach { item ->
                item as PhysicalAssessmentGroupItem
                // Each test gets its own card, titled by the item.
                DefaultCard(modifier = Modifier.fillMaxWidth(), title = item.getTitle(strings)) {
                    // The report is built from the whole assessment together with the strings, not
                    // from this item alone.
                    Text(item.getReportResults(strings, data.physicalAssessment))
                }
            }
        }
    }
}
