/*
 * Serializable singleton navigation route for the pain-issues screen, which
 * InjuryHistoryNavigation navigates to.
 */
package com.minolio.golf.ux.profile.physicalassessment.painissues;

import com.minolio.golf.ui.navigation.RouteSerializerLambda;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.io.ByteStreamsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.dalrevio.android.commons.ui.navigation.NavigationRoute;

@Serializable
public final class PhysicalPainIssuesRoute implements NavigationRoute {
    public static final PhysicalPainIssuesRoute INSTANCE = new PhysicalPainIssuesRoute();
    /**
     * The lazy delegate creates the serializer on the first call to serializer() and returns that
     * same instance afterwards; PUBLICATION mode lets racing initializations run but publishes
     * only one result.
     */
    public static final Object $cachedSerializer$delegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteSerializerLambda(22));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }
}
