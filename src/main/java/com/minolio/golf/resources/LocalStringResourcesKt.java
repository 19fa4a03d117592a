package com.minolio.golf.resources;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

import com.minolio.golf.ui.navigation.RouteSerializerLambda;

/**
 * Composition local that carries the string resources; its default comes from a factory lambda.
 */
public abstract class LocalStringResourcesKt {
    /**
     * A static local. Providing a new value recomposes the whole subtree under the provider, not
     * only its readers.
     */
    public static final StaticProvidableCompositionLocal LocalStringResources;

    static {
        // The factory supplies the value read when no provider is present.
        RouteSerializerLambda defaultFactory = new RouteSerializerLambda(3);
        LocalStringResources = new StaticProvidableCompositionLocal(defaultFactory);
    }
}
