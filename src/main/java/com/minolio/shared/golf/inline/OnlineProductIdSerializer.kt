/*
 * Builds OnlineProductId from the raw value, which must be a String.
 */
package com.minolio.shared.golf.inline

internal object OnlineProductIdSerializer : DataClassIntSerializer(2, "OnlineProductId", { value -> OnlineProductId(value as String) })
