package com.minolio.golf.ux.training.genericsession.genericstats

import androidx.compose.ui.graphics.painter.Painter

import com.minolio.shared.golf.inline.ProtocolLevel

import kotlinx.datetime.Instant

/**
 * protocolName is a lambda, so the Painter is only produced when invoked.
 */
data class GenericSessionStatsDisplayData(
    val protocolName: () -> Painter,
    val date: Instant,
    val protocolLevel: ProtocolLevel,
    val sessionLevelCount: Int,
    val sessionMaxLevelCount: Int,
    val lifetimeSessionCount: Int,
)
