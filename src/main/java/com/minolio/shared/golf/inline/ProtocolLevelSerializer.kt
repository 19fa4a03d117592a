/*
 * Builds ProtocolLevel from the raw value, which must be an Int.
 */
package com.minolio.shared.golf.inline

internal object ProtocolLevelSerializer : DataClassIntSerializer(0, "ProtocolLevel", { value -> ProtocolLevel(value as Int) })
