/*
 * Provides two composable button bodies, created once as fields of an object so every caller
 * reuses the same lambda instances. Each ignores its RowScope argument and shows a label read from
 * LocalStringResources during composition, so the text follows the current string resources.
 */
package com.minolio.golf.ux.profile.physicalassessment.painissues

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

import com.minolio.golf.resources.LocalStringResources

/**
 * Shared instances of the screen's button content lambdas
 */
internal object ComposableSingletons {
    val backButtonContent = composableLambdaInstance(
        key = 1440933023,
        tracked = false,
        block = @Composable { _: RowScope -> PhysicalPainIssuesButtonContent(LocalStringResources.current.back) },
    )

    val nextButtonContent = composableLambdaInstance(
        key = 507282450,
        tracked = false,
        block = @Composable { _: RowScope -> PhysicalPainIssuesButtonContent(LocalStringResources.current.next) },
    )
}
