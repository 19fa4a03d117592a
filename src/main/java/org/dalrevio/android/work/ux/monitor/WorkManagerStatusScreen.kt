/*
 * Shows WorkManager's work in a live list. A WorkInfo flow from a query over every state is mapped
 * to ListItemData rows and collected as state. WorkManagerStatusContent draws these rows inside a
 * Scaffold whose back button calls onBack.
 */
package org.dalrevio.android.work.ux.monitor

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import kotlinx.coroutines.flow.map

/** One row of the status list: the work and its state. */
data class ListItemData(val headline: String, val supportingText: String)

/** Lists every work WorkManager knows of (queued, running and finished) with its state. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WorkManagerStatusScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    /**
     * Remembered per context, so the query flow is built once and not on each recomposition. Each
     * row's headline joins the work's tags with ", ", so untagged work gets an empty headline. The
     * supporting text reads, for example, "RUNNING · attempt 1 ·" followed by the work's UUID.
     */
    val itemsFlow = remember(context) {
        WorkManager.getInstance(context)
            .getWorkInfosFlow(WorkQuery.fromStates(WorkInfo.State.entries))
            .map { infos ->
                infos.map { info ->
                    ListItemData(
                        headline = info.tags.joinToString(),
                        supportingText = "${info.state} · attempt ${info.runAttemptCount} · ${info.id}",
                    )
                }
            }
    }
    /**
     * Starts from an empty list, so no rows are drawn until WorkManager's first emission.
     */
    val items by itemsFlow.collectAsState(initial = emptyList())
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("WorkManager") },
                navigationIcon = {
                    IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                },
            )
        },
    ) { padding ->
        WorkManagerStatusContent(items, Modifier.padding(padding))
    }
}

/**
 * Draws the given rows, one ListItem each, in the order received. It takes the rows as plain data
 * and reads no WorkManager state.
 */
@Composable
fun WorkManagerStatusContent(items: List<ListItemData>, modifier: Modifier = Modifier) {
    LazyColumn(modifier = modifier) {
        items(items) { item ->
            ListItem(
                headlineContent = { Text(item.headline) },
                supportingContent = { Text(item.supportingText) },
            )
        }
    }
}
