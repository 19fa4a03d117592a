package com.minolio.shared.golf.type

/**
 * The kind of pain the user reports for a body area in the physical assessment.
 */
enum class BodyPainType {
    SHARP,
    ACHING,
}
