/*
 * Supplies Kotlin's IO dispatcher to Dagger through a static provides method that rejects a null
 * result.
 */
package com.minolio.golf.inject;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Dagger factory that provides the IO dispatcher.
 */
public abstract class CoroutinesModule_ProvidesIODispatcherFactory implements Provider {

  public static CoroutineDispatcher providesIODispatcher() {
    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
    CoroutineDispatcher ioScheduler = Dispatchers.getIO();
    // Throws NullPointerException if the dispatcher is null, so Dagger never injects null.
    Preconditions.checkNotNullFromProvides(ioScheduler);
    return ioScheduler;
  }
}
