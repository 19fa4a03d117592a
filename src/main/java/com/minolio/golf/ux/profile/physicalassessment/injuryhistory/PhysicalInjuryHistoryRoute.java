/*
 * Serializable singleton navigation route for the injury-history screen; its serializer is built
 * once and cached.
 */
package com.minolio.golf.ux.profile.physicalassessment.injuryhistory;

import com.minolio.golf.ui.navigation.RouteSerializerLambda;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.io.ByteStreamsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.dalrevio.android.commons.ui.navigation.NavigationRoute;

@Serializable
public final class PhysicalInjuryHistoryRoute implements NavigationRoute {
    public static final PhysicalInjuryHistoryRoute INSTANCE = new PhysicalInjuryHistoryRoute();
    /**
     * With PUBLICATION mode, concurrent first calls may each run the initializer, but every caller
     * then sees the one value stored first.
     */
    public static final Object $cachedSerializer$delegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteSerializerLambda(21));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }
}
