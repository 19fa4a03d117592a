/*
 * Serializable singleton NavigationRoute whose KSerializer is built lazily by
 * RouteSerializerLambda(28) and then returned by every call to serializer().
 */
package com.minolio.golf.ux.settings.devinformation;

import com.minolio.golf.ui.navigation.RouteSerializerLambda;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.io.ByteStreamsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.dalrevio.android.commons.ui.navigation.NavigationRoute;

@Serializable
public final class DevInfoRoute implements NavigationRoute {
    /**
     * INSTANCE is created once when the class loads, and the class holds no instance fields, so
     * the route carries no arguments.
     */
    public static final DevInfoRoute INSTANCE = new DevInfoRoute();
    public static final Object $cachedSerializer$delegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteSerializerLambda(28));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }
}
