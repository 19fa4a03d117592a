/*
 * Renders a protocol card's body inside a caller's ColumnScope: an optional subtitle, then one
 * list row per training cycle. Each row's trailing slot shows a checkmark, a circular progress
 * ring, or a premium icon, depending on completion and premium access. Tapping a row combines
 * card-level fields with that row's cycle fields into a SelectedMyProtocolItem and passes it to
 * onListItemClick.
 */
package com.minolio.golf.ui.compose.cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircleOutline
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.minolio.golf.resources.LocalStringResources
import com.minolio.golf.ui.compose.PremiumIcon
import com.minolio.shared.golf.usecase.MyProtocolsUiItem

/**
 * The modifier given here is applied only to the completion checkmark, not to the rows, which
 * build their own clickable Modifier.
 */
class MyProtocolsCardContent(
    private val item: MyProtocolsUiItem,
    private val onListItemClick: (SelectedMyProtocolItem) -> Unit,
    private val isPremiumUser: Boolean,
    private val modifier: Modifier,
) {

    @Composable
    operator fun invoke(scope: ColumnScope) = with(scope) {
        // A null subtitle emits nothing, so the rows start directly at the top of the column.
        item.subtitle?.let { subtitle ->
            Text(subtitle, style = MaterialTheme.typography.labelSmall)
        }
        item.trainingCyclesItems.forEach { trainingCycle ->
            ListItem(
                colors = ListItemDefaults.transparentContainerColors(),
                headlineContent = { Text(trainingCycle.title) },
                // no supporting slot at all when the cycle has no subtitle
                supportingContent = trainingCycle.subtitle?.let { subtitle ->
                    { Text(subtitle) }
                },
                trailingContent = {
                    // if premium or regular doesn't matter, show checkmark or progress
                    if (isPremiumUser || trainingCycle.premium.not()) {
                        // Completion takes priority over progress, so a complete cycle shows the
                        // checkmark whatever its progress value holds.
                        if (trainingCycle.complete) {
                            Icon(
                                imageVector = Icons.Filled.CheckCircleOutline,
                                contentDescription = LocalStringResources.current.sessionCompleted,
                                tint = MaterialTheme.colorScheme.primary,
                                modifier = modifier,
                            )
                        } else {
                            // Keyed on trainingCycle, so the lambda is recreated only when the
                            // cycle object changes. The lambda form of progress lets the indicator
                            // read the value when it draws, and the indicator treats it as a
                            // fraction from 0 to 1.
                            val percentComplete: () -> Float = remember(trainingCycle) {
                                { trainingCycle.progress.value.toFloat() }
                            }
                            CircularProgressIndicator(
                                progress = percentComplete,
                                modifier = Modifier.size(24.dp),
                            )
                        }
                    } else {
                        // Reached only for a premium cycle when the user is not premium; the row
                        // stays clickable, so the callback still fires for locked cycles.
                        PremiumIcon()
                    }

                },
                modifier = Modifier
                    .clickable(
                        onClick = remember(item, trainingCycle, onListItemClick) {
                            {
                                // Protocol name, training type, cycle id and cycle level come from
                                // the card item, so every row of one card reports the same values
                                // for them. Only the level name, protocol level and phase type
                                // vary per row.
                                val selectedMyProtocolItem = SelectedMyProtocolItem(
                                    protocolName = item.title,
                                    levelName = trainingCycle.title,
                                    trainingType = item.trainingType,
                                    trainingCycleId = item.trainingCycleId,
                                    trainingCycleLevel = item.trainingCycleLevel,
                                    protocolLevel = trainingCycle.protocolLevel,
                                    trainingPhaseType = trainingCycle.trainingPhaseType,
                                )
                                // The click lambda is remembered on item, trainingCycle and
                                // onListItemClick, so a new callback instance produces a new click
                                // handler.
                                onListItemClick(selectedMyProtocolItem)
                            }
                        }
                    )
            )
        }
    }
}
