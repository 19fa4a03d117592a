package com.minolio.golf.resources

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import com.minolio.shared.golf.resources.strings.locales.DefaultStringResources

/** The app's texts as the current composition provides them (LocalStringResources). */
@Composable
@ReadOnlyComposable
fun getStrings(): DefaultStringResources = LocalStringResources.current
