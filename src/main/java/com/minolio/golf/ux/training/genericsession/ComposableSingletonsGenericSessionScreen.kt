/*
 * Three shared button-label lambdas for back, next and finish, each reading its text from the
 * string resources provided to the composition at render time, so the label follows the active
 * locale.
 */
package com.minolio.golf.ux.training.genericsession

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.minolio.golf.resources.LocalStringResources
import com.minolio.shared.golf.resources.strings.locales.DefaultStringResources

/**
 * The cast requires the provided resources to be DefaultStringResources; the same holds for the
 * other two labels.
 */
val backButtonContent : @Composable (RowScope.() -> Unit) = {
    Text(text = (LocalStringResources.current as DefaultStringResources).back)
}

val nextButtonContent : @Composable (RowScope.() -> Unit) = {
    Text(text = (LocalStringResources.current as DefaultStringResources).next)
}

val finishButtonContent : @Composable (RowScope.() -> Unit) = {
    Text(text = (LocalStringResources.current as DefaultStringResources).finish)
}
