package com.minolio.golf

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.internal.Provider

class `DaggerApp_HiltComponents_SingletonC$ActivityRetainedCImpl$SwitchingProvider` : Provider<Any> {
  /**
   * Every call creates a new lifecycle; any caching happens in the caller.
   */
  override fun `get`(): Any = RetainedLifecycleImpl()
}
