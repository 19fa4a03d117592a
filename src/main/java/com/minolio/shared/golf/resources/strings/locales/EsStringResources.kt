/*
 * Supplies Spanish text for two strings and inherits every other string from
 * DefaultStringResources.
 */
package com.minolio.shared.golf.resources.strings.locales

import com.minolio.shared.golf.inline.ProtocolLevel

class EsStringResources : DefaultStringResources() {
    override fun getAbout(): String = "Acerca de"

    /**
     * Inserts level.value into the Spanish progress label.
     */
    override fun levelXProgress(level: ProtocolLevel) = "Progreso del nivel ${level.value}"
}
