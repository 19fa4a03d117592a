/*
 * Defines a single-level lower body strength protocol as static data and answers lookups against
 * it. The one level holds six exercises with ids 0 to 5, and each is set to 10 reps per side for 1
 * set. Every exercise plays a clip cut from the same lower body strength video, and the clips run
 * back to back from 0:50 to 7:25. A caller fetches the level through getLevel with a 1-based
 * number. The equipment list is empty, and the per-position video lookup gives no result.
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
import com.minolio.shared.golf.type.EquipmentType
import com.minolio.shared.golf.type.ProtocolDefinitionType
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * A Kotlin object, so one shared instance serves every caller; the base class gets the
 * LOWER_BODY_STRENGTH type, and the levels, equipment and lookup methods below fill in its
 * members.
 */
object LowerBodyStrengthProtocolDefinition :
    ProtocolDefinition(type = ProtocolDefinitionType.LOWER_BODY_STRENGTH) {
    /**
     * The list has exactly one entry, for ProtocolLevel(1), and getLevel finds entries by
     * position, so any new level must be added in ascending order with no gaps. The name and desc
     * lambdas each pick a string from the object passed in as it. The card values are fixed text
     * rather than numbers. Each clip's endTime equals the next clip's startTime, so the clips
     * cover the video without gaps or overlaps. For example, item 0 runs from 0:50 to 1:48, which
     * is 58 seconds, and item 1 starts at 1:48. Changing one boundary means changing the
     * neighbouring clip too.
     */
    override val levels: List<ProtocolDefinitionLevel> = listOf(
        ProtocolDefinitionLevel(
            protocolLevel = ProtocolLevel(1),
            items = listOf(
                Item(
                    id = 0,
                    name = { it.forwardBackLungeRotation },
                    desc = { it.forwardBackLungeRotationDesc },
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
                        videoItem = VideoItems.fitnessLowerBodyStrength,
                        startTime = 0.toDuration(DurationUnit.MINUTES) + 50.toDuration(DurationUnit.SECONDS),
                        endTime = 1.toDuration(DurationUnit.MINUTES) + 48.toDuration(DurationUnit.SECONDS),
                    ),
                ),
                Item(
                    id = 1,
                    name = { it.lateralLunchToPost },
                    desc = { it.lateralLunchToPostDesc },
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
                        videoItem = VideoItems.fitnessLowerBodyStrength,
                        startTime = 1.toDuration(DurationUnit.MINUTES) + 48.toDuration(DurationUnit.SECONDS),
                        endTime = 2.toDuration(DurationUnit.MINUTES) + 47.toDuration(DurationUnit.SECONDS),
                    ),
                ),
                Item(
                    id = 2,
                    name = { it.threePositionLungeMatrix },
                    desc = { it.threePositionLungeMatrixDesc },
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
                        videoItem = VideoItems.fitnessLowerBodyStrength,
                        startTime = 2.toDuration(DurationUnit.MINUTES) + 47.toDuration(DurationUnit.SECONDS),
                        endTime = 3.toDuration(DurationUnit.MINUTES) + 55.toDuration(DurationUnit.SECONDS),
                    ),
                ),
                Item(
                    id = 3,
                    name = { it.singleLegDeadliftReach },
                    desc = { it.singleLegDeadliftReachDesc },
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
                        videoItem = VideoItems.fitnessLowerBodyStrength,
                        startTime = 3.toDuration(DurationUnit.MINUTES) + 55.toDuration(DurationUnit.SECONDS),
                        endTime = 5.toDuration(DurationUnit.MINUTES) + 14.toDuration(DurationUnit.SECONDS),
                    ),
                ),
                Item(
                    id = 4,
                    name = { it.oneTwoStickLateralJump },
                    desc = { it.oneTwoStickLateralJumpDesc },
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
                        videoItem = VideoItems.fitnessLowerBodyStrength,
                        startTime = 5.toDuration(DurationUnit.MINUTES) + 14.toDuration(DurationUnit.SECONDS),
                        endTime = 6.toDuration(DurationUnit.MINUTES) + 15.toDuration(DurationUnit.SECONDS),
                    ),
                ),
                Item(
                    id = 5,
                    name = { it.oneEightyJumps },
                    desc = { it.oneEightyJumpsDesc },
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
                        videoItem = VideoItems.fitnessLowerBodyStrength,
                        startTime = 6.toDuration(DurationUnit.MINUTES) + 15.toDuration(DurationUnit.SECONDS),
                        endTime = 7.toDuration(DurationUnit.MINUTES) + 25.toDuration(DurationUnit.SECONDS),
                    ),
                ),
            ),
        )
    )
    /**
     * The getter builds a new empty list on each read, which tells callers that this protocol
     * needs no equipment.
     */
    override val equipmentList: List<EquipmentType>
        get() = listOf()

    /**
     * This assumes levels[i] holds level i + 1; the numbers given to ProtocolLevel are what keep
     * that true.
     */
    override fun getLevel(protocolLevel: ProtocolLevel): ProtocolDefinitionLevel {
        // dec() turns the 1-based level into a list index, so ProtocolLevel(1) reads index 0.
        // Since the list holds one element, any other value is out of range and throws
        // IndexOutOfBoundsException; 0 maps to -1 and 2 maps to 1, and both fail.
        return levels[protocolLevel.value.dec()]
    }

    /**
     * Both arguments are ignored here, because this protocol keeps its playback details on each
     * item rather than by level and club speed position.
     */
    override fun getVideoPlaybackDetails(
        protocolLevel: ProtocolLevel,
        clubSpeedProtocolPositionType: ClubSpeedProtocolPositionType
    ): VideoPlaybackDetails? {
        // Callers get null for every level and position, so they must handle the missing result
        // and not expect a clip from this lookup.
        return null
    }
}
