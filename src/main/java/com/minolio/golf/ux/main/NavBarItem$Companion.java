/*
 * Empty companion holder for NavBarItem, with no members of its own.
 */
package com.minolio.golf.ux.main;

public final class NavBarItem$Companion {
}
