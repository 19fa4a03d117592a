/*
 * Builds LeaderboardItemId from the raw value, which must be a String.
 */
package com.minolio.shared.golf.inline

internal object LeaderboardItemIdSerializer : DataClassIntSerializer(2, "LeaderboardItemIdSerializer", { value -> LeaderboardItemId(value as String) })
