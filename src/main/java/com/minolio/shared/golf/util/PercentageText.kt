package com.minolio.shared.golf.util

import kotlin.math.roundToInt

/** A fraction as a whole percentage, e.g. 0.1 gives "10%". */
fun Double.toPercentageText(): String = "${(this * 100).roundToInt()}%"
