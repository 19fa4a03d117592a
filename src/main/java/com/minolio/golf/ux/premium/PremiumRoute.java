/*
 * Singleton navigation route without state. Its kotlinx.serialization serializer is built the
 * first time it is asked for and then cached.
 */
package com.minolio.golf.ux.premium;

import com.minolio.golf.ui.navigation.RouteSerializerLambda;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.io.ByteStreamsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.dalrevio.android.commons.ui.navigation.NavigationRoute;

@Serializable
public final class PremiumRoute implements NavigationRoute {
   public static final PremiumRoute INSTANCE = new PremiumRoute();
   /**
    * PUBLICATION allows concurrent initializers without locking; only the first finished result is
    * stored and returned.
    */
   public static final Object $cachedSerializer$delegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteSerializerLambda(17));

   /**
    * Returns the lazily built serializer.
    */
   public final KSerializer serializer() {
      return (KSerializer)((Lazy)$cachedSerializer$delegate).getValue();
   }
}
