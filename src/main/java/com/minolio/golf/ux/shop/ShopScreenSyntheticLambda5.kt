/*
 * Calls a single-text composable again with the captured text and changed flags when Compose
 * invokes this with a composer. classId 0 and 1 both draw StoreMessageTopCard, and any other value
 * draws SsgContentHeader.
 */
package com.minolio.golf.ux.shop

import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.ComposerImpl
import androidx.room.CoroutinesRoomKt
import androidx.work.ListenableFutureKt

/**
 * Recomposition callback for composables that take a single text; [classId] selects the composable.
 */
class ShopScreenSyntheticLambda5(
    val text: String,
    val changed: Int,
    val classId: Int,
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as ComposerImpl
        // p2 is never read, but a value that isn't an Int makes this cast throw.
        p2 as Int
        when (classId) {
            0 -> {
                // changed or 1 forces the lowest flag bit, so 0 becomes 1, before
                // updateChangedFlags; the other branches do the same.
                CoroutinesRoomKt.StoreMessageTopCard(text, composer, AnchoredGroupPath.updateChangedFlags(changed or 1))
                return Unit
            }
            1 -> {
                CoroutinesRoomKt.StoreMessageTopCard(text, composer, AnchoredGroupPath.updateChangedFlags(changed or 1))
                return Unit
            }
            else -> {
                ListenableFutureKt.SsgContentHeader(text, composer, AnchoredGroupPath.updateChangedFlags(changed or 1))
                return Unit
            }
        }
    }
}
