/*
 * Defines the core strength protocol as one fixed singleton that the shared protocol code reads
 * through the ProtocolDefinition overrides. It has a single level of six exercises. Each exercise
 * pairs name and description lambdas, which pick text from whatever object is passed in, with two
 * cards (10 reps per side, 1 set), an 8-second rest between reps and a clip from one shared video.
 * Callers fetch a level with getLevel, which maps the 1-based level number onto the list.
 * Per-position video lookup returns nothing, so each exercise's clip sits on the item itself.
 */
package com.minolio.shared.golf.definition.protocol

import com.minolio.shared.golf.definition.cycle.CardItem
import com.minolio.shared.golf.definition.cycle.ProtocolDefinition
import com.minolio.shared.golf.definition.cycle.ProtocolDefinitionItem.Item
import com.minolio.shared.golf.definition.cycle.ProtocolDefinitionLevel
import com.minolio.shared.golf.domain.VideoPlaybackDetails
import com.minolio.shared.golf.inline.ProtocolLevel
import com.minolio.shared.golf.resources.video.VideoItems
import com.minolio.shared.golf.type.ClubSpeedProtocolPositionType
import com.minolio.shared.golf.type.ProtocolDefinitionType
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

/**
 * The type passed to the base constructor is what ties this object to the CORE_STRENGTH protocol
 * kind.
 */
object CoreStrengthProtocolDefinition : ProtocolDefinition(type = ProtocolDefinitionType.CORE_STRENGTH) {

    /**
     * No equipment is needed. The Nothing element type lets this empty list stand in for whatever
     * List element type the base declares, because Kotlin's List is covariant.
     */
    override val equipmentList = emptyList<Nothing>()

    /**
     * Holds only one level, so valid level numbers are limited to 1. Item ids run from 0 to 5 in
     * order. The video segments are back to back: each endTime is the next item's startTime,
     * covering 0:48 to 8:25 of the same video. For example, item 0 runs from 48 s to 119 s, a
     * 71-second clip, and item 1 starts at that same 119 s. Editing one boundary without the
     * neighbouring one would leave a gap or an overlap.
     */
    override val levels: List<ProtocolDefinitionLevel> = listOf(
        ProtocolDefinitionLevel(
            protocolLevel = ProtocolLevel(1),
            items = listOf(
                Item(
                    id = 0,
                    name = { it.crackedEggRoll },
                    desc = { it.crackedEggRollDesc },
                    cardItems = listOf(
                        CardItem(
                            title = { it.repsPerSide },
                            value = { "10" },
                        ),
                        CardItem(
                            title = { it.sets },
                            value = { "1" },
                        ),
                    ),
                    videoPlaybackDetails = VideoPlaybackDetails(
                        videoItem = VideoItems.fitnessCoreStrength,
                        startTime = 0.minutes + 48.seconds,
                        endTime = 1.minutes + 59.seconds,
                    ),
                    restBetweenRepsSeconds = 8,
                ),
                Item(
                    id = 1,
                    name = { it.benchHollowKnee },
                    desc = { it.benchHollowKneeDesc },
                    cardItems = listOf(
                        CardItem(
                            title = { it.repsPerSide },
                            value = { "10" },
                        ),
                        CardItem(
                            title = { it.sets },
                            value = { "1" },
                        ),
                    ),
                    videoPlaybackDetails = VideoPlaybackDetails(
                        videoItem = VideoItems.fitnessCoreStrength,
                        startTime = 1.minutes + 59.seconds,
                        endTime = 3.minutes + 1.seconds,
                    ),
                    restBetweenRepsSeconds = 8,
                ),
                Item(
                    id = 2,
                    name = { it.standingSideBend },
                    desc = { it.standingSideBendDesc },
                    cardItems = listOf(
                        CardItem(
                            title = { it.repsPerSide },
                            value = { "10" },
                        ),
                        CardItem(
                            title = { it.sets },
                            value = { "1" },
                        ),
                    ),

                    videoPlaybackDetails = VideoPlaybackDetails(
                        videoItem = VideoItems.fitnessCoreStrength,
                        startTime = 3.minutes + 1.seconds,
                        endTime = 3.minutes + 49.seconds,
                    ),
                    restBetweenRepsSeconds = 8,
                ),
                Item(
                    id = 3,
                    name = { it.negativeSitUpAndRodeo },
                    desc = { it.negativeSitUpAndRodeoDesc },
                    cardItems = listOf(
                        CardItem(
                            title = { it.repsPerSide },
                            value = { "10" },
                        ),
                        CardItem(
                            title = { it.sets },
                            value = { "1" },
                        ),
                    ),
                    videoPlaybackDetails = VideoPlaybackDetails(
                        videoItem = VideoItems.fitnessCoreStrength,
                        startTime = 3.minutes + 49.seconds,
                        endTime = 5.minutes + 15.seconds,
                    ),
                    restBetweenRepsSeconds = 8,
                ),
                Item(
                    id = 4,
                    name = { it.hollowBodyRock },
                    desc = { it.hollowBodyRockDesc },
                    cardItems = listOf(
                        CardItem(
                            title = { it.repsPerSide },
                            value = { "10" },
                        ),
                        CardItem(
                            title = { it.sets },
                            value = { "1" },
                        ),
                    ),
                    videoPlaybackDetails = VideoPlaybackDetails(
                        videoItem = VideoItems.fitnessCoreStrength,
                        startTime = 5.minutes + 15.seconds,
                        endTime = 7.minutes + 22.seconds,
                    ),
                    restBetweenRepsSeconds = 8,
                ),
                Item(
                    id = 5,
                    name = { it.floorSlaps },
                    desc = { it.floorSlapsDesc },
                    cardItems = listOf(
                        CardItem(
                            title = { it.repsPerSide },
                            value = { "10" },
                        ),
                        CardItem(
                            title = { it.sets },
                            value = { "1" },
                        ),
                    ),
                    videoPlaybackDetails = VideoPlaybackDetails(
                        videoItem = VideoItems.fitnessCoreStrength,
                        startTime = 7.minutes + 22.seconds,
                        endTime = 8.minutes + 25.seconds,
                    ),
                    restBetweenRepsSeconds = 8,
                ),
            )
        )
    )

    /**
     * Assumes levels are stored in ascending order with no gaps, so level n sits at index n - 1.
     */
    override fun getLevel(protocolLevel: ProtocolLevel): ProtocolDefinitionLevel {
        // ProtocolLevel(1) gives index 0, the only level. Any other value, such as 0 (index -1) or
        // 2 (index 1), is out of bounds, so the list access throws IndexOutOfBoundsException
        // instead of returning null.
        return levels[protocolLevel.value - 1]
    }

    /**
     * Keyed by level and club speed position, a lookup this protocol does not use, since its
     * videos are attached to each exercise item.
     */
    override fun getVideoPlaybackDetails(
        protocolLevel: ProtocolLevel,
        clubSpeedProtocolPositionType: ClubSpeedProtocolPositionType
    ): VideoPlaybackDetails? {
        // Returns null for every level and position combination, so callers must handle a missing
        // clip at this entry point.
        return null
    }
}
