/*
 * Builds Nickname from the raw value, which must be a String.
 */
package com.minolio.shared.golf.inline

internal object NicknameSerializer : DataClassIntSerializer(2, "NicknameSerializer", { value -> Nickname(value as String) })
