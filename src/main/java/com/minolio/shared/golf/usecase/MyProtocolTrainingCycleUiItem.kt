package com.minolio.shared.golf.usecase

import com.minolio.shared.golf.inline.Percent
import com.minolio.shared.golf.inline.ProtocolLevel
import com.minolio.shared.golf.type.TrainingPhaseType

/**
 * ## My Protocol Training Cycle Item
 *
 * 마이프로토콜 트레이닝 사이클 항목
 */
data class MyProtocolTrainingCycleUiItem(
    val title: String,
    val subtitle: String?,
    val premium: Boolean,
    val protocolLevel: ProtocolLevel,
    val trainingPhaseType: TrainingPhaseType,
    val progress: Percent,
    val complete: Boolean
)
