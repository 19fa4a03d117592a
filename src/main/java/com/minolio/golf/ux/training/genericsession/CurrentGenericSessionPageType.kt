package com.minolio.golf.ux.training.genericsession

/**
 * What a generic session page shows, one per kind of session item.
 */
enum class CurrentGenericSessionPageType {
    DEFAULT,
    BREAK,
    BALL_SPEED_APPLICATION,
    SQUEEZE,
    FORCE_BOARD_PRO_INTRO,
    FORCE_BOARD_PRO_ITEM,
}
