package com.minolio.golf.ux.profile.physicalassessment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text__4IGK_g
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl

import com.minolio.golf.resources.LocalStringResources
import com.minolio.shared.golf.resources.strings.locales.DefaultStringResources

internal object `ComposableSingletons$PhysicalAssessmentScreenKt` {
    // "Back" button label
    val lambda_1: ComposableLambdaImpl = ComposableLambdaImpl(-1700636555, { _: RowScope, composer: ComposerImpl, changed: Int ->
        if ((changed and 0x11) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The label comes from the string resources provided to this composition, so it
            // follows whichever locale set is supplied.
            val strings = composer.consume(LocalStringResources) as DefaultStringResources
            Text__4IGK_g(
                strings.back,
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                0, 131070
            )
        }
    }, false)

    // "Start" button label
    val lambda_2: ComposableLambdaImpl = ComposableLambdaImpl(1286726370, { _: RowScope, composer: ComposerImpl, changed: Int ->
        if ((changed and 0x11) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val strings = composer.consume(LocalStringResources) as DefaultStringResources
            Text__4IGK_g(
                strings.start,
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                0, 131070
            )
        }
    }, false)
}
