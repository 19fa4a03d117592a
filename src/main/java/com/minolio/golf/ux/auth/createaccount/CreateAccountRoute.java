/*
 * Represents a navigation destination that carries no arguments. It has one static INSTANCE and a
 * serializer that is created the first time serializer() asks for it.
 */
package com.minolio.golf.ux.auth.createaccount;

import com.minolio.golf.ui.navigation.RouteSerializerLambda;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.io.ByteStreamsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.dalrevio.android.commons.ui.navigation.NavigationRoute;

@Serializable
public final class CreateAccountRoute implements NavigationRoute {

    public static final CreateAccountRoute INSTANCE = new CreateAccountRoute();

    // Serializer is created lazily on first use
    public static final Object $cachedSerializer$delegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            new RouteSerializerLambda(12));

    public final KSerializer serializer() {
        // PUBLICATION mode takes no lock: concurrent initializers may run, and the first finished
        // result is kept.
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }
}
