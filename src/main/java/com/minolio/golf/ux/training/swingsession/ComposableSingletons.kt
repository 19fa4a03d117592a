/*
 * Holds three shared composable lambdas, each rendering one localized text label in a RowScope
 * content slot.
 */
package com.minolio.golf.ux.training.swingsession

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import com.minolio.golf.resources.LocalStringResources
import com.minolio.shared.golf.resources.strings.locales.DefaultStringResources

/**
 * Its fields are created once, when the object is first loaded, so every caller shares the same
 * lambda instances.
 */
object ComposableSingletons {

    /**
     * Button contents of the swing session screen: back, next and finish labels.
     */
    object SwingSessionScreenKt {

        /**
         * The cast needs the current LocalStringResources value to be a DefaultStringResources;
         * any other implementation throws ClassCastException when this composes.
         */
        @JvmField
        val lambda_1: ComposableLambda = composableLambdaInstance(-1734508771, false, @Composable { _: RowScope ->
            Text(
                text = (LocalStringResources.current as DefaultStringResources).back,
            )
        })

        /**
         * Same pattern as lambda_1 but shows the next label; the RowScope parameter is unused.
         */
        @JvmField
        val lambda_2: ComposableLambda = composableLambdaInstance(2113538383, false, @Composable { _: RowScope ->
            Text(
                text = (LocalStringResources.current as DefaultStringResources).next,
            )
        })

        /**
         * Shows the finish label, read from LocalStringResources on each composition.
         */
        @JvmField
        val lambda_3: ComposableLambda = composableLambdaInstance(2038387814, false, @Composable { _: RowScope ->
            Text(
                text = (LocalStringResources.current as DefaultStringResources).finish,
            )
        })

    }

}
