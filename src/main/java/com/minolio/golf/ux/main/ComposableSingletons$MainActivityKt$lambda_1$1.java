package com.minolio.golf.ux.main;

import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$MainActivityKt$lambda_1$1 implements Function2 {
   public static final ComposableSingletons$MainActivityKt$lambda_1$1 INSTANCE = new ComposableSingletons$MainActivityKt$lambda_1$1();

   /**
    * A stateless singleton, so every composition reuses the same function object.
    */
   public final Object invoke(Object o, Object o1) {
      ComposerImpl composer = (ComposerImpl)o;
      int changed = ((Number)o1).intValue();
      // Skip only when nothing changed and the composer allows skipping.
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         // the activity content: NavigatorSetup, with no values from the caller
         MainScreenKt.NavigatorSetup(composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
