/*
 * Argument-free serializable NavigationRoute exposed as the single INSTANCE, with a serializer
 * created on demand.
 */
package com.minolio.golf.ux.shop;

import com.minolio.golf.ui.navigation.RouteSerializerLambda;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.io.ByteStreamsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.dalrevio.android.commons.ui.navigation.NavigationRoute;

@Serializable
public final class ShopRoute implements NavigationRoute {
    public static final ShopRoute INSTANCE = new ShopRoute();
    /**
     * Stored as Object and cast back in serializer(), the lazy runs RouteSerializerLambda(29) when
     * its value is first read.
     */
    public static final Object $cachedSerializer$delegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteSerializerLambda(29));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }
}
