/*
 * Each call sends a Navigate action for a stats route to the callback, with the route chosen by
 * id. Ids 0 and 1 open leaderboards and speed-and-distance, and any id outside 0–3 falls through
 * to squeeze stats.
 */
package com.minolio.golf.ux.stats

import com.minolio.golf.ux.stats.leaderboards.LeaderboardsRoute
import com.minolio.golf.ux.stats.speedanddistancestats.SpeedAndDistanceStatsRoute
import com.minolio.golf.ux.stats.squeezestats.SqueezeStatsRoute
import com.minolio.golf.ux.stats.swingprotocolstats.SwingProtocolStatsRoute
import com.minolio.shared.golf.type.ProtocolDefinitionType
import org.dalrevio.android.commons.ui.navigation.NavigationAction

/** Sends a navigation to the stats screen picked by [id] to [activity]. */
class StatsNavigationLambda(
    private val activity: (NavigationAction) -> Unit,
    private val id: Int,
) : Function0<Unit> {
    override fun invoke() =
        when (id) {
            0 -> activity(NavigationAction.Navigate(LeaderboardsRoute.INSTANCE))
            1 -> activity(NavigationAction.Navigate(SpeedAndDistanceStatsRoute.INSTANCE))
            // Ids 2 and 3 share one route type and differ only in the protocol definition they
            // pass.
            2 ->
                activity(NavigationAction.Navigate(SwingProtocolStatsRoute(ProtocolDefinitionType.OVERSPEED)))
            3 ->
                activity(NavigationAction.Navigate(SwingProtocolStatsRoute(ProtocolDefinitionType.COUNTERWEIGHT)))
            else -> activity(NavigationAction.Navigate(SqueezeStatsRoute.INSTANCE))
        }
}
