/*
 * Defines the ASAP protocol as a single shared ProtocolDefinition: one level of six exercises,
 * each with fixed card values and a time slice of one shared video. Callers reach the exercises
 * through getLevel, which turns a 1-based ProtocolLevel into a position in the levels list and
 * returns that level. The protocol-wide video lookup always gives null, and the equipment list is
 * always empty. The only state is the levels list, built once when the object is first initialised
 * and never changed afterwards.
 */
package com.minolio.shared.golf.definition.protocol

import com.minolio.shared.golf.definition.cycle.CardItem
import com.minolio.shared.golf.definition.cycle.ProtocolDefinition
import com.minolio.shared.golf.definition.cycle.ProtocolDefinitionItem
import com.minolio.shared.golf.definition.cycle.ProtocolDefinitionLevel
import com.minolio.shared.golf.domain.VideoPlaybackDetails
import com.minolio.shared.golf.inline.ProtocolLevel
import com.minolio.shared.golf.resources.strings.locales.DefaultStringResources
import com.minolio.shared.golf.resources.video.VideoItems
import com.minolio.shared.golf.type.ClubSpeedProtocolPositionType
import com.minolio.shared.golf.type.EquipmentType
import com.minolio.shared.golf.type.ProtocolDefinitionType
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

/**
 * Being an object, there is exactly one instance, and every caller gets the same levels list. The
 * ASAP type passed to the superclass constructor is how this definition is tagged within
 * ProtocolDefinition; nothing else is configured at construction time.
 */
object ASAPProtocolDefinition : ProtocolDefinition(
    type = ProtocolDefinitionType.ASAP
) {
    /**
     * Finds the level by its position in the list, not by the protocolLevel field stored inside
     * each ProtocolDefinitionLevel. The list order must therefore match the level numbers: the
     * entry at index n has to be level n + 1. If a level is added out of order, a request for one
     * level will silently return another.
     */
    override fun getLevel(protocolLevel: ProtocolLevel): ProtocolDefinitionLevel {
        // Converts the 1-based level number to a 0-based list index. For example, ProtocolLevel(1)
        // gives index 0, which is the single level defined below. ProtocolLevel(2) gives index 1
        // and ProtocolLevel(0) gives index -1; both fall outside the list.
        val levelIndex = protocolLevel.value - 1
        // There is no range check before the lookup, so any level value outside 1..levels.size
        // makes List.get throw IndexOutOfBoundsException. With the current data, only
        // ProtocolLevel(1) succeeds.
        return levels[levelIndex]
    }

    /**
     * Ignores both arguments. In this protocol, playback details are attached to each item in
     * levels rather than chosen by level and club speed position.
     */
    override fun getVideoPlaybackDetails(
        protocolLevel: ProtocolLevel,
        clubSpeedProtocolPositionType: ClubSpeedProtocolPositionType,
    ): VideoPlaybackDetails? {
        // Returns null for every combination of level and position type, including ProtocolLevel
        // values that getLevel would reject.
        return null
    }

    /**
     * Reports no equipment for this protocol. The getter runs on every access, but emptyList
     * returns an empty read-only list each time, so callers always see the same empty result.
     */
    override val equipmentList: List<EquipmentType>
        get() = emptyList()

    /**
     * Holds a single level with six items, whose id values 0 to 5 match their list
     * positions. All six videos are cut from the one fitnessASAP video. Each segment starts where
     * the previous one ends, so together they cover 15s to 6:41 with no gap; the third item, for
     * example, runs 1:29 to 2:18, which is 49 seconds. Changing one boundary means moving the
     * matching start or end of its neighbour. Every name, description and label lambda casts its
     * argument to DefaultStringResources, so passing any other resources type throws
     * ClassCastException. The card values are fixed strings, not locale lookups: 10 reps per side
     * for every item, with 2 sets for items 2 and 4 and 1 set for the rest.
     */
    override val levels = listOf(
        ProtocolDefinitionLevel(
            protocolLevel = ProtocolLevel(1),
            items = listOf(
                ProtocolDefinitionItem.Item(
                    id = 0,
                    name = { (it as DefaultStringResources).potentiationRevJumps },
                    desc = { (it as DefaultStringResources).potentiationRevJumpsDesc },
                    cardItems = listOf(
                        CardItem(
                            title = { (it as DefaultStringResources).repsPerSide },
                            value = { "10" }
                        ),
                        CardItem(
                            title = { (it as DefaultStringResources).sets },
                            value = { "1" }
                        ),
                    ),
                    videoPlaybackDetails = VideoPlaybackDetails(
                        videoItem = VideoItems.fitnessASAP,
                        startTime = 15.seconds,
                        endTime = 46.seconds
                    )
                ),
                ProtocolDefinitionItem.Item(
                    id = 1,
                    name = { (it as DefaultStringResources).potentiationIsoImpact },
                    desc = { (it as DefaultStringResources).potentiationIsoImpactDesc },
                    cardItems = listOf(
                        CardItem(
                            title = { (it as DefaultStringResources).repsPerSide },
                            value = { "10" }
                        ),
                        CardItem(
                            title = { (it as DefaultStringResources).sets },
                            value = { "1" }
                        ),
                    ),
                    videoPlaybackDetails = VideoPlaybackDetails(
                        videoItem = VideoItems.fitnessASAP,
                        startTime = 46.seconds,
                        endTime = 1.minutes + 29.seconds
                    )
                ),
                ProtocolDefinitionItem.Item(
                    id = 2,
                    name = { (it as DefaultStringResources).isoGluteMedWallPressLateralBounds },
                    desc = { (it as DefaultStringResources).isoGluteMedWallPressLateralBoundsDesc },
                    cardItems = listOf(
                        CardItem(
                            title = { (it as DefaultStringResources).repsPerSide },
                            value = { "10" }
                        ),
                        CardItem(
                            title = { (it as DefaultStringResources).sets },
                            value = { "2" }
                        ),
                    ),
                    videoPlaybackDetails = VideoPlaybackDetails(
                        videoItem = VideoItems.fitnessASAP,
                        startTime = 1.minutes + 29.seconds,
                        endTime = 2.minutes + 18.seconds
                    )
                ),
                ProtocolDefinitionItem.Item(
                    id = 3,
                    name = { (it as DefaultStringResources).isoScapStabilityWallPress },
                    desc = { (it as DefaultStringResources).isoScapStabilityWallPressDesc },
                    cardItems = listOf(
                        CardItem(
                            title = { (it as DefaultStringResources).repsPerSide },
                            value = { "10" }
                        ),
                        CardItem(
                            title = { (it as DefaultStringResources).sets },
                            value = { "1" }
                        ),
                    ),
                    videoPlaybackDetails = VideoPlaybackDetails(
                        videoItem = VideoItems.fitnessASAP,
                        startTime = 2.minutes + 18.seconds,
                        endTime = 3.minutes + 33.seconds
                    )
                ),
                ProtocolDefinitionItem.Item(
                    id = 4,
                    name = { (it as DefaultStringResources).benchPistol },
                    desc = { (it as DefaultStringResources).benchPistolDesc },
                    cardItems = listOf(
                        CardItem(
                            title = { (it as DefaultStringResources).repsPerSide },
                            value = { "10" }
                        ),
                        CardItem(
                            title = { (it as DefaultStringResources).sets },
                            value = { "2" }
                        ),
                    ),
                    videoPlaybackDetails = VideoPlaybackDetails(
                        videoItem = VideoItems.fitnessASAP,
                        startTime = 3.minutes + 33.seconds,
                        endTime = 4.minutes + 37.seconds
                    )
                ),
                ProtocolDefinitionItem.Item(
                    id = 5,
                    name = { (it as DefaultStringResources).kettleBellSwing },
                    desc = { (it as DefaultStringResources).kettleBellSwingDesc },
                    cardItems = listOf(
                        CardItem(
                            title = { (it as DefaultStringResources).repsPerSide },
                            value = { "10" }
                        ),
                        CardItem(
                            title = { (it as DefaultStringResources).sets },
                            value = { "1" }
                        ),
                    ),
                    videoPlaybackDetails = VideoPlaybackDetails(
                        videoItem = VideoItems.fitnessASAP,
                        startTime = 4.minutes + 37.seconds,
                        endTime = 6.minutes + 41.seconds
                    )
                ),
            )
        )
    )

}
