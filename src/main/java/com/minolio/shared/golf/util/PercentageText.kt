package com.minolio.shared.golf.util

import kotlin.math.roundToInt

/** A fraction as a whole percentage: 0.1 is "10%"; NaN (no data, 0 / 0) is "0%". */
fun Double.toPercentageText(): String = "${(if (isNaN()) 0.0 else this * 100).roundToInt()}%"
