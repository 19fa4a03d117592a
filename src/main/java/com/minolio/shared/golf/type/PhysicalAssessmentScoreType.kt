/*
 * The physical assessment score bands, low, medium and high, as plain constants.
 */
package com.minolio.shared.golf.type

enum class PhysicalAssessmentScoreType {
    LOW,
    MEDIUM,
    HIGH,
}
