/*
 * Holds one shared IdNavType per wrapper, and each integer code must match the IdNavType branch
 * that handles that wrapper.
 */
package com.minolio.golf.ui.navigation

object NavTypeMaps {

    val VideoIdNavType = IdNavType(0)
    val PhysicalAssessmentGroupIdNavType = IdNavType(1)
    val PhysicalAssessmentIdNavType = IdNavType(2)
    val ProtocolLevelNavType = IdNavType(3)
    /**
     * The true flag marks codes 4, 7 and 8 as nullable arguments.
     */
    val ProtocolLevelNullableNavType = IdNavType(4, true)
    val SpeedAssessmentIdNavType = IdNavType(5)
    val TrainingCycleIdNavType = IdNavType(6)
    val TrainingCycleIdNullableNavType = IdNavType(7, true)
    val TrainingCycleLevelNullableNavType = IdNavType(8, true)
    val TrainingSessionIdNavType = IdNavType(9)

}
