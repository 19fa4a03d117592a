package com.minolio.golf.inject;

import dagger.internal.Provider;

import kotlin.io.ByteStreamsKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;

/**
 * Dagger factory that provides the IO dispatcher.
 */
public abstract class CoroutinesModule_ProvidesIODispatcherFactory implements Provider {

  /**
   * Hands out the shared IO scheduler, so IO work runs on the pool behind Dispatchers.IO.
   */
  public static CoroutineDispatcher providesIODispatcher() {
    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
    DefaultIoScheduler ioScheduler = DefaultIoScheduler.INSTANCE;
    // Fails at provision time rather than putting a null into the graph.
    ByteStreamsKt.checkNotNullFromProvides(ioScheduler);
    return ioScheduler;
  }
}
