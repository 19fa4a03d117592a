/*
 * Builds Percent from the raw value, which must be a Double.
 */
package com.minolio.shared.golf.inline

internal object PercentSerializer : DataClassIntSerializer(1, "PercentSerializer", { value -> Percent(value as Double) })
