@file:JvmName("LocalStringResourcesSource")

package com.minolio.golf.resources

import androidx.compose.runtime.ProvidableCompositionLocal
import com.minolio.shared.golf.resources.strings.locales.DefaultStringResources

/**
 * The app's texts in the device language (LocalStringResourcesKt's composition local, typed for Kotlin callers);
 * the theme provides them, the default is the same set.
 */
@Suppress("UNCHECKED_CAST")
val LocalStringResources = LocalStringResourcesKt.LocalStringResources as ProvidableCompositionLocal<DefaultStringResources>
