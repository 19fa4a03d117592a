/*
 * Renders one white Material3 Text in a row and picks its string by classId: 0 and 1 show
 * startAssessment, and any other value shows upgradeNow. One of the ComposableSingletons objects
 * wraps each companion instance in a ComposableLambdaImpl. So invoke runs as a composable body
 * that takes the RowScope, the composer and the change flags. The string is read from
 * LocalStringResources on every call that is not skipped, so new resources appear on the next
 * recomposition.
 */
package com.minolio.golf.ui.compose.cards.notifications

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.graphics.Color

import com.minolio.golf.resources.LocalStringResources
import com.minolio.shared.golf.resources.strings.locales.DefaultStringResources

class SpeedAssessmentNotificationCardLambda1(private val classId: Int) : Function3<RowScope, ComposerImpl, Int, Unit> {
    /**
     * Fixed instances for classId 1, 2 and 0; INSTANCE is the classId 0 case.
     */
    companion object {
        val INSTANCE1 = SpeedAssessmentNotificationCardLambda1(1)
        val INSTANCE2 = SpeedAssessmentNotificationCardLambda1(2)
        val INSTANCE = SpeedAssessmentNotificationCardLambda1(0)
    }

    override fun invoke(scope: RowScope, impl: ComposerImpl, intValue: Int) {
        when (classId) {
            0 -> {
                // Skips only when intValue has bit 0x10 set and bit 0x01 clear and the composer
                // can skip: 16 masks to 16 and may skip, while 17 or 0 recompose.
                if ((intValue and 0x11) == 16 && impl.skipping) {
                    impl.skipToGroupEnd()
                } else {
                    // The cast throws ClassCastException unless the local holds a
                    // DefaultStringResources.
                    val text = (impl.consume(LocalStringResources) as DefaultStringResources).startAssessment

                    TextKt.Text__4IGK_g(
                        text, null, Color.White, 0L, null,
                        null, null, 0L, null,
                        null, 0L, 0, false, 0,
                        0, null, null, impl, 384,
                        0, 131066
                    )
                }
            }

            1 -> {
                if ((intValue and 0x11) == 16 && impl.skipping) {
                    impl.skipToGroupEnd()
                } else {
                    val text2 = (impl.consume(LocalStringResources) as DefaultStringResources).startAssessment

                    TextKt.Text__4IGK_g(
                        text2, null, Color.White, 0L, null,
                        null, null, 0L, null,
                        null, 0L, 0, false, 0,
                        0, null, null, impl, 384,
                        0, 131066
                    )
                }
            }

            else -> {
                if ((intValue and 0x11) == 16 && impl.skipping) {
                    impl.skipToGroupEnd()
                } else {
                    // Reached for classId 2, so upgradeNow is the label of the premium promotion
                    // holder.
                    val text3 = (impl.consume(LocalStringResources) as DefaultStringResources).upgradeNow

                    TextKt.Text__4IGK_g(
                        text3, null, Color.White, 0L, null,
                        null, null, 0L, null,
                        null, 0L, 0, false, 0,
                        0, null, null, impl, 384,
                        0, 131066
                    )
                }
            }
        }
    }
}
