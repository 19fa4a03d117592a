package com.minolio.golf.robolectric;

import java.lang.reflect.Field;
import javax.inject.Named;

import org.robolectric.android.internal.AndroidTestEnvironment;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.ShadowProvider;
import org.robolectric.pluginapi.Sdk;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric's test environment with the manifest's content providers installed before
 * Application.onCreate, as Android starts an app: androidx.startup's InitializationProvider runs
 * the app's initializers and Firebase's FirebaseInitProvider initialises FirebaseApp. Robolectric
 * has this step but leaves it off; META-INF/services names {@link Spec} so every test gets it.
 */
public class AndroidStartEnvironment extends AndroidTestEnvironment {
  public AndroidStartEnvironment(
      @Named("runtimeSdk") Sdk runtimeSdk,
      @Named("compileSdk") Sdk compileSdk,
      ShadowProvider[] shadowProviders,
      TestEnvironmentLifecyclePlugin[] lifecyclePlugins) {
    super(runtimeSdk, compileSdk, shadowProviders, lifecyclePlugins);
    setInstallContentProviders(true);
  }

  /**
   * androidx.startup and WorkManager keep what they started in statics, which outlive a test in the
   * sandbox: cleared after each test, the next test's app runs its initializers afresh, as a new
   * process does.
   */
  @Override
  public void resetState() {
    super.resetState();
    clearStatic("androidx.startup.AppInitializer", "sInstance");
    clearStatic("androidx.work.impl.WorkManagerImpl", "sDelegatedInstance");
    clearStatic("androidx.work.impl.WorkManagerImpl", "sDefaultInstance");
  }

  private static void clearStatic(String className, String fieldName) {
    try {
      Field field = Class.forName(className).getDeclaredField(fieldName);
      field.setAccessible(true);
      field.set(null, null);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Robolectric's plugin point choosing the test environment class. */
  public static class Spec extends AndroidSandbox.TestEnvironmentSpec {
    public Spec() {
      super(AndroidStartEnvironment.class);
    }
  }
}
