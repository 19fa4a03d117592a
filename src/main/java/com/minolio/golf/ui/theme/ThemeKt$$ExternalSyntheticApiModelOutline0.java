/*
 * Declares an abstract class with no members, so it cannot be instantiated.
 */
package com.minolio.golf.ui.theme;

public abstract class ThemeKt$$ExternalSyntheticApiModelOutline0 {}
