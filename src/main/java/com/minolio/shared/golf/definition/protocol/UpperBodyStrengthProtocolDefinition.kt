/*
 * Defines the upper body strength protocol as a single object with one level of six exercises,
 * each carrying lazily resolved name and description text, two display cards and a clip of one
 * shared video. Callers look up a level through getLevel, which turns the 1-based level number
 * into a list index. The per-item clips are the only video data here, because the lookup by club
 * speed position always yields null.
 */
package com.minolio.shared.golf.definition.protocol

import com.minolio.shared.golf.definition.cycle.CardItem
import com.minolio.shared.golf.definition.cycle.ProtocolDefinition
import com.minolio.shared.golf.definition.cycle.ProtocolDefinitionItem
import com.minolio.shared.golf.definition.cycle.ProtocolDefinitionLevel
import com.minolio.shared.golf.domain.VideoPlaybackDetails
import com.minolio.shared.golf.inline.ProtocolLevel
import com.minolio.shared.golf.resources.video.VideoItems
import com.minolio.shared.golf.type.ClubSpeedProtocolPositionType
import com.minolio.shared.golf.type.EquipmentType
import com.minolio.shared.golf.type.ProtocolDefinitionType
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

/**
 * The object is a singleton, and its protocol type is passed once to the ProtocolDefinition
 * constructor, so every caller sees the same levels list.
 */
object UpperBodyStrengthProtocolDefinition : ProtocolDefinition(ProtocolDefinitionType.UPPER_BODY_STRENGTH) {

    /**
     * The getter builds an empty list on each read, so this protocol declares no equipment.
     */
    override val equipmentList: List<EquipmentType>
        get() = listOf()

    /**
     * There is only one level, holding items with ids 0 to 5 in display order. The name,
     * description and card label lambdas receive their text source only when invoked, while the
     * card values are fixed strings ("10" reps per side, "1" set). The clip of each item starts
     * where the previous one ends, so together they cover the video from 53 seconds to 11:15
     * without gaps. For example, item 1 plays from 2:33 to 4:26, about 1 minute 53 seconds.
     * Changing one boundary without its neighbour opens a gap or an overlap.
     */
    override val levels = listOf(
        ProtocolDefinitionLevel(
            protocolLevel = ProtocolLevel(1),
            items = listOf(
                ProtocolDefinitionItem.Item(
                    id = 0,
                    name = { it.upperBodyDissPushupPlank },
                    desc = { it.upperBodyDissPushupPlankDesc },
                    cardItems = listOf(
                        CardItem({ it.repsPerSide }, { "10" }),
                        CardItem({ it.sets }, { "1" }),
                    ),
                    videoPlaybackDetails = VideoPlaybackDetails(
                        VideoItems.fitnessUpperBodyStrength,
                        53.seconds,
                        2.minutes + 33.seconds
                    )
                ),
                ProtocolDefinitionItem.Item(
                    id = 1,
                    name = { it.lowTrapRow },
                    desc = { it.lowTrapRowDesc },
                    cardItems = listOf(
                        CardItem({ it.repsPerSide }, { "10" }),
                        CardItem({ it.sets }, { "1" }),
                    ),
                    videoPlaybackDetails = VideoPlaybackDetails(
                        VideoItems.fitnessUpperBodyStrength,
                        2.minutes + 33.seconds,
                        4.minutes + 26.seconds
                    )
                ),
                ProtocolDefinitionItem.Item(
                    id = 2,
                    name = { it.pushMatrix },
                    desc = { it.pushMatrixDesc },
                    cardItems = listOf(
                        CardItem({ it.repsPerSide }, { "10" }),
                        CardItem({ it.sets }, { "1" }),
                    ),
                    videoPlaybackDetails = VideoPlaybackDetails(
                        VideoItems.fitnessUpperBodyStrength,
                        4.minutes + 26.seconds,
                        6.minutes + 14.seconds
                    )
                ),
                ProtocolDefinitionItem.Item(
                    id = 3,
                    name = { it.pullMatrix },
                    desc = { it.pullMatrixDesc },
                    cardItems = listOf(
                        CardItem({ it.repsPerSide }, { "10" }),
                        CardItem({ it.sets }, { "1" }),
                    ),
                    videoPlaybackDetails = VideoPlaybackDetails(
                        VideoItems.fitnessUpperBodyStrength,
                        6.minutes + 14.seconds,
                        8.minutes + 8.seconds
                    )
                ),
                ProtocolDefinitionItem.Item(
                    id = 4,
                    name = { it.pallofMatrix },
                    desc = { it.pallofMatrixDesc },
                    cardItems = listOf(
                        CardItem({ it.repsPerSide }, { "10" }),
                        CardItem({ it.sets }, { "1" }),
                    ),
                    videoPlaybackDetails = VideoPlaybackDetails(
                        VideoItems.fitnessUpperBodyStrength,
                        8.minutes + 8.seconds,
                        10.minutes + 8.seconds
                    )
                ),
                ProtocolDefinitionItem.Item(
                    id = 5,
                    name = { it.pressSquatToPress },
                    desc = { it.pressSquatToPressDesc },
                    cardItems = listOf(
                        CardItem({ it.repsPerSide }, { "10" }),
                        CardItem({ it.sets }, { "1" }),
                    ),
                    videoPlaybackDetails = VideoPlaybackDetails(
                        VideoItems.fitnessUpperBodyStrength,
                        10.minutes + 8.seconds,
                        11.minutes + 15.seconds
                    )
                ),
            )
        ),
    )

    /**
     * The level value is 1-based, so value 1 maps to index 0. Because the list holds a single
     * level, any other value, such as 0 (index -1) or 2 (index 1), throws
     * IndexOutOfBoundsException.
     */
    override fun getLevel(protocolLevel: ProtocolLevel): ProtocolDefinitionLevel =
        levels[protocolLevel.value - 1]

    /**
     * Returns null for every level and position combination, so callers must handle the missing
     * value and take video clips from the items in levels instead.
     */
    override fun getVideoPlaybackDetails(
        protocolLevel: ProtocolLevel,
        clubSpeedProtocolPositionType: ClubSpeedProtocolPositionType,
    ): VideoPlaybackDetails? = null
}
