package com.minolio.shared.golf.util

// The text an input field shows for a stored number: 95.0 gives "95", 95.50 gives "95.5".
fun Double.toStringTrimTrailingZero(): String = toBigDecimal().stripTrailingZeros().toPlainString()
