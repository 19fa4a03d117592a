/*
 * Field-less singleton navigation route. Its serializer is created once, on demand, and shared by
 * all callers.
 */
package com.minolio.golf.ux.home;

import com.minolio.golf.ui.navigation.RouteSerializerLambda;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.io.ByteStreamsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.dalrevio.android.commons.ui.navigation.NavigationRoute;

@Serializable
public final class HomeRoute implements NavigationRoute {
   public static final HomeRoute INSTANCE = new HomeRoute();
   /**
    * PUBLICATION lets threads race on first access without a lock; every caller still sees the
    * single value stored first.
    */
   public static final Object $cachedSerializer$delegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteSerializerLambda(16));

   public final KSerializer serializer() {
      return (KSerializer)((Lazy)$cachedSerializer$delegate).getValue();
   }
}
