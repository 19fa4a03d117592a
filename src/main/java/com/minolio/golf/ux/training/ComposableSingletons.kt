/*
 * Holds one shared composable lambda that draws the filled "add" icon, reading its content
 * description from LocalStringResources.
 */
package com.minolio.golf.ux.training

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.minolio.golf.resources.LocalStringResources

@Suppress("detekt.ComposableLambdaParameterNaming", "detekt.ComposableLambdaParameterPosition")
internal object `ComposableSingletons$TrainingScreenKt` {
    /**
     * The string is read when the lambda is composed, not when the object is created.
     */
    @JvmField
    val lambda_1: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Add,
            contentDescription = LocalStringResources.current.add,
        )
    }
}
