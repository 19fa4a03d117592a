/*
 * Shows the player's history under two tabs, training sessions and assessments, in a scaffold
 * whose back button pops the back stack. The selected tab index from lastTabPositionFlow chooses
 * the list by enum ordinal. Tab clicks report an ordinal through onTabClick and do not change the
 * selection themselves. Each list collects its flow and hands the State to HistoryListContent, and
 * its rows are drawn through HistoryListItemContent and HistoryListItem. A row click and its
 * delete menu item build the row's action with arguments 0 and 1.
 */
package com.minolio.golf.ux.profile.history

import android.content.Context
import android.text.format.DateUtils
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ListItem
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.minolio.golf.model.db.main.assessment.AssessmentListItem
import com.minolio.golf.resources.LocalStringResources
import com.minolio.golf.ux.MainAppScaffoldWithNavBar
import com.minolio.shared.golf.domain.TrainingSessionListItem
import com.minolio.shared.golf.type.AssessmentType
import kotlinx.coroutines.flow.StateFlow
import org.dalrevio.android.commons.ui.compose.dialog.DialogUiState
import org.dalrevio.android.commons.ui.compose.dialog.HandleDialogUiState
import org.dalrevio.android.commons.ui.compose.menu.OverflowMenu
import org.dalrevio.android.commons.ui.compose.menu.OverflowMenuItem
import org.dalrevio.android.commons.ui.navigation.HandleNavigation

// The history tabs, in the order of their index.
enum class ProfileHistoryTabType {
    /**
     * The ordinals are the tab indices, so TRAINING is index 0 and ASSESSMENTS is index 1, and
     * reordering these entries changes which list each index opens.
     */
    TRAINING,
    ASSESSMENTS,
}

@Suppress("UNCHECKED_CAST")
@Composable
fun ProfileHistoryScreen(navController: NavHostController, viewModel: ProfileHistoryViewModel = hiltViewModel()) {
    val uiState = viewModel.uiState

    MainAppScaffoldWithNavBar(
        title = LocalStringResources.current.mySessions,
        onBack = { navController.popBackStack() },
        showBackButton = true,
        content = ProfileHistoryContentRestarter(uiState, 0, 0) as @Composable () -> Unit,
    )

    // The dialog flow is cast to the read-only StateFlow type that HandleDialogUiState takes.
    HandleDialogUiState(uiState.dialogUiStateFlow as StateFlow<DialogUiState?>)
    viewModel.HandleNavigation(navController)
}

@Suppress("UNCHECKED_CAST")
@Composable
fun ProfileHistoryContent(uiState: ProfileHistoryUiState) {
    val selectedTabIndex by uiState.lastTabPositionFlow.collectAsState()

    Column(modifier = Modifier.fillMaxSize()) {
        (HistoryTabsRestarter(selectedTabIndex ?: 0, 0, uiState.onTabClick) as @Composable () -> Unit)()
        // entries[index] maps 0 to TRAINING and 1 to ASSESSMENTS. Any other stored index throws
        // IndexOutOfBoundsException, so only ordinals may be put in lastTabPositionFlow.
        when (ProfileHistoryTabType.entries[selectedTabIndex ?: 0]) {
            ProfileHistoryTabType.TRAINING -> (ProfileHistoryContentRestarter(uiState, 0, 1) as @Composable () -> Unit)()
            ProfileHistoryTabType.ASSESSMENTS -> (ProfileHistoryContentRestarter(uiState, 0, 2) as @Composable () -> Unit)()
        }
    }
}

@Composable
fun HistoryTabs(selectedTabIndex: Int, onTabClick: (Int) -> Unit) {
    val strings = LocalStringResources.current
    // The TabRow indicator follows the index it is given. Clicking Assessments sends 1, and the
    // highlight moves only after that value comes back through the state.
    TabRow(selectedTabIndex = selectedTabIndex) {
        ProfileHistoryTabType.entries.forEach { tab ->
            Tab(
                selected = tab.ordinal == selectedTabIndex,
                onClick = { onTabClick(tab.ordinal) },
                text = {
                    Text(
                        when (tab) {
                            ProfileHistoryTabType.TRAINING -> strings.training
                            ProfileHistoryTabType.ASSESSMENTS -> strings.assessments
                        }
                    )
                },
            )
        }
    }
}

// One row per session, newest first: the protocol and level, the date, and a menu to delete it.
@Suppress("UNCHECKED_CAST")
@Composable
fun TrainingHistoryTabContent(uiState: ProfileHistoryUiState) {
    // The State object itself goes to HistoryListContent rather than a snapshot of its value.
    val sessions = uiState.trainingSessionsListFlow.collectAsState()
    LazyColumn(modifier = Modifier.fillMaxSize(), content = HistoryListContent(sessions as MutableState<*>, uiState, LocalContext.current, 0) as LazyListScope.() -> Unit)
}

// One row per speed or physical assessment, newest first, with a menu to delete it.
@Suppress("UNCHECKED_CAST")
@Composable
fun AssessmentHistoryTabContent(uiState: ProfileHistoryUiState) {
    val assessments = uiState.assessmentsListFlow.collectAsState()
    LazyColumn(modifier = Modifier.fillMaxSize(), content = HistoryListContent(assessments as MutableState<*>, uiState, LocalContext.current, 1) as LazyListScope.() -> Unit)
}

// HistoryListContent's row at an index of its list: kind 2 a training session, else an assessment.
class HistoryListItemContent(
    private val list: List<*>,
    private val uiState: ProfileHistoryUiState,
    private val context: Context,
    private val kind: Int,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    /**
     * Wraps the row in a composable lambda and calls it with the composer and changed flags the
     * lazy list passed in, so the row composes in the item's place.
     */
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // list[index] is read when the row composes, and an index outside the list throws.
        val row: @Composable () -> Unit = { HistoryListItem(list[index], uiState, context, kind) }
        (row as (Composer, Int) -> Unit)(composer, changed)
    }
}

@Composable
private fun HistoryListItem(item: Any?, uiState: ProfileHistoryUiState, context: Context, kind: Int) {
    val strings = LocalStringResources.current
    // Kind 2 casts the item to TrainingSessionListItem, and any other kind casts it to
    // AssessmentListItem. An item of the other type throws ClassCastException.
    if (kind == 2) {
        item as TrainingSessionListItem
        // The headline joins the protocol name and its level, for example the name followed by "
        // Level 3". The date is shown in the context's locale, abbreviated by FORMAT_ABBREV_ALL.
        ListItem(
            headlineContent = { Text(item.protocolDefinitionType.getStringRes(strings) + " Level " + item.protocolLevel.value) },
            supportingContent = { Text(DateUtils.formatDateTime(context, item.createdDate.toEpochMilliseconds(), DateUtils.FORMAT_ABBREV_ALL)) },
            trailingContent = {
                OverflowMenu(listOf(OverflowMenuItem.MenuItem(text = { LocalStringResources.current.delete }, onClick = TrainingHistoryTabContentAction(uiState, item, 1))))
            },
            modifier = Modifier.clickable(onClick = TrainingHistoryTabContentAction(uiState, item, 0)),
        )
    } else {
        item as AssessmentListItem
        // SPEED shows the speed assessment label, and every other type shows the physical label.
        ListItem(
            headlineContent = { Text(if (item.type == AssessmentType.SPEED) strings.speedAssessment else strings.physicalAssessment) },
            supportingContent = { Text(DateUtils.formatDateTime(context, item.createdDate.toEpochMilliseconds(), DateUtils.FORMAT_ABBREV_ALL)) },
            trailingContent = {
                OverflowMenu(listOf(OverflowMenuItem.MenuItem(text = { LocalStringResources.current.delete }, onClick = AssessmentHistoryTabContentAction(uiState, item, 1))))
            },
            modifier = Modifier.clickable(onClick = AssessmentHistoryTabContentAction(uiState, item, 0)),
        )
    }
}
