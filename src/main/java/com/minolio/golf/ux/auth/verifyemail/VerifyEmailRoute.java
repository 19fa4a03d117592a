package com.minolio.golf.ux.auth.verifyemail;

import coil.ImageLoader$Builder$$ExternalSyntheticLambda2;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.io.ByteStreamsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.dalrevio.android.commons.ui.navigation.NavigationRoute;

/**
 * Argument-free destination; every navigation to it uses the shared INSTANCE.
 */
@Serializable
public final class VerifyEmailRoute implements NavigationRoute {
   public static final VerifyEmailRoute INSTANCE = new VerifyEmailRoute();
   /**
    * The serializer is created lazily on first request and cached for later calls.
    */
   public static final Object $cachedSerializer$delegate = ByteStreamsKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ImageLoader$Builder$$ExternalSyntheticLambda2(15));

   public final KSerializer serializer() {
      return (KSerializer)((Lazy)$cachedSerializer$delegate).getValue();
   }
}
