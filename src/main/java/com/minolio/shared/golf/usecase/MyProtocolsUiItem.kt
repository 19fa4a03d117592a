package com.minolio.shared.golf.usecase

import com.minolio.shared.golf.inline.TrainingCycleId
import com.minolio.shared.golf.inline.TrainingCycleLevel
import com.minolio.shared.golf.type.TrainingType

/**
 * ## My Protocols Item
 *
 * 마이프로토콜 항목
 */
data class MyProtocolsUiItem(
    val title: String,
    val subtitle: String?,
    val trainingType: TrainingType,
    val trainingCycleId: TrainingCycleId,
    val trainingCycleLevel: TrainingCycleLevel,
    val trainingCyclesItems: ArrayList<MyProtocolTrainingCycleUiItem>
)
