package com.minolio.shared.golf.definition.cycle

import com.minolio.shared.golf.resources.strings.locales.DefaultStringResources

/**
 * Both fields are functions, so title and value are built from the string resources at each call.
 */
data class CardItem(
    @JvmField val title: (DefaultStringResources) -> String,
    @JvmField val value: (DefaultStringResources) -> String
)
