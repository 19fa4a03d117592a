/*
 * A first name wrapper whose serialization is delegated to FirstNameSerializer by the annotation.
 */
package com.minolio.shared.golf.inline

import kotlinx.serialization.Serializable

@Serializable(with = FirstNameSerializer::class)
data class FirstName(override val value: String): DataValueStringClass
