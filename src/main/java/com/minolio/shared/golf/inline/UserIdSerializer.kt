/*
 * Builds UserId from the raw value, which must be a String.
 */
package com.minolio.shared.golf.inline

internal object UserIdSerializer : DataClassIntSerializer(2, "UserIdSerializer", { value -> UserId(value as String) })
