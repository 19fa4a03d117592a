package com.minolio.golf;

/**
 * Entry point through which Hilt_App injects {@link App}'s fields.
 */
public interface App_GeneratedInjector {
  void injectApp(App app);
}
