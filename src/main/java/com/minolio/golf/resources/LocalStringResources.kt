package com.minolio.golf.resources

import androidx.compose.runtime.staticCompositionLocalOf
import com.minolio.shared.golf.resources.strings.StringResources
import com.minolio.shared.golf.resources.strings.locales.DefaultStringResources
import java.util.Locale

/**
 * The app's texts in the device language; the theme provides them, the default is the same set.
 */
@JvmField
val LocalStringResources = staticCompositionLocalOf<DefaultStringResources> {
    StringResources.getStrings(Locale.getDefault().language)
}
