/*
 * Argument-free serializable NavigationRoute shared through INSTANCE, with a KSerializer cached in
 * a lazy holder.
 */
package com.minolio.golf.ux.stats.leaderboards;

import com.minolio.golf.ui.navigation.StatsRouteSerializerLambda;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.io.ByteStreamsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.dalrevio.android.commons.ui.navigation.NavigationRoute;

@Serializable
public final class LeaderboardsRoute implements NavigationRoute {
    public static final LeaderboardsRoute INSTANCE = new LeaderboardsRoute();
    /**
     * StatsRouteSerializerLambda(2) produces the serializer the first time serializer() reads this
     * lazy, and later reads reuse that value without running it again.
     */
    public static final Object $cachedSerializer$delegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new StatsRouteSerializerLambda(2));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }
}
