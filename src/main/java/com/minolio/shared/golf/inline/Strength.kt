package com.minolio.shared.golf.inline

/**
 * A grip strength reading, in kilograms.
 */
data class Strength(val value: Double)
