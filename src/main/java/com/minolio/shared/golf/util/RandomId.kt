/*
 * Gives random string ids: a random UUID in its standard text form.
 */
package com.minolio.shared.golf.util

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

@OptIn(ExperimentalUuidApi::class)
fun randomId(): String = Uuid.random().toString()
