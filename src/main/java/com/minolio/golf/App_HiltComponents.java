package com.minolio.golf;

import com.minolio.golf.startup.AppUpgradeInitializer;
import com.minolio.golf.startup.BillingInitializer;
import com.minolio.golf.startup.FirebaseInitializer;
import com.minolio.golf.startup.WorkManagerInitializer;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The app's Hilt components. The singleton component carries the app's injector, the entry points
 * of the androidx.startup initializers and the builders of the activity-retained and service
 * components; DaggerApp_HiltComponents_SingletonC implements it.
 */
public final class App_HiltComponents {
  private App_HiltComponents() {
  }

  public abstract static class SingletonC implements App_GeneratedInjector,
      AppUpgradeInitializer.AppUpgradeInitializerInjector,
      BillingInitializer.AppUpgradeInitializerInjector,
      FirebaseInitializer.RemoteConfigInitializerInjector,
      WorkManagerInitializer.WorkManagerInitializerInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }
}
