package com.minolio.golf.ux.training.genericsession.genericstats

import com.minolio.shared.golf.inline.ProtocolLevel
import com.minolio.shared.golf.resources.strings.StringResources

import kotlinx.datetime.Instant

/**
 * protocolName is a lambda, so the name is only produced when invoked.
 */
data class GenericSessionStatsDisplayData(
    val protocolName: (StringResources) -> String,
    val date: Instant,
    val protocolLevel: ProtocolLevel,
    val sessionLevelCount: Int,
    val sessionMaxLevelCount: Int,
    val lifetimeSessionCount: Int,
)
