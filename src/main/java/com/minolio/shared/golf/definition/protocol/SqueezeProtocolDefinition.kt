/*
 * Defines the squeeze-trainer protocol as a singleton with two levels, each built from the same
 * pattern: a grip strength test item followed by five numbered exercises. Every exercise carries
 * reps and sets cards and a start/end window within one video per level. Text is given as lambdas
 * over a string-resources object, so wording is resolved when a caller invokes them rather than
 * here. Callers reach a level either through levels or through getLevel, which turns the level
 * number into a list index. isPremium derives access from level1, and no club-speed-position video
 * exists for this protocol.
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
 * A single shared instance passes the SQUEEZE type to the ProtocolDefinition base, so every lookup
 * for that type sees the same level objects.
 */
object SqueezeProtocolDefinition : ProtocolDefinition(
    type = ProtocolDefinitionType.SQUEEZE
) {
    /**
     * This protocol needs only the one squeeze device.
     */
    override val equipmentList = listOf(
        EquipmentType.SUPERSPEED_SQUEEZE
    )

    /**
     * level1 is public, unlike level2, and isPremium reads its protocolLevel. The SqueezeItem test
     * comes first and has no id, cards or video. After it come exercise ids 1 to 5, whose card
     * values are fixed strings. Their windows on squeezeLevel1 are contiguous: each endTime equals
     * the next startTime. For example, id 1 runs 0:28–1:15 and id 2 starts at 1:15, through the
     * end of id 5 at 4:15. An edit to one boundary should move its neighbour too.
     */
    val level1 = ProtocolDefinitionLevel(
        protocolLevel = ProtocolLevel(1),
        items = listOf(
            ProtocolDefinitionItem.SqueezeItem(
                name = { stringResources -> stringResources.gripStrengthTest },
                desc = { stringResources -> stringResources.gripStrengthTestDesc }
            ),

            ProtocolDefinitionItem.Item(
                id = 1,
                name = { stringResources -> stringResources.singleHandHoldsVertical },
                desc = { stringResources -> stringResources.singleHandHoldsVerticalDesc },
                cardItems = listOf(
                    CardItem(title = { it.reps }, value = { "5" }),
                    CardItem(title = { it.sets }, value = { "2" })
                ),
                videoPlaybackDetails = VideoPlaybackDetails(
                    videoItem = VideoItems.squeezeLevel1,
                    startTime = 0.minutes + 28.seconds,
                    endTime = 1.minutes + 15.seconds
                )
            ),

            ProtocolDefinitionItem.Item(
                id = 2,
                name = { stringResources -> stringResources.twoHandHoldsVertical },
                desc = { stringResources -> stringResources.twoHandHoldsVerticalDesc },
                cardItems = listOf(
                    CardItem(title = { it.reps }, value = { "5" }),
                    CardItem(title = { it.sets }, value = { "1" })
                ),
                videoPlaybackDetails = VideoPlaybackDetails(
                    videoItem = VideoItems.squeezeLevel1,
                    startTime = 1.minutes + 15.seconds,
                    endTime = 1.minutes + 47.seconds
                )
            ),

            ProtocolDefinitionItem.Item(
                id = 3,
                name = { stringResources -> stringResources.golfPostureBursts },
                desc = { stringResources -> stringResources.golfPostureBurstsDesc },
                cardItems = listOf(
                    CardItem(title = { it.reps }, value = { "5" }),
                    CardItem(title = { it.sets }, value = { "5" })
                ),
                videoPlaybackDetails = VideoPlaybackDetails(
                    videoItem = VideoItems.squeezeLevel1,
                    startTime = 1.minutes + 47.seconds,
                    endTime = 2.minutes + 36.seconds
                )
            ),

            ProtocolDefinitionItem.Item(
                id = 4,
                name = { stringResources -> stringResources.maxGripPressureSwings },
                desc = { stringResources -> stringResources.maxGripPressureSwingsDesc },
                cardItems = listOf(
                    CardItem(title = { it.reps }, value = { "5" }),
                    CardItem(title = { it.sets }, value = { "2" })
                ),
                videoPlaybackDetails = VideoPlaybackDetails(
                    videoItem = VideoItems.squeezeLevel1,
                    startTime = 2.minutes + 36.seconds,
                    endTime = 3.minutes + 27.seconds
                )
            ),

            ProtocolDefinitionItem.Item(
                id = 5,
                name = { stringResources -> stringResources.maxSpeedSwings },
                desc = { stringResources -> stringResources.maxSpeedSwingsDesc },
                cardItems = listOf(
                    CardItem(title = { it.reps }, value = { "5" }),
                    CardItem(title = { it.sets }, value = { "2" })
                ),
                videoPlaybackDetails = VideoPlaybackDetails(
                    videoItem = VideoItems.squeezeLevel1,
                    startTime = 3.minutes + 27.seconds,
                    endTime = 4.minutes + 15.seconds
                )
            )
        )
    )

    /**
     * Same structure as level1 but played against squeezeLevel2. Its windows are also back to
     * back, from 0:16 to 3:54. Being private, it is reached only through levels or getLevel.
     */
    private val level2 = ProtocolDefinitionLevel(
        protocolLevel = ProtocolLevel(2),
        items = listOf(
            ProtocolDefinitionItem.SqueezeItem(
                name = { stringResources -> stringResources.gripStrengthTest },
                desc = { stringResources -> stringResources.gripStrengthTestDesc }
            ),

            ProtocolDefinitionItem.Item(
                id = 1,
                name = { stringResources -> stringResources.singleHandBackswingHolds },
                desc = { stringResources -> stringResources.singleHandBackswingHoldsDesc },
                cardItems = listOf(
                    CardItem(title = { it.reps }, value = { "5" }),
                    CardItem(title = { it.sets }, value = { "2" })
                ),
                videoPlaybackDetails = VideoPlaybackDetails(
                    videoItem = VideoItems.squeezeLevel2,
                    startTime = 0.minutes + 16.seconds,
                    endTime = 1.minutes + 9.seconds
                )
            ),

            ProtocolDefinitionItem.Item(
                id = 2,
                name = { stringResources -> stringResources.twoHandBackswingHolds },
                desc = { stringResources -> stringResources.twoHandBackswingHoldsDesc },
                cardItems = listOf(
                    CardItem(title = { it.reps }, value = { "5" }),
                    CardItem(title = { it.sets }, value = { "1" })
                ),
                videoPlaybackDetails = VideoPlaybackDetails(
                    videoItem = VideoItems.squeezeLevel2,
                    startTime = 1.minutes + 9.seconds,
                    endTime = 1.minutes + 32.seconds
                )
            ),

            ProtocolDefinitionItem.Item(
                id = 3,
                name = { stringResources -> stringResources.squeezeItDown },
                desc = { stringResources -> stringResources.squeezeItDownDesc },
                cardItems = listOf(
                    CardItem(title = { it.reps }, value = { "5" }),
                    CardItem(title = { it.sets }, value = { "5" })
                ),
                videoPlaybackDetails = VideoPlaybackDetails(
                    videoItem = VideoItems.squeezeLevel2,
                    startTime = 1.minutes + 32.seconds,
                    endTime = 2.minutes + 25.seconds
                )
            ),

            ProtocolDefinitionItem.Item(
                id = 4,
                name = { stringResources -> stringResources.maxTransitionSwings },
                desc = { stringResources -> stringResources.maxTransitionSwingsDesc },
                cardItems = listOf(
                    CardItem(title = { it.reps }, value = { "5" }),
                    CardItem(title = { it.sets }, value = { "2" })
                ),
                videoPlaybackDetails = VideoPlaybackDetails(
                    videoItem = VideoItems.squeezeLevel2,
                    startTime = 2.minutes + 25.seconds,
                    endTime = 3.minutes + 15.seconds
                )
            ),

            ProtocolDefinitionItem.Item(
                id = 5,
                name = { stringResources -> stringResources.squeezeShots },
                desc = { stringResources -> stringResources.squeezeShotsDesc },
                cardItems = listOf(
                    CardItem(title = { it.reps }, value = { "5" }),
                    CardItem(title = { it.sets }, value = { "1" })
                ),
                videoPlaybackDetails = VideoPlaybackDetails(
                    videoItem = VideoItems.squeezeLevel2,
                    startTime = 3.minutes + 15.seconds,
                    endTime = 3.minutes + 54.seconds
                )
            )
        )
    )

    /**
     * The order of this list is what getLevel relies on: the entry at index n must be the level
     * whose value is n + 1. Inserting or reordering levels shifts which definition a stored
     * ProtocolLevel resolves to.
     */
    override val levels = listOf(
        level1,
        level2
    )

    /**
     * Maps a one-based level number onto the zero-based levels list rather than searching by
     * protocolLevel.
     */
    override fun getLevel(protocolLevel: ProtocolLevel): ProtocolDefinitionLevel {
        // ProtocolLevel(1) gives index 0, which is level1, and ProtocolLevel(2) gives index 1,
        // which is level2. A value of 0, a negative value or one above 2 makes List.get throw
        // IndexOutOfBoundsException, so callers must pass a level that exists here.
        return levels[protocolLevel.value - 1]
    }

    /**
     * The premium rule is tied to level1 rather than to a hard-coded number, so changing level1's
     * protocolLevel changes which level is free.
     */
    override fun isPremium(protocolLevel: ProtocolLevel): Boolean {
        // Only a level equal to level1's ProtocolLevel(1) returns false. ProtocolLevel(2) returns
        // true, as does any other value, even one getLevel would reject.
        return !protocolLevel.equals(level1.protocolLevel)
    }

    /**
     * Takes a club-speed position type, but this protocol defines no per-position video; exercise
     * videos come from each item's own videoPlaybackDetails instead.
     */
    override fun getVideoPlaybackDetails(
        protocolLevel: ProtocolLevel,
        clubSpeedProtocolPositionType: ClubSpeedProtocolPositionType
    ): VideoPlaybackDetails? {
        // Null is returned for every level and position combination, so callers must handle the
        // absent case.
        return null
    }
}
