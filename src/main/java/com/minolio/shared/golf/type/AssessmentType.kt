/*
 * The two kinds of assessment, speed and physical; plain constants.
 */
package com.minolio.shared.golf.type

enum class AssessmentType {
    SPEED,
    PHYSICAL,
}
