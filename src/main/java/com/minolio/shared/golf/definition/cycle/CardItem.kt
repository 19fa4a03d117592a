package com.minolio.shared.golf.definition.cycle

/**
 * Both fields are functions, so title and text are built from a String at each call.
 */
data class CardItem(
    @JvmField val title: (String) -> String,
    @JvmField val text: (String) -> String
)
