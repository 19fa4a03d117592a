/*
 * A single, stateless navigation destination that can be serialized for the navigation layer. Its
 * serializer is built lazily on first request and then reused.
 */
package com.minolio.golf.ux.profile.physicalassessment.session;

import com.minolio.golf.ui.navigation.RouteSerializerLambda;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.io.ByteStreamsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.dalrevio.android.commons.ui.navigation.NavigationRoute;

@Serializable
public final class PhysicalAssessmentSessionRoute implements NavigationRoute {

    public static final PhysicalAssessmentSessionRoute INSTANCE = new PhysicalAssessmentSessionRoute();

    public final KSerializer serializer() {
        // Reads the lazy delegate when called. Because static fields initialize in order, INSTANCE
        // exists before this delegate is assigned.
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }

    /**
     * PUBLICATION mode lets concurrent first callers each run the initializer, but only one result
     * is stored and returned from then on.
     */
    public static final Object $cachedSerializer$delegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteSerializerLambda(23));

}
