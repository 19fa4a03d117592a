/*
 * Describes the wrist mechanics training protocol as fixed data. It lists the overspeed equipment
 * sets the protocol applies to and, for each level, the ordered drills with their reps and sets
 * and the stretch of a lag video to play for each drill. The object passes its type to the
 * ProtocolDefinition constructor and overrides that class's members. A caller picks a level with
 * getLevel and then reads that level's items. Drill names, descriptions and card titles are
 * lambdas that take a text source and return a string, so their text is produced only when the
 * lambda is invoked. Card values are lambdas that return fixed strings.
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
 * As a Kotlin object this has a single shared instance, initialised on first access. At that point
 * the levels list is built once and kept. equipmentList works differently and is rebuilt on every
 * read. ProtocolDefinitionType.WRIST_MECHANICS is handed to the superclass constructor, so the
 * base class receives this protocol's type before any override here is used.
 */
object WristMechanicsProtocolDefinition :
    ProtocolDefinition(ProtocolDefinitionType.WRIST_MECHANICS) {

    /**
     * This is a getter with no backing field, so each read creates a new list of these six
     * EquipmentType values. Two reads are equal but not the same instance, so compare them by
     * contents rather than by reference. To make the protocol available with another overspeed
     * system, add its value here.
     */
    override val equipmentList: List<EquipmentType>
        get() = listOf(
            EquipmentType.JUNIOR_OVERSPEED_SYSTEM,
            EquipmentType.LONG_DRIVE_OVERSPEED_SYSTEM,
            EquipmentType.MENS_OVERSPEED_SYSTEM,
            EquipmentType.PEE_WEE_OVERSPEED_SYSTEM,
            EquipmentType.SENIOR_OVERSPEED_SYSTEM,
            EquipmentType.WOMENS_OVERSPEED_SYSTEM
        )

    /**
     * Returns null for every level and position pair, and ignores both arguments. In this protocol
     * a playback clip is attached to each drill item through that item's own videoPlaybackDetails,
     * so the clip for a drill is found on the item rather than through this method.
     */
    override fun getVideoPlaybackDetails(
        protocolLevel: ProtocolLevel,
        clubSpeedProtocolPositionType: ClubSpeedProtocolPositionType
    ): VideoPlaybackDetails? = null

    /**
     * Position n in this list holds ProtocolLevel(n + 1), and getLevel depends on that. Reordering
     * or inserting levels changes what each level number returns, and any number outside 1..2
     * throws IndexOutOfBoundsException. Item ids restart at 0 in each level, so they are unique
     * only within a level. Within a level the clips tile one video back to back: each startTime
     * equals the previous item's endTime. For example, level 1 runs from 0:19 to 1:53 (19 s to 113
     * s), then 1:53 to 3:23, and on to 8:36. Level 1 drills are all 3 reps by 2 sets; in level 2
     * the sprint drill becomes 5 reps by 1 set.
     */
    override val levels: List<ProtocolDefinitionLevel> = listOf(
        ProtocolDefinitionLevel(
            protocolLevel = ProtocolLevel(1),
            items = listOf(
                ProtocolDefinitionItem.Item(
                    id = 0,
                    name = { it.sprintDrill },
                    desc = { it.sprintDrillDesc },
                    cardItems = listOf(
                        CardItem(
                            title = { it.reps },
                            value = { "3" }
                        ),
                        CardItem(
                            title = { it.sets },
                            value = { "2" }
                        )
                    ),
                    videoPlaybackDetails = VideoPlaybackDetails(
                        videoItem = VideoItems.lagLevel1,
                        startTime = 0.minutes + 19.seconds,
                        endTime = 1.minutes + 53.seconds
                    )
                ),
                ProtocolDefinitionItem.Item(
                    id = 1,
                    name = { it.leadHandTurnDownSwings },
                    desc = { it.leadHandTurnDownSwingsDesc },
                    cardItems = listOf(
                        CardItem(
                            title = { it.reps },
                            value = { "3" }
                        ),
                        CardItem(
                            title = { it.sets },
                            value = { "2" }
                        )
                    ),
                    videoPlaybackDetails = VideoPlaybackDetails(
                        videoItem = VideoItems.lagLevel1,
                        startTime = 1.minutes + 53.seconds,
                        endTime = 3.minutes + 23.seconds
                    )
                ),
                ProtocolDefinitionItem.Item(
                    id = 2,
                    name = { it.brushStrokesBothHands },
                    desc = { it.brushStrokesBothHandsDesc },
                    cardItems = listOf(
                        CardItem(
                            title = { it.reps },
                            value = { "3" }
                        ),
                        CardItem(
                            title = { it.sets },
                            value = { "2" }
                        )
                    ),
                    videoPlaybackDetails = VideoPlaybackDetails(
                        videoItem = VideoItems.lagLevel1,
                        startTime = 3.minutes + 23.seconds,
                        endTime = 5.minutes + 9.seconds
                    )
                ),
                ProtocolDefinitionItem.Item(
                    id = 3,
                    name = { it.counterRotationSwings },
                    desc = { it.counterRotationSwingsDesc },
                    cardItems = listOf(
                        CardItem(
                            title = { it.reps },
                            value = { "3" }
                        ),
                        CardItem(
                            title = { it.sets },
                            value = { "2" }
                        )
                    ),
                    videoPlaybackDetails = VideoPlaybackDetails(
                        videoItem = VideoItems.lagLevel1,
                        startTime = 5.minutes + 9.seconds,
                        endTime = 6.minutes + 40.seconds
                    )
                ),
                ProtocolDefinitionItem.Item(
                    id = 4,
                    name = { it.ballForwardSwings },
                    desc = { it.ballForwardSwingsDesc },
                    cardItems = listOf(
                        CardItem(
                            title = { it.reps },
                            value = { "3" }
                        ),
                        CardItem(
                            title = { it.sets },
                            value = { "2" }
                        )
                    ),
                    videoPlaybackDetails = VideoPlaybackDetails(
                        videoItem = VideoItems.lagLevel1,
                        startTime = 6.minutes + 40.seconds,
                        endTime = 8.minutes + 36.seconds
                    )
                )
            )
        ),
        ProtocolDefinitionLevel(
            protocolLevel = ProtocolLevel(2),
            items = listOf(
                ProtocolDefinitionItem.Item(
                    id = 0,
                    name = { it.sprintDrill },
                    desc = { it.sprintDrillDesc },
                    cardItems = listOf(
                        CardItem(
                            title = { it.reps },
                            value = { "5" }
                        ),
                        CardItem(
                            title = { it.sets },
                            value = { "1" }
                        )
                    ),
                    videoPlaybackDetails = VideoPlaybackDetails(
                        videoItem = VideoItems.lagLevel2,
                        startTime = 0.minutes + 18.seconds,
                        endTime = 1.minutes + 17.seconds
                    )
                ),
                ProtocolDefinitionItem.Item(
                    id = 1,
                    name = { it.counterRotationSwings },
                    desc = { it.counterRotationSwingsDesc },
                    cardItems = listOf(
                        CardItem(
                            title = { it.reps },
                            value = { "3" }
                        ),
                        CardItem(
                            title = { it.sets },
                            value = { "2" }
                        )
                    ),
                    videoPlaybackDetails = VideoPlaybackDetails(
                        videoItem = VideoItems.lagLevel2,
                        startTime = 1.minutes + 17.seconds,
                        endTime = 2.minutes + 35.seconds
                    )
                ),
                ProtocolDefinitionItem.Item(
                    id = 2,
                    name = { it.ballForwardSwings },
                    desc = { it.ballForwardSwingsDesc },
                    cardItems = listOf(
                        CardItem(
                            title = { it.reps },
                            value = { "3" }
                        ),
                        CardItem(
                            title = { it.sets },
                            value = { "2" }
                        )
                    ),
                    videoPlaybackDetails = VideoPlaybackDetails(
                        videoItem = VideoItems.lagLevel2,
                        startTime = 2.minutes + 35.seconds,
                        endTime = 4.minutes + 37.seconds
                    )
                ),
                ProtocolDefinitionItem.Item(
                    id = 3,
                    name = { it.fullSwingPunch },
                    desc = { it.fullSwingPunchDesc },
                    cardItems = listOf(
                        CardItem(
                            title = { it.reps },
                            value = { "3" }
                        ),
                        CardItem(
                            title = { it.sets },
                            value = { "2" }
                        )
                    ),
                    videoPlaybackDetails = VideoPlaybackDetails(
                        videoItem = VideoItems.lagLevel2,
                        startTime = 4.minutes + 37.seconds,
                        endTime = 6.minutes + 14.seconds
                    )
                )
            )
        )
    )

    // Protocol levels are 1-based, the list is 0-based.
    override fun getLevel(protocolLevel: ProtocolLevel): ProtocolDefinitionLevel =
        levels[protocolLevel.value - 1]
}
