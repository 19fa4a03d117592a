package com.minolio.shared.golf.util

import kotlin.math.round

/**
 * The value rounded to one decimal place, e.g. 105.26 gives "105.3" and 98.0 gives "98.0".
 */
fun Double.toRoundedText(): String = (round(this * 10) / 10).toString()
