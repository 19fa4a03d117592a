/*
 * Turns one CardItem into a composable column-scope content lambda that draws the item through
 * CardItemCardContent with a null second argument; all three variant branches behave the same.
 */
package com.minolio.golf.ux.training.genericsession

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.ComposerImpl
import com.minolio.shared.golf.definition.cycle.CardItem
import unnamed.CardItemCardContent

class CardItemContent(
    private val cardItem: CardItem,
    private val variant: Int,
) : (ColumnScopeInstance, ComposerImpl, Int) -> Unit {
    override fun invoke(
        scope: ColumnScopeInstance,
        composer: ComposerImpl,
        changed: Int,
    ) {
        when (variant) {
            // Masking the changed flags with 0x11 gives 16 only when bit 4 is set and bit 0 is
            // clear: changed 0x10 gives 16 and skips if the composer is skipping, while 0x11 gives
            // 17 and always draws.
            0 -> if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                CardItemCardContent(cardItem, null, composer, 0)
            }
            1 -> if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                CardItemCardContent(cardItem, null, composer, 0)
            }
            else -> if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                CardItemCardContent(cardItem, null, composer, 0)
            }
        }
    }
}
