package org.dalrevio.android.commons.ui.navigation

/**
 * A destination of the navigation graph. The app's routes are @Serializable classes and objects
 * that implement it, so NavController can navigate to them by type.
 */
interface NavigationRoute
