/*
 * Stateless singleton navigation route whose kotlinx.serialization serializer is created lazily
 * and kept for later calls.
 */
package com.minolio.golf.ux.auth.verifyemail;

import com.minolio.golf.ui.navigation.RouteSerializerLambda;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.io.ByteStreamsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.dalrevio.android.commons.ui.navigation.NavigationRoute;

@Serializable
public final class VerifyEmailRoute implements NavigationRoute {
   public static final VerifyEmailRoute INSTANCE = new VerifyEmailRoute();
   /**
    * Under PUBLICATION, concurrent first calls may each build a serializer, but only the first one
    * stored is ever returned.
    */
   public static final Object $cachedSerializer$delegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteSerializerLambda(15));

   /**
    * Reads the shared Lazy, building the serializer only on the first call.
    */
   public final KSerializer serializer() {
      return (KSerializer)((Lazy)$cachedSerializer$delegate).getValue();
   }
}
