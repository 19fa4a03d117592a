package com.minolio.shared.golf.usecase

import com.minolio.shared.golf.definition.cycle.ProtocolDefinitionItem
import com.minolio.shared.golf.domain.TrainingSessionItem
import com.minolio.shared.golf.inline.BallSpeedApplicationSessionItemId
import com.minolio.shared.golf.inline.ForceBoardProItemId
import com.minolio.shared.golf.inline.ProtocolLevel
import com.minolio.shared.golf.inline.SqueezeSessionItemId
import com.minolio.shared.golf.inline.TrainingSessionId
import com.minolio.shared.golf.type.ProtocolDefinitionType
import com.minolio.shared.golf.util.randomId

/**
 * The pages of a generic session at [protocolLevel], in the order they are done.
 */
operator fun CreateGenericSessionItemsUseCase.invoke(
    trainingSessionId: TrainingSessionId,
    protocolDefinitionType: ProtocolDefinitionType,
    protocolLevel: ProtocolLevel,
): List<TrainingSessionItem> {
    // build one session item per protocol item of the chosen level; unknown item types are skipped
    return protocolDefinitionType.definition.getLevel(protocolLevel).items.mapNotNull { item ->
        when (item) {
            is ProtocolDefinitionItem.Break -> TrainingSessionItem.Break(
                null,
                item.breakMinSeconds,
                item.breakMaxSeconds
            )
            is ProtocolDefinitionItem.SqueezeItem -> TrainingSessionItem.SqueezeItem(
                SqueezeSessionItemId(randomId()),
                trainingSessionId,
                protocolLevel,
                item.name,
                item.desc,
                item.videoPlaybackDetails
            )
            is ProtocolDefinitionItem.BallSpeedApplicationItem -> TrainingSessionItem.BallSpeedApplicationItem(
                BallSpeedApplicationSessionItemId(randomId()),
                trainingSessionId,
                protocolLevel,
                item.name,
                item.desc,
                item.cardItems,
                item.videoPlaybackDetails
            )
            is ProtocolDefinitionItem.Item -> TrainingSessionItem.DefaultItem(
                trainingSessionId,
                protocolLevel,
                item.name,
                item.desc,
                item.imageKitAssetId,
                item.videoPlaybackDetails,
                item.cardItems
            )
            is ProtocolDefinitionItem.ForceBoardProIntroItem -> TrainingSessionItem.ForceBoardProIntroItem(
                trainingSessionId,
                protocolLevel,
                item.name,
                item.desc,
                item.videoPlaybackDetails
            )
            is ProtocolDefinitionItem.ForceBoardProItem -> TrainingSessionItem.ForceBoardProItem(
                ForceBoardProItemId(randomId()),
                trainingSessionId,
                protocolLevel,
                item.name,
                item.desc,
                item.cardItems,
                item.topImageKitAssetId,
                item.bottomImageKitAssetId,
                item.videoPlaybackDetails
            )
            else -> null
        }
    }
}
