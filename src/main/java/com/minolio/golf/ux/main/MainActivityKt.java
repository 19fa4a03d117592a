/*
 * Holds two scrim colors: a half-opaque dark gray and a mostly opaque white.
 */
package com.minolio.golf.ux.main;

import android.graphics.Color;

public abstract class MainActivityKt {
   public static final int darkScrim = Color.argb(128, 27, 27, 27);
   public static final int lightScrim = Color.argb(230, 255, 255, 255);
}
