/*
 * Builds FirstName from the raw value, which must be a String.
 */
package com.minolio.shared.golf.inline

internal object FirstNameSerializer : DataClassIntSerializer(2, "FirstNameSerializer", { value -> FirstName(value as String) })
