/*
 * Singleton navigation route for the profile screen whose serializer is created on the first
 * request and cached for every later call.
 */
package com.minolio.golf.ux.profile;

import com.minolio.golf.ui.navigation.RouteSerializerLambda;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.io.ByteStreamsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.dalrevio.android.commons.ui.navigation.NavigationRoute;

@Serializable
public final class ProfileRoute implements NavigationRoute {
    public static final ProfileRoute INSTANCE = new ProfileRoute();
    /**
     * Under PUBLICATION mode, concurrent first callers may each run the factory, yet all of them
     * receive the single stored result.
     */
    public static final Object $cachedSerializer$delegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            new RouteSerializerLambda(18));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }
}
