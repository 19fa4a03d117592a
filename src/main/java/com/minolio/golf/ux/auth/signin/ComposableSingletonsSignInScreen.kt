/*
 * Holds three row-scoped composable lambdas that each show one label from the current string
 * resources as a Text. Each is a top-level value, so every call site reuses the same lambda
 * instance.
 */
package com.minolio.golf.ux.auth.signin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.minolio.golf.resources.LocalStringResources
import com.minolio.shared.golf.resources.strings.locales.DefaultStringResources

/**
 * The cast requires the provided resources to be DefaultStringResources. Any other type throws
 * ClassCastException during composition. The same holds for all three lambdas.
 */
internal val forgotPasswordText: (@Composable RowScope.() -> Unit) = {
    Text(text = (LocalStringResources.current as DefaultStringResources).forgotPassword)
}

internal val signInText: (@Composable RowScope.() -> Unit) = {
    Text(text = (LocalStringResources.current as DefaultStringResources).signIn)
}

internal val createFreeAccountText: (@Composable RowScope.() -> Unit) = {
    Text(text = (LocalStringResources.current as DefaultStringResources).createFreeAccount)
}
