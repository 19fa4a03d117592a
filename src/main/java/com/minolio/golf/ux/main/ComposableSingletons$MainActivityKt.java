/*
 * Keeps the MainActivity content lambda as one ComposableLambdaImpl under a fixed key, created
 * once when the class loads.
 */
package com.minolio.golf.ux.main;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$MainActivityKt {
   public static final ComposableLambdaImpl lambda_1;

   static {
      ComposableSingletons$MainActivityKt$lambda_1$1 block = ComposableSingletons$MainActivityKt$lambda_1$1.INSTANCE;
      lambda_1 = new ComposableLambdaImpl(1237875437, false, block);
   }
}
