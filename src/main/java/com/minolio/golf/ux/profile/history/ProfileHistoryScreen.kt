package com.minolio.golf.ux.profile.history

import android.text.format.DateUtils
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ListItem
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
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
    ) {
        ProfileHistoryContent(uiState)
    }

    HandleDialogUiState(uiState.dialogUiStateFlow as StateFlow<DialogUiState?>)
    viewModel.HandleNavigation(navController)
}

@Composable
fun ProfileHistoryContent(uiState: ProfileHistoryUiState) {
    val selectedTabIndex by uiState.lastTabPositionFlow.collectAsState()

    Column(modifier = Modifier.fillMaxSize()) {
        HistoryTabs(selectedTabIndex ?: 0, uiState.onTabClick)
        when (ProfileHistoryTabType.entries[selectedTabIndex ?: 0]) {
            ProfileHistoryTabType.TRAINING -> TrainingHistoryTabContent(uiState)
            ProfileHistoryTabType.ASSESSMENTS -> AssessmentHistoryTabContent(uiState)
        }
    }
}

@Composable
fun HistoryTabs(selectedTabIndex: Int, onTabClick: (Int) -> Unit) {
    val strings = LocalStringResources.current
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
@Composable
fun TrainingHistoryTabContent(uiState: ProfileHistoryUiState) {
    val sessions by uiState.trainingSessionsListFlow.collectAsState()
    val context = LocalContext.current
    val strings = LocalStringResources.current

    LazyColumn(modifier = Modifier.fillMaxSize()) {
        items(sessions) { item: TrainingSessionListItem ->
            ListItem(
                headlineContent = { Text(item.protocolDefinitionType.getStringRes(strings) + " Level " + item.protocolLevel.value) },
                supportingContent = { Text(DateUtils.formatDateTime(context, item.createdDate.toEpochMilliseconds(), DateUtils.FORMAT_ABBREV_ALL)) },
                trailingContent = {
                    OverflowMenu(listOf(OverflowMenuItem.MenuItem(text = { LocalStringResources.current.delete }, onClick = TrainingHistoryTabContentAction(uiState, item, 1))))
                },
                modifier = Modifier.clickable(onClick = TrainingHistoryTabContentAction(uiState, item, 0)),
            )
        }
    }
}

// One row per speed or physical assessment, newest first, with a menu to delete it.
@Composable
fun AssessmentHistoryTabContent(uiState: ProfileHistoryUiState) {
    val assessments by uiState.assessmentsListFlow.collectAsState()
    val context = LocalContext.current
    val strings = LocalStringResources.current

    LazyColumn(modifier = Modifier.fillMaxSize()) {
        items(assessments) { item: AssessmentListItem ->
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
}
