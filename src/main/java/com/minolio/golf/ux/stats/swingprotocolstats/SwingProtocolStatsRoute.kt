package com.minolio.golf.ux.stats.swingprotocolstats

import com.minolio.shared.golf.type.ProtocolDefinitionType
import kotlinx.serialization.Serializable
import org.dalrevio.android.commons.ui.navigation.NavigationRoute

/**
 * Navigation route for the swing protocol stats, carrying the protocol definition type to show.
 */
@Serializable
data class SwingProtocolStatsRoute(
    val protocolDefinitionType: ProtocolDefinitionType
) : NavigationRoute
