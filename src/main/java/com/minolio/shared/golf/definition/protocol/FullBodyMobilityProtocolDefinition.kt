/*
 * Defines a full-body mobility protocol as a fixed, single-level object built on
 * ProtocolDefinition. Its one level holds six ordered items, and each item has a name, a
 * description, two card entries and a clip from the same video. Callers reach a level through
 * getLevel, which turns the 1-based ProtocolLevel into an index into levels. The protocol lists no
 * equipment, and its per-position video lookup yields nothing, so the only playback segments it
 * defines are the ones on its items.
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
import com.minolio.shared.golf.type.ProtocolDefinitionType

import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

/**
 * As a Kotlin object this is a singleton, and its level list is built once, when the object is
 * first accessed. getLevel subtracts one from the level value before indexing. ProtocolLevel(1)
 * reads index 0, which is the only entry. ProtocolLevel(2) would read index 1, and
 * ProtocolLevel(0) would read index -1; in both cases List.get throws IndexOutOfBoundsException.
 */
object FullBodyMobilityProtocolDefinition : ProtocolDefinition(
    type = ProtocolDefinitionType.FULL_BODY_MOBILITY
) {
    // Protocol levels are numbered from 1
    override fun getLevel(protocolLevel: ProtocolLevel): ProtocolDefinitionLevel = levels[protocolLevel.value.dec()]

    /**
     * Item text is looked up by number from coreStrength and groundForce, and the two sources are
     * mixed freely within an item. The ids run from 0 to 5 in list order. The clips cover one
     * video without gaps, because each startTime equals the previous item's endTime, running from
     * 0:24 to 9:17. Each time is a sum of minutes and seconds. For example, 2.minutes + 12.seconds
     * is 132 seconds, so the first clip lasts 132 - 24 = 108 seconds.
     */
    override val levels: List<ProtocolDefinitionLevel> =
        listOf(
            ProtocolDefinitionLevel(
                protocolLevel = ProtocolLevel(1),
                items = listOf(
                    ProtocolDefinitionItem.Item(
                        id = 0,
                        name = coreStrength(8),
                        desc = coreStrength(10),
                        cardItems = listOf(
                            CardItem(coreStrength(22), coreStrength(29)),
                            CardItem(groundForce(2), groundForce(3))
                        ),
                        videoPlaybackDetails = VideoPlaybackDetails(
                            videoItem = VideoItems.fitnessMobility,
                            startTime = 0.minutes + 24.seconds,
                            endTime = 2.minutes + 12.seconds,
                        )
                    ),
                    ProtocolDefinitionItem.Item(
                        id = 1,
                        name = groundForce(4),
                        desc = groundForce(5),
                        cardItems = listOf(
                            CardItem(groundForce(6), groundForce(7)),
                            CardItem(coreStrength(19), groundForce(1))
                        ),
                        videoPlaybackDetails = VideoPlaybackDetails(
                            videoItem = VideoItems.fitnessMobility,
                            startTime = 2.minutes + 12.seconds,
                            endTime = 3.minutes + 26.seconds,
                        )
                    ),
                    ProtocolDefinitionItem.Item(
                        id = 2,
                        name = groundForce(8),
                        desc = groundForce(9),
                        cardItems = listOf(
                            CardItem(groundForce(10), groundForce(11)),
                            CardItem(groundForce(12), groundForce(13))
                        ),
                        videoPlaybackDetails = VideoPlaybackDetails(
                            videoItem = VideoItems.fitnessMobility,
                            startTime = 3.minutes + 26.seconds,
                            endTime = 5.minutes + 17.seconds,
                        )
                    ),
                    ProtocolDefinitionItem.Item(
                        id = 3,
                        name = groundForce(14),
                        desc = coreStrength(9),
                        cardItems = listOf(
                            CardItem(coreStrength(11), coreStrength(12)),
                            CardItem(coreStrength(13), coreStrength(14))
                        ),
                        videoPlaybackDetails = VideoPlaybackDetails(
                            videoItem = VideoItems.fitnessMobility,
                            startTime = 5.minutes + 17.seconds,
                            endTime = 6.minutes + 55.seconds,
                        )
                    ),
                    ProtocolDefinitionItem.Item(
                        id = 4,
                        name = coreStrength(15),
                        desc = coreStrength(16),
                        cardItems = listOf(
                            CardItem(coreStrength(17), coreStrength(18)),
                            CardItem(coreStrength(20), coreStrength(21))
                        ),
                        videoPlaybackDetails = VideoPlaybackDetails(
                            videoItem = VideoItems.fitnessMobility,
                            startTime = 6.minutes + 55.seconds,
                            endTime = 8.minutes + 8.seconds,
                        )
                    ),
                    ProtocolDefinitionItem.Item(
                        id = 5,
                        name = coreStrength(23),
                        desc = coreStrength(24),
                        cardItems = listOf(
                            CardItem(coreStrength(25), coreStrength(26)),
                            CardItem(coreStrength(27), coreStrength(28))
                        ),
                        videoPlaybackDetails = VideoPlaybackDetails(
                            videoItem = VideoItems.fitnessMobility,
                            startTime = 8.minutes + 8.seconds,
                            endTime = 9.minutes + 17.seconds,
                        )
                    ),
                )
            )
        )

    /**
     * Each read calls listOf() with no arguments, which gives an empty list. Because List is
     * covariant, List<Nothing> is a subtype of every List<T>, so this can override a list of any
     * element type while never holding an element.
     */
    override val equipmentList: List<Nothing>
        get() = listOf()

    /**
     * Returns null for every level and every position type, ignoring both arguments. This protocol
     * attaches its clips to the items in levels rather than to club speed positions.
     */
    override fun getVideoPlaybackDetails(
        protocolLevel: ProtocolLevel,
        clubSpeedProtocolPositionType: ClubSpeedProtocolPositionType
    ): VideoPlaybackDetails? = null
}
