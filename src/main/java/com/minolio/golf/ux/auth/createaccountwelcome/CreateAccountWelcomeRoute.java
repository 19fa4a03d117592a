/*
 * Singleton navigation route with no fields, so every use shares INSTANCE. Its
 * kotlinx.serialization serializer is built on first request and reused.
 */
package com.minolio.golf.ux.auth.createaccountwelcome;

import com.minolio.golf.ui.navigation.RouteSerializerLambda;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.io.ByteStreamsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.dalrevio.android.commons.ui.navigation.NavigationRoute;

@Serializable
public final class CreateAccountWelcomeRoute implements NavigationRoute {
   public static final CreateAccountWelcomeRoute INSTANCE = new CreateAccountWelcomeRoute();
   /**
    * PUBLICATION mode may run the factory on several racing threads, but every caller gets the
    * first stored result, and no lock is taken.
    */
   public static final Object $cachedSerializer$delegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteSerializerLambda(13));

   /**
    * Unwraps the cached Lazy, so only the first call pays for construction.
    */
   public final KSerializer serializer() {
      return (KSerializer)((Lazy)$cachedSerializer$delegate).getValue();
   }
}
