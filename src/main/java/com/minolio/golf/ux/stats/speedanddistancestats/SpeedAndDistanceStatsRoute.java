/*
 * Defines a serializable navigation route with a single shared instance. The static initializer
 * creates that instance and a lazily built serializer, and serializer() returns the serializer on
 * each call.
 */
package com.minolio.golf.ux.stats.speedanddistancestats;

import com.minolio.golf.ui.navigation.StatsRouteSerializerLambda;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.io.ByteStreamsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.dalrevio.android.commons.ui.navigation.NavigationRoute;

@Serializable
public final class SpeedAndDistanceStatsRoute implements NavigationRoute {
   public static final SpeedAndDistanceStatsRoute INSTANCE;
   /**
    * Holds a kotlin Lazy in PUBLICATION mode: several threads may run the initializer at once, but
    * only the first stored value is kept and returned to all of them.
    */
   public static final Object $cachedSerializer$delegate;

   static {
      var route = new SpeedAndDistanceStatsRoute();
      INSTANCE = route;
      // the serializer is created once, on first use
      $cachedSerializer$delegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new StatsRouteSerializerLambda(3));
   }

   /**
    * The first call builds the serializer through the delegate; later calls return that same
    * object.
    */
   public final KSerializer serializer() {
      Object delegate = $cachedSerializer$delegate;
      return (KSerializer)((Lazy)delegate).getValue();
   }
}
