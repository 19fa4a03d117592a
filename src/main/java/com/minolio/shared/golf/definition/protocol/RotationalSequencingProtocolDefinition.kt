/*
 * Declares a fixed two-level rotational sequencing protocol as a singleton that is queried by
 * level number. Each level holds six items. Each item pairs a name selector and a description
 * selector with two CardItem selector pairs and a start and end time in that level's video.
 * Selectors are stored as objects, not strings; RotationalSequencingStringSelector, for one,
 * yields text only when invoked with a StringResources. Across both levels,
 * RotationalSequencingStringSelector is built with each argument from 0 to 29 exactly once,
 * SqueezeStringSelector with each of 1 to 26 once, and LowerBodyStrengthStringSelector with each
 * of 14 to 29 once.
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
 * Passes ROTATIONAL_SEQUENCING to the base constructor and builds levels once, on first access to
 * the object, so all callers share the same lists. Item ids restart at 0 in each level, so an item
 * is identified by its level and id together. Every level 1 item plays rotationalSequencingLevel1
 * and every level 2 item plays rotationalSequencingLevel2. Window lengths in seconds are 47, 36,
 * 34, 81, 91 and 94 in level 1, summing to 383, the span from 0:28 to 6:51. In level 2 they are
 * 52, 46, 92, 84, 73 and 89, summing to 436, the span from 0:22 to 7:38.
 */
object RotationalSequencingProtocolDefinition : ProtocolDefinition(ProtocolDefinitionType.ROTATIONAL_SEQUENCING) {
    // Protocol levels are 1-based, the list is 0-based
    override fun getLevel(protocolLevel: ProtocolLevel): ProtocolDefinitionLevel {
        // The list has two entries, so only values 1 and 2 resolve. For example, ProtocolLevel(2)
        // reads index 1, the level whose items play rotationalSequencingLevel2. ProtocolLevel(0)
        // would index -1 and ProtocolLevel(3) would index 2, and either throws
        // IndexOutOfBoundsException from the list instead of returning a default level.
        return levels[protocolLevel.value - 1]
    }

    /**
     * Ignores both arguments and returns null for every level and position type, so this protocol
     * supplies no position-specific clip through this method. The only VideoPlaybackDetails held
     * by this object are the per-item windows inside levels, which this method never consults.
     */
    override fun getVideoPlaybackDetails(protocolLevel: ProtocolLevel, clubSpeedProtocolPositionType: ClubSpeedProtocolPositionType): VideoPlaybackDetails? {
        return null
    }

    /**
     * List order must follow level numbers, because getLevel indexes by value - 1. The entry at
     * index n must hold ProtocolLevel(n + 1). Within a level, the clip windows tile the video with
     * no gap or overlap: each item's startTime equals the previous item's endTime. For
     * example, level 1 item 3 runs from 2:25 to 3:46, which is 81 seconds, and item 4 starts at
     * 3:46. Moving one boundary means moving the neighbouring item's matching boundary too. Level
     * 1 covers 0:28 to 6:51 and level 2 covers 0:22 to 7:38. Each CardItem pairs two selectors.
     * Where both resolve in RotationalSequencingStringSelector, the first gives a word and the
     * second gives a count. Level 1 item 5 shows this: 2 and 3 give repsPerSide and "3", and 4 and
     * 5 give sets and "2". Level 2 item 3 uses RotationalSequencingStringSelector(29), which has
     * no explicit branch and resolves through the selector's else case.
     */
    override val levels = listOf(
        ProtocolDefinitionLevel(
            protocolLevel = ProtocolLevel(1),
            items = listOf(
                ProtocolDefinitionItem.Item(
                    id = 0,
                    name = LowerBodyStrengthStringSelector(14),
                    desc = LowerBodyStrengthStringSelector(16),
                    cardItems = listOf(
                        CardItem(LowerBodyStrengthStringSelector(28), RotationalSequencingStringSelector(10)),
                        CardItem(RotationalSequencingStringSelector(22), SqueezeStringSelector(5)),
                    ),
                    videoPlaybackDetails = VideoPlaybackDetails(
                        videoItem = VideoItems.rotationalSequencingLevel1,
                        startTime = (0.minutes + 28.seconds),
                        endTime = (1.minutes + 15.seconds),
                    ),
                ),
                ProtocolDefinitionItem.Item(
                    id = 1,
                    name = SqueezeStringSelector(17),
                    desc = SqueezeStringSelector(20),
                    cardItems = listOf(
                        CardItem(SqueezeStringSelector(22), SqueezeStringSelector(23)),
                        CardItem(LowerBodyStrengthStringSelector(25), RotationalSequencingStringSelector(0)),
                    ),
                    videoPlaybackDetails = VideoPlaybackDetails(
                        videoItem = VideoItems.rotationalSequencingLevel1,
                        startTime = (1.minutes + 15.seconds),
                        endTime = (1.minutes + 51.seconds),
                    ),
                ),
                ProtocolDefinitionItem.Item(
                    id = 2,
                    name = RotationalSequencingStringSelector(17),
                    desc = RotationalSequencingStringSelector(28),
                    cardItems = listOf(
                        CardItem(SqueezeStringSelector(10), SqueezeStringSelector(21)),
                        CardItem(SqueezeStringSelector(24), SqueezeStringSelector(25)),
                    ),
                    videoPlaybackDetails = VideoPlaybackDetails(
                        videoItem = VideoItems.rotationalSequencingLevel1,
                        startTime = (1.minutes + 51.seconds),
                        endTime = (2.minutes + 25.seconds),
                    ),
                ),
                ProtocolDefinitionItem.Item(
                    id = 3,
                    name = SqueezeStringSelector(26),
                    desc = LowerBodyStrengthStringSelector(15),
                    cardItems = listOf(
                        CardItem(LowerBodyStrengthStringSelector(17), LowerBodyStrengthStringSelector(18)),
                        CardItem(LowerBodyStrengthStringSelector(19), LowerBodyStrengthStringSelector(20)),
                    ),
                    videoPlaybackDetails = VideoPlaybackDetails(
                        videoItem = VideoItems.rotationalSequencingLevel1,
                        startTime = (2.minutes + 25.seconds),
                        endTime = (3.minutes + 46.seconds),
                    ),
                ),
                ProtocolDefinitionItem.Item(
                    id = 4,
                    name = LowerBodyStrengthStringSelector(21),
                    desc = LowerBodyStrengthStringSelector(22),
                    cardItems = listOf(
                        CardItem(LowerBodyStrengthStringSelector(23), LowerBodyStrengthStringSelector(24)),
                        CardItem(LowerBodyStrengthStringSelector(26), LowerBodyStrengthStringSelector(27)),
                    ),
                    videoPlaybackDetails = VideoPlaybackDetails(
                        videoItem = VideoItems.rotationalSequencingLevel1,
                        startTime = (3.minutes + 46.seconds),
                        endTime = (5.minutes + 17.seconds),
                    ),
                ),
                ProtocolDefinitionItem.Item(
                    id = 5,
                    name = LowerBodyStrengthStringSelector(29),
                    desc = RotationalSequencingStringSelector(1),
                    cardItems = listOf(
                        CardItem(RotationalSequencingStringSelector(2), RotationalSequencingStringSelector(3)),
                        CardItem(RotationalSequencingStringSelector(4), RotationalSequencingStringSelector(5))
                    ),
                    videoPlaybackDetails = VideoPlaybackDetails(
                        videoItem = VideoItems.rotationalSequencingLevel1,
                        startTime = (5.minutes + 17.seconds),
                        endTime = (6.minutes + 51.seconds),
                    ),
                ),
            )
        ),
        ProtocolDefinitionLevel(
            protocolLevel = ProtocolLevel(2),
            items = listOf(
                ProtocolDefinitionItem.Item(
                    id = 0,
                    name = RotationalSequencingStringSelector(6),
                    desc = RotationalSequencingStringSelector(7),
                    cardItems = listOf(
                        CardItem(RotationalSequencingStringSelector(8), RotationalSequencingStringSelector(9)),
                        CardItem(RotationalSequencingStringSelector(11), RotationalSequencingStringSelector(12)),
                    ),
                    videoPlaybackDetails = VideoPlaybackDetails(
                        videoItem = VideoItems.rotationalSequencingLevel2,
                        startTime = (0.minutes + 22.seconds),
                        endTime = (1.minutes + 14.seconds),
                    ),
                ),
                ProtocolDefinitionItem.Item(
                    id = 1,
                    name = RotationalSequencingStringSelector(13),
                    desc = RotationalSequencingStringSelector(14),
                    cardItems = listOf(
                        CardItem(RotationalSequencingStringSelector(15), RotationalSequencingStringSelector(16)),
                        CardItem(RotationalSequencingStringSelector(18), RotationalSequencingStringSelector(19)),
                    ),
                    videoPlaybackDetails = VideoPlaybackDetails(
                        videoItem = VideoItems.rotationalSequencingLevel2,
                        startTime = (1.minutes + 14.seconds),
                        endTime = (2.minutes + 0.seconds),
                    ),
                ),
                ProtocolDefinitionItem.Item(
                    id = 2,
                    name = RotationalSequencingStringSelector(20),
                    desc = RotationalSequencingStringSelector(21),
                    cardItems = listOf(
                        CardItem(RotationalSequencingStringSelector(23), RotationalSequencingStringSelector(24)),
                        CardItem(RotationalSequencingStringSelector(25), RotationalSequencingStringSelector(26)),
                    ),
                    videoPlaybackDetails = VideoPlaybackDetails(
                        videoItem = VideoItems.rotationalSequencingLevel2,
                        startTime = (2.minutes + 0.seconds),
                        endTime = (3.minutes + 32.seconds),
                    ),
                ),
                ProtocolDefinitionItem.Item(
                    id = 3,
                    name = RotationalSequencingStringSelector(27),
                    desc = RotationalSequencingStringSelector(29),
                    cardItems = listOf(
                        CardItem(SqueezeStringSelector(1), SqueezeStringSelector(2)),
                        CardItem(SqueezeStringSelector(3), SqueezeStringSelector(4)),
                    ),
                    videoPlaybackDetails = VideoPlaybackDetails(
                        videoItem = VideoItems.rotationalSequencingLevel2,
                        startTime = (3.minutes + 32.seconds),
                        endTime = (4.minutes + 56.seconds),
                    ),
                ),
                ProtocolDefinitionItem.Item(
                    id = 4,
                    name = SqueezeStringSelector(6),
                    desc = SqueezeStringSelector(7),
                    cardItems = listOf(
                        CardItem(SqueezeStringSelector(8), SqueezeStringSelector(9)),
                        CardItem(SqueezeStringSelector(11), SqueezeStringSelector(12)),
                    ),
                    videoPlaybackDetails = VideoPlaybackDetails(
                        videoItem = VideoItems.rotationalSequencingLevel2,
                        startTime = (4.minutes + 56.seconds),
                        endTime = (6.minutes + 9.seconds),
                    ),
                ),
                ProtocolDefinitionItem.Item(
                    id = 5,
                    name = SqueezeStringSelector(13),
                    desc = SqueezeStringSelector(14),
                    cardItems = listOf(
                        CardItem(SqueezeStringSelector(15), SqueezeStringSelector(16)),
                        CardItem(SqueezeStringSelector(18), SqueezeStringSelector(19))
                    ),
                    videoPlaybackDetails = VideoPlaybackDetails(
                        videoItem = VideoItems.rotationalSequencingLevel2,
                        startTime = (6.minutes + 9.seconds),
                        endTime = (7.minutes + 38.seconds),
                    ),
                ),
            )
        )
    )

    /**
     * Typed List<Nothing>, which can hold no element, so the protocol always reports no equipment.
     * Because List is covariant, List<Nothing> is a subtype of a List of any element type, which
     * lets it override the base property whatever element type that declares. Putting equipment
     * here would mean changing this declared type as well as the value.
     */
    override val equipmentList: List<Nothing> = emptyList()
}
