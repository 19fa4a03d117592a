/*
 * Serializable singleton NavigationRoute with no arguments, where serializer() returns one cached
 * KSerializer built by StatsRouteSerializerLambda(1).
 */
package com.minolio.golf.ux.stats;

import com.minolio.golf.ui.navigation.StatsRouteSerializerLambda;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.io.ByteStreamsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.dalrevio.android.commons.ui.navigation.NavigationRoute;

@Serializable
public final class StatsRoute implements NavigationRoute {
    public static final StatsRoute INSTANCE = new StatsRoute();
    public static final Object $cachedSerializer$delegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new StatsRouteSerializerLambda(1));

    /**
     * Reading the lazy builds the serializer on first use. Racing threads may each build one, but
     * all get the first one stored.
     */
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }
}
