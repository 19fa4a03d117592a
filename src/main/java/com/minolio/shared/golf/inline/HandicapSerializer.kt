/*
 * Builds Handicap from the raw value, which must be a Double.
 */
package com.minolio.shared.golf.inline

internal object HandicapSerializer : DataClassIntSerializer(1, "HandicapSerializer", { value -> Handicap(value as Double) })
