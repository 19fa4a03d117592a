package com.minolio.golf.model.db.main

import kotlinx.datetime.Instant

/**
 * Drops the fraction of the second, so 12:00:05.789Z becomes 12:00:05Z.
 */
fun Instant.trimToSeconds(): Instant = Instant.fromEpochSeconds(epochSeconds)
