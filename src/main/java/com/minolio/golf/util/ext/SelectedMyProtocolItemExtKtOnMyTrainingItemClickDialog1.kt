/*
 * Provides three composable text bodies for the mark-level dialog, chosen by classId. Id 0 returns
 * item.protocolName, id 1 returns item.levelName, and any other id builds an English label from
 * item.protocolLevel. Each branch opens a replace group and closes it with endReplaceGroup before
 * returning.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_INTERFACE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.minolio.golf.util.ext

import androidx.compose.runtime.ComposerImpl

import com.minolio.golf.resources.LocalStringResources
import com.minolio.golf.ui.compose.cards.SelectedMyProtocolItem
import com.minolio.shared.golf.inline.ProtocolLevel

class SelectedMyProtocolItemExtKtOnMyTrainingItemClickDialog1(
    @JvmField val item: SelectedMyProtocolItem,
    @JvmField val classId: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (classId) {
            0 -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceGroup(1321224378)
                val protocolName = item.protocolName
                composerImpl.endReplaceGroup()
                return protocolName
            }
            1 -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceGroup(-1263092071)
                val levelName = item.levelName
                composerImpl.endReplaceGroup()
                return levelName
            }
            else -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceGroup(386472903)
                composerImpl.consume(LocalStringResources)
                val protocolLevel: ProtocolLevel = item.protocolLevel
                // A protocolLevel value of 3 gives "Mark Level 3 Complete".
                val text = "Mark Level " + protocolLevel.value + " Complete"
                composerImpl.endReplaceGroup()
                return text
            }
        }
    }
}
