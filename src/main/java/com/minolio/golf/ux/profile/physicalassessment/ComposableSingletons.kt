/*
 * Holds two composable lambdas, created once, that fill a button label inside a RowScope. Each
 * lambda reads the DefaultStringResources from LocalStringResources and shows one of its strings
 * with Text.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_INTERFACE", "UNCHECKED_CAST")
@file:OptIn(InternalComposeApi::class)

package com.minolio.golf.ux.profile.physicalassessment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.internal.ComposableLambdaImpl

import com.minolio.golf.resources.LocalStringResources
import com.minolio.shared.golf.resources.strings.locales.DefaultStringResources

/**
 * Both lambdas are kept as fields of this object and reused, not rebuilt on each recomposition.
 */
internal object `ComposableSingletons$PhysicalAssessmentScreenKt` {
    // "Back" button label
    val lambda_1: ComposableLambdaImpl = ComposableLambdaImpl(-1700636555, false, { _: RowScope, composer: ComposerImpl, changed: Int ->
        if ((changed and 0x11) == 0x10 && composer.skipping) {
            // The changed flags report no new input and the composer allows skipping, so the label
            // from the previous composition is kept.
            composer.skipToGroupEnd()
        } else {
            // The cast to DefaultStringResources means the LocalStringResources value must be of
            // that type, or this line throws.
            val strings = composer.consume(LocalStringResources) as DefaultStringResources
            // The Text is wrapped in a composable lambda and then called directly with the current
            // composer and a changed value of 0.
            val text: @Composable () -> Unit = { Text(strings.back) }
            (text as (Composer, Int) -> Unit)(composer, 0)
        }
    })

    // "Start" button label
    val lambda_2: ComposableLambdaImpl = ComposableLambdaImpl(1286726370, false, { _: RowScope, composer: ComposerImpl, changed: Int ->
        if ((changed and 0x11) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Follows the same steps as lambda_1, but shows strings.start.
            val strings = composer.consume(LocalStringResources) as DefaultStringResources
            val text: @Composable () -> Unit = { Text(strings.start) }
            (text as (Composer, Int) -> Unit)(composer, 0)
        }
    })
}
