/*
 * Builds LastName from the raw value, which must be a String.
 */
package com.minolio.shared.golf.inline

internal object LastNameSerializer : DataClassIntSerializer(2, "LastNameSerializer", { value -> LastName(value as String) })
