/*
 * Serializable singleton route that implements NavigationRoute and hands out one lazily built
 * KSerializer for itself.
 */
package com.minolio.golf.ux.profile.speedassessment.session;

import com.minolio.golf.ui.navigation.RouteSerializerLambda;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.io.ByteStreamsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.dalrevio.android.commons.ui.navigation.NavigationRoute;

@Serializable
public final class SpeedAssessmentSessionRoute implements NavigationRoute {
    public static final SpeedAssessmentSessionRoute INSTANCE = new SpeedAssessmentSessionRoute();
    /**
     * PUBLICATION mode lets concurrent first calls each run RouteSerializerLambda(26), but only
     * the first result is stored and returned afterwards.
     */
    public static final Object $cachedSerializer$delegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteSerializerLambda(26));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }
}
