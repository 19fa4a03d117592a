/*
 * Runs one of three branches chosen by classId, and each reads the current value of
 * storeMessageTopDelegate. Branch 0 draws StoreMessageTopCard from that value as a String inside a
 * grid item. The other branches treat the value as a nullable ProtocolDefinition and return the
 * abbreviated title for the given ProtocolLevel. The state is read on every call, so a new value
 * is seen at the next invocation.
 */
package com.minolio.golf.ux.shop

import androidx.compose.foundation.lazy.grid.LazyGridItemScopeImpl
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.room.CoroutinesRoomKt

import com.minolio.golf.resources.LocalStringResources
import com.minolio.shared.golf.definition.cycle.ProtocolDefinition
import com.minolio.shared.golf.inline.ProtocolLevel
import com.minolio.shared.golf.resources.strings.StringResources

/**
 * Composable lambda reading [storeMessageTopDelegate]: case 0 shows the store message card,
 * the other cases return the abbreviated title of a protocol level.
 */
class ShopScreenContentLambda2(
    val classId: Int,
    val storeMessageTopDelegate: MutableState<*>,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (classId) {
            0 -> {
                p1 as LazyGridItemScopeImpl
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                // Only bits 1 and 16 are tested. With changed = 16 and a skipping composer the
                // card is left as it was, while changed = 17 or 0 always redraws it.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Here the state must hold a String; null or any other type makes the cast
                    // throw.
                    CoroutinesRoomKt.StoreMessageTopCard(storeMessageTopDelegate.value as String, composer, 0)
                }
                return Unit
            }
            1 -> {
                val protocolLevel = p1 as ProtocolLevel
                val composer = p2 as ComposerImpl
                (p3 as Number).toInt()
                // The group brackets the composition-local read and is closed by the end below
                // before the title is returned.
                composer.startReplaceGroup(-965602016)
                // When no definition is held, the fallback is the level's toString, and
                // LocalStringResources is never consumed.
                val protocolDefinition = storeMessageTopDelegate.value as ProtocolDefinition?
                val levelTitleAbbr = protocolDefinition?.getLevelTitleAbbr(protocolLevel, composer.consume(LocalStringResources) as StringResources)
                    ?: protocolLevel.toString()
                composer.end(false)
                return levelTitleAbbr
            }
            else -> {
                val protocolLevel = p1 as ProtocolLevel
                val composer = p2 as ComposerImpl
                (p3 as Number).toInt()
                // Same work as branch 1 but under a different group key, so the two call sites
                // keep separate groups.
                composer.startReplaceGroup(-1521916153)
                val protocolDefinition = storeMessageTopDelegate.value as ProtocolDefinition?
                val levelTitleAbbr = protocolDefinition?.getLevelTitleAbbr(protocolLevel, composer.consume(LocalStringResources) as StringResources)
                    ?: protocolLevel.toString()
                composer.end(false)
                return levelTitleAbbr
            }
        }
    }
}
