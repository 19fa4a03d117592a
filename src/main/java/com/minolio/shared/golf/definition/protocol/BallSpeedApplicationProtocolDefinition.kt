/*
 * Describes the ball speed application training protocol as a fixed table of three levels held in
 * one singleton. A caller picks a level by number through getLevel and walks that level's items in
 * list order. Each item gives its name and description through lambdas that pick a string from
 * whatever object is passed in. It also carries card rows and a start and end window into that
 * level's video. The protocol-wide hooks stay empty: the video lookup gives null and the equipment
 * list has no entries. The levels table is built once with the object and is never reassigned, so
 * every reader gets the same level and item objects.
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
 * A Kotlin object tied to ProtocolDefinitionType.BALL_SPEED_APPLICATION, so there is exactly one
 * instance. Its only stored state is the levels table, filled from the property initializer when
 * the object is first initialized. The two overridden members with getters or bodies compute their
 * results on each call instead of storing them.
 */
object BallSpeedApplicationProtocolDefinition : ProtocolDefinition(ProtocolDefinitionType.BALL_SPEED_APPLICATION) {
    /**
     * Both parameters are ignored, so any level from 1 to 3 and any position type give the same
     * answer. The only timing data this object holds are the per-item windows, which together
     * cover 0:44 to 5:11 of the level 1 video, 0:25 to 3:54 of level 2 and 0:42 to 4:45 of level
     * 3.
     */
    override fun getVideoPlaybackDetails(
        protocolLevel: ProtocolLevel,
        clubSpeedProtocolPositionType: ClubSpeedProtocolPositionType,
    ): VideoPlaybackDetails? {
        // Always returns null, whatever the level or position type. Video for this protocol lives
        // in each item's videoPlaybackDetails inside levels, not in this lookup.
        return null
    }

    /**
     * Computed by listOf() with no arguments on every read, so it is always empty. This protocol
     * names no equipment type at any level, and a caller that loops over it does no work. Adding
     * equipment means returning a non-empty list here, because nothing else in this object
     * supplies one.
     */
    override val equipmentList: List<EquipmentType>
        get() = listOf()

    /**
     * Maps the one-based level number to a zero-based list index by subtracting one, so
     * ProtocolLevel(1) reads levels[0] and ProtocolLevel(3) reads levels[2]. The lookup is by
     * position and does not compare each entry's own protocolLevel. It gives the matching level
     * only while levels stays in ascending order, starts at 1 and has no gaps, so any new level
     * must be appended as the fourth entry.
     */
    override fun getLevel(protocolLevel: ProtocolLevel): ProtocolDefinitionLevel {
        // Only values 1 to 3 land inside the three entries. A value of 0 gives index -1 and a
        // value of 4 gives index 3, and in both cases the list access throws
        // IndexOutOfBoundsException instead of returning a default or null. Callers must keep the
        // level number in range before calling.
        return levels[protocolLevel.value - 1]
    }

    /**
     * Each level's item ids match their list positions, counting from 0. Levels 1 and 2 hold seven
     * items with the break at id 5. Level 3 holds six items and has two club drills instead of
     * three, so its break moves to id 4. Club drills (Item) show 3 reps and 1 set, driver rounds
     * (BallSpeedApplicationItem) show 2 reps and 1 set, and the closing threeStrikeRampUp shows
     * only a sets card. Every break allows 60 to 120 seconds and has no clip. Within a level the
     * clips run back to back: in level 1 they go 0:44 to 1:23, then 1:23 to 1:53, ending at 3:24
     * to 5:11, where 1.minutes + 23.seconds is 83 seconds.
     */
    override val levels: List<ProtocolDefinitionLevel> = listOf(
        ProtocolDefinitionLevel(
            protocolLevel = ProtocolLevel(1),
            items = listOf(
                ProtocolDefinitionItem.Item(
                    id = 0,
                    name = { it.heavyClubMaxOut },
                    desc = { it.heavyClubMaxOutDesc },
                    cardItems = listOf(CardItem(title = { it.reps }, value = { "3" }), CardItem(title = { it.sets }, value = { "1" })),
                    videoPlaybackDetails = VideoPlaybackDetails(
                        videoItem = VideoItems.ballSpeedApplicationLevel1,
                        startTime = 44.seconds,
                        endTime = 1.minutes + 23.seconds,
                    ),
                ),
                ProtocolDefinitionItem.BallSpeedApplicationItem(
                    id = 1,
                    name = { it.driverShots },
                    desc = { it.driverShotsDesc },
                    cardItems = listOf(
                        CardItem(
                            title = { it.reps },
                            value = { "2" },
                        ),
                        CardItem(title = { it.sets }, value = { "1" }),
                    ),
                    videoPlaybackDetails = VideoPlaybackDetails(
                        videoItem = VideoItems.ballSpeedApplicationLevel1,
                        startTime = 1.minutes + 23.seconds,
                        endTime = 1.minutes + 53.seconds,
                    ),
                ),
                ProtocolDefinitionItem.Item(
                    id = 2,
                    name = { it.mediumClubMaxOut },
                    desc = { it.mediumClubMaxOutDesc },
                    cardItems = listOf(CardItem(title = { it.reps }, value = { "3" }), CardItem(title = { it.sets }, value = { "1" })),
                    videoPlaybackDetails = VideoPlaybackDetails(
                        videoItem = VideoItems.ballSpeedApplicationLevel1,
                        startTime = 1.minutes + 53.seconds,
                        endTime = 2.minutes + 20.seconds,
                    ),
                ),
                ProtocolDefinitionItem.BallSpeedApplicationItem(
                    id = 3,
                    name = { it.driverShots },
                    desc = { it.driverShotsDesc },
                    cardItems = listOf(
                        CardItem(title = { it.reps }, value = { "2" }),
                        CardItem(title = { it.sets }, value = { "1" }),
                    ),
                    videoPlaybackDetails = VideoPlaybackDetails(
                        videoItem = VideoItems.ballSpeedApplicationLevel1,
                        startTime = 2.minutes + 20.seconds,
                        endTime = 2.minutes + 50.seconds,
                    ),
                ),
                ProtocolDefinitionItem.Item(
                    id = 4,
                    name = { it.lightClubMaxOut },
                    desc = { it.lightClubMaxOutDesc },
                    cardItems = listOf(CardItem(title = { it.reps }, value = { "3" }), CardItem(title = { it.sets }, value = { "1" })),
                    videoPlaybackDetails = VideoPlaybackDetails(
                        videoItem = VideoItems.ballSpeedApplicationLevel1,
                        startTime = 2.minutes + 50.seconds,
                        endTime = 3.minutes + 24.seconds,
                    ),
                ),
                ProtocolDefinitionItem.Break(
                    id = 5,
                    name = { it.break_ },
                    breakMinSeconds = 60,
                    breakMaxSeconds = 120,
                ),
                ProtocolDefinitionItem.BallSpeedApplicationItem(
                    id = 6,
                    name = { it.threeStrikeRampUp },
                    desc = { it.threeStrikeRampUpDesc },
                    cardItems = listOf(CardItem(title = { it.sets }, value = { "1" })),
                    videoPlaybackDetails = VideoPlaybackDetails(
                        videoItem = VideoItems.ballSpeedApplicationLevel1,
                        startTime = 3.minutes + 24.seconds,
                        endTime = 5.minutes + 11.seconds,
                    ),
                ),
            ),
        ),
        ProtocolDefinitionLevel(
            protocolLevel = ProtocolLevel(2),
            items = listOf(
                ProtocolDefinitionItem.Item(
                    id = 0,
                    name = { it.heavyClubStepChangeOfDirection },
                    desc = { it.heavyClubStepChangeOfDirectionDesc },
                    cardItems = listOf(CardItem(title = { it.reps }, value = { "3" }), CardItem(title = { it.sets }, value = { "1" })),
                    videoPlaybackDetails = VideoPlaybackDetails(
                        videoItem = VideoItems.ballSpeedApplicationLevel2,
                        startTime = 25.seconds,
                        endTime = 45.seconds,
                    ),
                ),
                ProtocolDefinitionItem.BallSpeedApplicationItem(
                    id = 1,
                    name = { it.driverStepChange },
                    desc = { it.driverShotsDesc },
                    cardItems = listOf(CardItem(title = { it.reps }, value = { "2" }), CardItem(title = { it.sets }, value = { "1" })),
                    videoPlaybackDetails = VideoPlaybackDetails(
                        videoItem = VideoItems.ballSpeedApplicationLevel2,
                        startTime = 45.seconds,
                        endTime = 1.minutes + 13.seconds,
                    ),
                ),
                ProtocolDefinitionItem.Item(
                    id = 2,
                    name = { it.mediumClubStepChangeOfDirection },
                    desc = { it.mediumClubStepChangeOfDirectionDesc },
                    cardItems = listOf(CardItem(title = { it.reps }, value = { "3" }), CardItem(title = { it.sets }, value = { "1" })),
                    videoPlaybackDetails = VideoPlaybackDetails(
                        videoItem = VideoItems.ballSpeedApplicationLevel2,
                        startTime = 1.minutes + 13.seconds,
                        endTime = 1.minutes + 33.seconds,
                    ),
                ),
                ProtocolDefinitionItem.BallSpeedApplicationItem(
                    id = 3,
                    name = { it.driverShots },
                    desc = { it.driverShotsDesc },
                    cardItems = listOf(CardItem(title = { it.reps }, value = { "2" }), CardItem(title = { it.sets }, value = { "1" })),
                    videoPlaybackDetails = VideoPlaybackDetails(
                        videoItem = VideoItems.ballSpeedApplicationLevel2,
                        startTime = 1.minutes + 33.seconds,
                        endTime = 2.minutes + 0.seconds,
                    ),
                ),
                ProtocolDefinitionItem.Item(
                    id = 4,
                    name = { it.lightClubMaxOut },
                    desc = { it.lightClubMaxOutDesc },
                    cardItems = listOf(CardItem(title = { it.reps }, value = { "3" }), CardItem(title = { it.sets }, value = { "1" })),
                    videoPlaybackDetails = VideoPlaybackDetails(
                        videoItem = VideoItems.ballSpeedApplicationLevel2,
                        startTime = 2.minutes + 0.seconds,
                        endTime = 2.minutes + 32.seconds,
                    ),
                ),
                ProtocolDefinitionItem.Break(
                    id = 5,
                    name = { it.break_ },
                    breakMinSeconds = 60,
                    breakMaxSeconds = 120,
                ),
                ProtocolDefinitionItem.BallSpeedApplicationItem(
                    id = 6,
                    name = { it.threeStrikeRampUp },
                    desc = { it.threeStrikeRampUpDesc },
                    cardItems = listOf(CardItem(title = { it.sets }, value = { "1" })),
                    videoPlaybackDetails = VideoPlaybackDetails(
                        videoItem = VideoItems.ballSpeedApplicationLevel2,
                        startTime = 2.minutes + 32.seconds,
                        endTime = 3.minutes + 54.seconds,
                    ),
                ),
            ),
        ),
        ProtocolDefinitionLevel(
            protocolLevel = ProtocolLevel(3),
            items = listOf(
                ProtocolDefinitionItem.Item(
                    id = 0,
                    name = { it.heavyClubMaxOut },
                    desc = { it.heavyClubMaxOutDesc },
                    cardItems = listOf(CardItem(title = { it.reps }, value = { "3" }), CardItem(title = { it.sets }, value = { "1" })),
                    videoPlaybackDetails = VideoPlaybackDetails(
                        videoItem = VideoItems.ballSpeedApplicationLevel3,
                        startTime = 42.seconds,
                        endTime = 1.minutes + 6.seconds,
                    ),
                ),
                ProtocolDefinitionItem.BallSpeedApplicationItem(
                    id = 1,
                    name = { it.driverShots },
                    desc = { it.driverShotsDesc },
                    cardItems = listOf(CardItem(title = { it.reps }, value = { "2" }), CardItem(title = { it.sets }, value = { "1" })),
                    videoPlaybackDetails = VideoPlaybackDetails(
                        videoItem = VideoItems.ballSpeedApplicationLevel3,
                        startTime = 1.minutes + 6.seconds,
                        endTime = 1.minutes + 37.seconds,
                    ),
                ),
                ProtocolDefinitionItem.Item(
                    id = 2,
                    name = { it.superSpeedCMaxOut },
                    desc = { it.superSpeedCMaxOutDesc },
                    cardItems = listOf(CardItem(title = { it.reps }, value = { "3" }), CardItem(title = { it.sets }, value = { "1" })),
                    videoPlaybackDetails = VideoPlaybackDetails(
                        videoItem = VideoItems.ballSpeedApplicationLevel3,
                        startTime = 1.minutes + 37.seconds,
                        endTime = 2.minutes + 4.seconds,
                    ),
                ),
                ProtocolDefinitionItem.BallSpeedApplicationItem(
                    id = 3,
                    name = { it.driverShots },
                    desc = { it.driverShotsDesc },
                    cardItems = listOf(CardItem(title = { it.reps }, value = { "2" }), CardItem(title = { it.sets }, value = { "1" })),
                    videoPlaybackDetails = VideoPlaybackDetails(
                        videoItem = VideoItems.ballSpeedApplicationLevel3,
                        startTime = 2.minutes + 4.seconds,
                        endTime = 2.minutes + 46.seconds,
                    ),
                ),
                ProtocolDefinitionItem.Break(
                    id = 4,
                    name = { it.break_ },
                    breakMinSeconds = 60,
                    breakMaxSeconds = 120,
                ),
                ProtocolDefinitionItem.BallSpeedApplicationItem(
                    id = 5,
                    name = { it.threeStrikeRampUp },
                    desc = { it.threeStrikeRampUpDesc },
                    cardItems = listOf(CardItem(title = { it.sets }, value = { "1" })),
                    videoPlaybackDetails = VideoPlaybackDetails(
                        videoItem = VideoItems.ballSpeedApplicationLevel3,
                        startTime = 2.minutes + 46.seconds,
                        endTime = 4.minutes + 45.seconds,
                    ),
                ),
            ),
        ),
    )
}
