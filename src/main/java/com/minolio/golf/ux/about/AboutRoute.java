/*
 * A navigation route with no fields, kept as one shared instance. Its kotlinx serializer is built
 * only on the first serializer() call and reused afterwards.
 */
package com.minolio.golf.ux.about;

import com.minolio.golf.ui.navigation.RouteSerializerLambda;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.io.ByteStreamsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.dalrevio.android.commons.ui.navigation.NavigationRoute;

@Serializable
public final class AboutRoute implements NavigationRoute {

    public static final AboutRoute INSTANCE = new AboutRoute();

    // Serializer is created lazily on first use
    public static final Object $cachedSerializer$delegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            new RouteSerializerLambda(10));

    public final KSerializer serializer() {
        // Under PUBLICATION mode, first calls that race may each build a serializer, but every
        // caller gets the one that was stored first.
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }
}
