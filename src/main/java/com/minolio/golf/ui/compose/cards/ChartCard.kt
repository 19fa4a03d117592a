package com.minolio.golf.ui.compose.cards

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.minolio.golf.ui.compose.VicoLineChart
import com.patrykandpatrick.vico.core.entry.ChartEntryModel

/** A card titled [headerText] holding the line chart of [entryModel], its lines in [lineColor]. */
@Composable
fun ChartCard(headerText: String, entryModel: ChartEntryModel, lineColor: List<Color>, modifier: Modifier = Modifier) {
    DefaultCard(modifier = modifier.fillMaxWidth(), title = headerText) {
        VicoLineChart(entryModel, lineColors = lineColor)
    }
}
