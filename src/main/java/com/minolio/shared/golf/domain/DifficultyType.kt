package com.minolio.shared.golf.domain

/**
 * How hard the force board attachments chosen for a session are.
 */
enum class DifficultyType {
    EASY,
    MEDIUM,
    HARD,
}
