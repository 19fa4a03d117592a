/*
 * Builds TrainingCycleLevel from the raw value, which must be an Int.
 */
package com.minolio.shared.golf.inline

internal object TrainingCycleLevelSerializer : DataClassIntSerializer(0, "TrainingCycleLevel", { value -> TrainingCycleLevel(value as Int) })
