package com.minolio.shared.golf.definition.protocol

import com.minolio.shared.golf.definition.cycle.CardItem
import com.minolio.shared.golf.definition.cycle.ProtocolDefinition
import com.minolio.shared.golf.definition.cycle.ProtocolDefinitionItem
import com.minolio.shared.golf.definition.cycle.ProtocolDefinitionLevel
import com.minolio.shared.golf.domain.VideoPlaybackDetails
import com.minolio.shared.golf.inline.ProtocolLevel
import com.minolio.shared.golf.resources.video.VideoItems
import com.minolio.shared.golf.type.ClubSpeedProtocolPositionType
import com.minolio.shared.golf.type.ProtocolDefinitionType
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

/**
 * Singleton definition tied to UPPER_BODY_STRENGTH, with a single level of six exercises at 10
 * reps per side and one set each.
 */
object UpperBodyStrengthProtocolDefinition : ProtocolDefinition(ProtocolDefinitionType.UPPER_BODY_STRENGTH) {

    /**
     * No equipment is needed. The getter builds a new empty list on every access.
     */
    override val equipmentList: List<Any>
        get() = listOf()

    /**
     * All six items cut windows from the same video, and each window ends where the next begins.
     * For example, item 0 plays 0:53 to 2:33, which is 100 seconds. Positions 0 to 5 follow the
     * list order. Keep both aligned when inserting or reordering exercises.
     */
    override val levels = listOf(
        ProtocolDefinitionLevel(
            level = ProtocolLevel(1),
            items = listOf(
                ProtocolDefinitionItem.Item(
                    position = 0,
                    name = { it.upperBodyDissPushupPlank },
                    description = { it.upperBodyDissPushupPlankDesc },
                    cards = listOf(
                        CardItem({ it.repsPerSide }, { "10" }),
                        CardItem({ it.sets }, { "1" }),
                    ),
                    video = VideoPlaybackDetails(
                        VideoItems.fitnessUpperBodyStrength,
                        53.seconds,
                        2.minutes + 33.seconds
                    )
                ),
                ProtocolDefinitionItem.Item(
                    position = 1,
                    name = { it.lowTrapRow },
                    description = { it.lowTrapRowDesc },
                    cards = listOf(
                        CardItem({ it.repsPerSide }, { "10" }),
                        CardItem({ it.sets }, { "1" }),
                    ),
                    video = VideoPlaybackDetails(
                        VideoItems.fitnessUpperBodyStrength,
                        2.minutes + 33.seconds,
                        4.minutes + 26.seconds
                    )
                ),
                ProtocolDefinitionItem.Item(
                    position = 2,
                    name = { it.pushMatrix },
                    description = { it.pushMatrixDesc },
                    cards = listOf(
                        CardItem({ it.repsPerSide }, { "10" }),
                        CardItem({ it.sets }, { "1" }),
                    ),
                    video = VideoPlaybackDetails(
                        VideoItems.fitnessUpperBodyStrength,
                        4.minutes + 26.seconds,
                        6.minutes + 14.seconds
                    )
                ),
                ProtocolDefinitionItem.Item(
                    position = 3,
                    name = { it.pullMatrix },
                    description = { it.pullMatrixDesc },
                    cards = listOf(
                        CardItem({ it.repsPerSide }, { "10" }),
                        CardItem({ it.sets }, { "1" }),
                    ),
                    video = VideoPlaybackDetails(
                        VideoItems.fitnessUpperBodyStrength,
                        6.minutes + 14.seconds,
                        8.minutes + 8.seconds
                    )
                ),
                ProtocolDefinitionItem.Item(
                    position = 4,
                    name = { it.pallofMatrix },
                    description = { it.pallofMatrixDesc },
                    cards = listOf(
                        CardItem({ it.repsPerSide }, { "10" }),
                        CardItem({ it.sets }, { "1" }),
                    ),
                    video = VideoPlaybackDetails(
                        VideoItems.fitnessUpperBodyStrength,
                        8.minutes + 8.seconds,
                        10.minutes + 8.seconds
                    )
                ),
                ProtocolDefinitionItem.Item(
                    position = 5,
                    name = { it.pressSquatToPress },
                    description = { it.pressSquatToPressDesc },
                    cards = listOf(
                        CardItem({ it.repsPerSide }, { "10" }),
                        CardItem({ it.sets }, { "1" }),
                    ),
                    video = VideoPlaybackDetails(
                        VideoItems.fitnessUpperBodyStrength,
                        10.minutes + 8.seconds,
                        11.minutes + 15.seconds
                    )
                ),
            )
        ),
    )

    /**
     * Maps the one-based level onto the list index, so ProtocolLevel(1) reads levels[0]. Only one
     * level is defined, so any other value, including zero, throws IndexOutOfBoundsException.
     * Levels must stay in ascending order with no gaps.
     */
    override fun getLevel(protocolLevel: ProtocolLevel): ProtocolDefinitionLevel =
        levels[protocolLevel.value - 1]

    /**
     * Always returns null for every level and position type. Playback for this protocol comes from
     * each item's own video details instead.
     */
    override fun getVideoPlaybackDetails(
        protocolLevel: ProtocolLevel,
        clubSpeedProtocolPositionType: ClubSpeedProtocolPositionType,
    ): VideoPlaybackDetails? = null
}
