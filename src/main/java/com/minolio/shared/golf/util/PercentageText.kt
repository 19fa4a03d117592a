package com.minolio.shared.golf.util

import kotlin.math.roundToInt

/** A fraction as a whole percentage: 0.1 is "10%". */
fun Double.toPercentageText(): String = "${(this * 100).roundToInt()}%"
