/*
 * Wraps a Vico line chart. Each colour becomes one line spec, and the chart is given the entry
 * model with remembered start and bottom axes. The chart fills the available width at a fixed
 * height.
 */
package com.minolio.golf.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.patrykandpatrick.vico.compose.axis.horizontal.rememberBottomAxis
import com.patrykandpatrick.vico.compose.axis.vertical.rememberStartAxis
import com.patrykandpatrick.vico.compose.chart.Chart
import com.patrykandpatrick.vico.compose.chart.line.lineChart
import com.patrykandpatrick.vico.compose.chart.line.lineSpec
import com.patrykandpatrick.vico.core.entry.ChartEntryModel

/** A line chart of [model], one line per entry series, drawn in [lineColors] in order. */
@Composable
@JvmName("VicoLineChart")
fun VicoLineChart(model: ChartEntryModel, modifier: Modifier = Modifier, lineColors: List<Color>, height: Dp = 200.dp) {
    Chart(
        chart = lineChart(lines = lineColors.map { lineSpec(lineColor = it) }),
        model = model,
        modifier = modifier.fillMaxWidth().height(height),
        startAxis = rememberStartAxis(),
        bottomAxis = rememberBottomAxis(),
    )
}
