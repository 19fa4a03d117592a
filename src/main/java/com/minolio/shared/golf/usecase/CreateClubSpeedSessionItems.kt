/*
 * Expands one protocol level into a flat, ordered list of session items. Only swing positions
 * produce items. Each club group inside a position yields one ClubSpeed item per swing, and each
 * of those may be followed by a Break. The club weight depends on the group's place within its
 * swing position and on the club set. Every ClubSpeed item gets a fresh randomId, so two calls for
 * the same level produce different ids.
 */
package com.minolio.shared.golf.usecase

import com.minolio.shared.golf.definition.cycle.ProtocolDefinitionItem
import com.minolio.shared.golf.definition.protocol.CounterweightProtocolDefinition
import com.minolio.shared.golf.definition.protocol.OverSpeedProtocolDefinition
import com.minolio.shared.golf.domain.TrainingSessionItem
import com.minolio.shared.golf.inline.ClubSpeedSessionItemId
import com.minolio.shared.golf.inline.ProtocolLevel
import com.minolio.shared.golf.inline.TrainingSessionId
import com.minolio.shared.golf.type.ClubSetType
import com.minolio.shared.golf.type.ClubWeightType
import com.minolio.shared.golf.type.ProtocolDefinitionType
import com.minolio.shared.golf.util.randomId

/**
 * The swing and break items of a club speed session at [protocolLevel], in the order they are done.
 */
operator fun CreateClubSpeedSessionItemsUseCase.invoke(
    trainingSessionId: TrainingSessionId,
    protocolDefinitionType: ProtocolDefinitionType,
    protocolLevel: ProtocolLevel,
    clubSetType: ClubSetType,
): List<TrainingSessionItem> {
    // Build the swing and break items for every swing position of the selected protocol level
    val sessionItems = ArrayList<TrainingSessionItem>()
    val definition = protocolDefinitionType.definition
    val level = definition.getLevel(protocolLevel)
    for (item in level.items) {
        if (item is ProtocolDefinitionItem.SwingPosition) {
            // index + 1 gives the 1-based count; for example, index 1 of a MENS set maps to
            // MEDIUM. A fourth group makes getClubWeightForSwingPositionCount throw, except under
            // a counterweight definition.
            item.clubSwings.forEachIndexed { index, clubSwings ->
                val swingPositionCount = index + 1
                // Counterweight definitions ignore clubSetType and always use COUNTER_WEIGHT.
                val clubWeightType = when (definition) {
                    is OverSpeedProtocolDefinition -> clubSetType.getClubWeightForSwingPositionCount(swingPositionCount)
                    is CounterweightProtocolDefinition -> ClubWeightType.COUNTER_WEIGHT
                    else -> clubSetType.getClubWeightForSwingPositionCount(swingPositionCount)
                }
                for (swing in clubSwings.swings) {
                    sessionItems.add(
                        TrainingSessionItem.ClubSpeed(
                            ClubSpeedSessionItemId(randomId()),
                            trainingSessionId,
                            level.protocolLevel,
                            item.position,
                            clubWeightType,
                            swing.shotSideType,
                            swing.reps,
                        )
                    )
                    val breakMinSeconds = swing.breakMinSeconds
                    val breakMaxSeconds = swing.breakMaxSeconds
                    // A break is added only when both bounds are set and the maximum is above
                    // zero, so a 0..0 break adds nothing.
                    if (breakMinSeconds != null && breakMaxSeconds != null && breakMaxSeconds > 0) {
                        sessionItems.add(TrainingSessionItem.Break(item.position, breakMinSeconds, breakMaxSeconds))
                    }
                }
            }
        }
    }
    return sessionItems
}
