/*
 * Defines a four-level balance and stability protocol that needs only the force board equipment.
 * Each level is built from one video and a list of items: an intro item, then numbered exercises.
 * Each item carries lookups for its title and description, a pair of cards, and a playback window
 * into that level's video. The levels are built once when the object initializes and gathered in
 * order into `levels`. `getLevel` reads that list by position, `isPremium` sets level1 apart from
 * the rest, and the position-based video lookup always answers null.
 */
package com.minolio.shared.golf.definition.protocol

import com.minolio.shared.golf.definition.cycle.CardItem
import com.minolio.shared.golf.definition.cycle.ProtocolDefinition
import com.minolio.shared.golf.definition.cycle.ProtocolDefinitionItem.ForceBoardProIntroItem
import com.minolio.shared.golf.definition.cycle.ProtocolDefinitionItem.ForceBoardProItem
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
 * Property initializers in this object run top to bottom, so the four level properties must stay
 * declared above `levels`; moved below it, the list would be built before they are assigned and
 * would hold nulls.
 */
object BalanceAndStabilityProtocolDefinition : ProtocolDefinition(ProtocolDefinitionType.BALANCE_AND_STABILITY) {

    /**
     * A custom getter, so each read builds a fresh one-element list rather than returning a stored
     * one.
     */
    override val equipmentList: List<EquipmentType>
        get() = listOf(EquipmentType.FORCE_BOARD_PRO)

    /**
     * Level1 is the only level left public, and `isPremium` compares against its `protocolLevel`.
     * The `run` block keeps `video` local, so every playback window in the level points at the
     * same video.
     */
    val level1: ProtocolDefinitionLevel = run {
        // Every window below is an offset into this single video; the items do not each have their
        // own file.
        val video = VideoItems.fbpBalanceAndStabilityLevel1
        // The segments follow one another with a one-second step: the intro ends at 1:23, which is
        // 83 seconds, and item 1 starts at 1:24, which is 84 seconds. Changing one boundary means
        // changing its neighbour too, or a gap or overlap appears.
        ProtocolDefinitionLevel(
            ProtocolLevel(1),
            listOf(
                ForceBoardProIntroItem(
                    { it.fbpIntro },
                    { it.fbpIntroDesc },
                    VideoPlaybackDetails(video, 0.seconds, 1.minutes + 23.seconds),
                ),
                ForceBoardProItem(
                    1,
                    { it.fbpSingleLegStanceFootLow },
                    { it.fbpSingleLegStanceFootLowDesc },
                    listOf(
                        CardItem({ it.reps }, { it.xRepsLeftRight(5) }),
                        CardItem({ it.time }, { "5 seconds" }),
                    ),
                    null,
                    null,
                    VideoPlaybackDetails(video, 1.minutes + 24.seconds, 1.minutes + 55.seconds),
                ),
                ForceBoardProItem(
                    2,
                    { it.fbpSingleLegStanceThighParallel },
                    { it.fbpSingleLegStanceThighParallelDesc },
                    listOf(
                        CardItem({ it.reps }, { it.xRepsLeftRight(5) }),
                        CardItem({ it.time }, { "5 seconds" }),
                    ),
                    null,
                    null,
                    VideoPlaybackDetails(video, 1.minutes + 56.seconds, 2.minutes + 25.seconds),
                ),
                ForceBoardProItem(
                    3,
                    { it.fbpSingleLegStanceGolfPosture },
                    { it.fbpSingleLegStanceGolfPostureDesc },
                    listOf(
                        CardItem({ it.reps }, { it.xRepsLeftRight(5) }),
                        CardItem({ it.time }, { "5 seconds" }),
                    ),
                    null,
                    null,
                    // Last item plays to the end of the video
                    VideoPlaybackDetails(video, 2.minutes + 26.seconds, null),
                ),
            ),
        )
    }

    /**
     * Same shape as level1, with one window per item, taken in order from its own video. Unlike
     * level1, its exercises mix time cards and sets cards. The first exercise's reps card is the
     * plain literal "5" rather than a value from `xRepsLeftRight`. The sets cards are the literal
     * "1", and the value text does not go through the lookup object.
     */
    private val level2: ProtocolDefinitionLevel = run {
        // A different video from level1, so the offsets below restart at zero and share nothing
        // with level1's timings.
        val video = VideoItems.fbpBalanceAndStabilityLevel2
        // The final item's end is null, as in level1, so it runs to the end of this video. Adding
        // an exercise after it means giving that item a real end time first.
        ProtocolDefinitionLevel(
            ProtocolLevel(2),
            listOf(
                ForceBoardProIntroItem(
                    { it.fbpIntro },
                    { it.fbpIntroDesc },
                    VideoPlaybackDetails(video, 0.seconds, 24.seconds),
                ),
                ForceBoardProItem(
                    1,
                    { it.fbpTwoLegStanceGolfPosture },
                    { it.fbpTwoLegStanceGolfPostureDesc },
                    listOf(
                        CardItem({ it.reps }, { "5" }),
                        CardItem({ it.time }, { "5 seconds" }),
                    ),
                    null,
                    null,
                    VideoPlaybackDetails(video, 25.seconds, 1.minutes + 2.seconds),
                ),
                ForceBoardProItem(
                    2,
                    { it.fbpSingleArmBentOverRows },
                    { it.fbpSingleArmBentOverRowsDesc },
                    listOf(
                        CardItem({ it.reps }, { it.xRepsLeftRight(8) }),
                        CardItem({ it.sets }, { "1" }),
                    ),
                    null,
                    null,
                    VideoPlaybackDetails(video, 1.minutes + 3.seconds, 1.minutes + 30.seconds),
                ),
                ForceBoardProItem(
                    3,
                    { it.fbpAssistedFrontSquat },
                    { it.fbpAssistedFrontSquatDesc },
                    listOf(
                        CardItem({ it.reps }, { "8" }),
                        CardItem({ it.sets }, { "1" }),
                    ),
                    null,
                    null,
                    VideoPlaybackDetails(video, 1.minutes + 31.seconds, 1.minutes + 53.seconds),
                ),
                ForceBoardProItem(
                    4,
                    { it.fbpRainbowPresses },
                    { it.fbpRainbowPressesDesc },
                    listOf(
                        CardItem({ it.reps }, { "8" }),
                        CardItem({ it.sets }, { "1" }),
                    ),
                    null,
                    null,
                    VideoPlaybackDetails(video, 1.minutes + 54.seconds, null),
                ),
            ),
        )
    }

    /**
     * This level has five exercises. The first three pair `xRepsLeftRight(2)` with the `maxHold`
     * value from the lookup object instead of a fixed "5 seconds". Items 4 and 5 go back to five
     * reps per side with the literal "5 seconds".
     */
    private val level3: ProtocolDefinitionLevel = run {
        // The intro here ends at 20 seconds, and item 1 opens at 21 seconds. The rest of the
        // windows continue in one-second steps up to the open-ended item 5, which starts at 2:22,
        // or 142 seconds.
        val video = VideoItems.fbpBalanceAndStabilityLevel3
        // Item numbers restart at 1 in every level, so they are positions within a level and not
        // unique across the protocol.
        ProtocolDefinitionLevel(
            ProtocolLevel(3),
            listOf(
                ForceBoardProIntroItem(
                    { it.fbpIntro },
                    { it.fbpIntroDesc },
                    VideoPlaybackDetails(video, 0.seconds, 20.seconds),
                ),
                ForceBoardProItem(
                    1,
                    { it.fbpSingleLegStanceFootLowMaxHold },
                    { it.fbpSingleLegStanceFootLowMaxHoldDesc },
                    listOf(
                        CardItem({ it.reps }, { it.xRepsLeftRight(2) }),
                        CardItem({ it.time }, { it.maxHold }),
                    ),
                    null,
                    null,
                    VideoPlaybackDetails(video, 21.seconds, 52.seconds),
                ),
                ForceBoardProItem(
                    2,
                    { it.fbpSingleLegStanceThighParallelMaxHold },
                    { it.fbpSingleLegStanceThighParallelMaxHoldDesc },
                    listOf(
                        CardItem({ it.reps }, { it.xRepsLeftRight(2) }),
                        CardItem({ it.time }, { it.maxHold }),
                    ),
                    null,
                    null,
                    VideoPlaybackDetails(video, 53.seconds, 1.minutes + 23.seconds),
                ),
                ForceBoardProItem(
                    3,
                    { it.fbpSingleLegStanceGolfPostureMaxHold },
                    { it.fbpSingleLegStanceGolfPostureMaxHoldDesc },
                    listOf(
                        CardItem({ it.reps }, { it.xRepsLeftRight(2) }),
                        CardItem({ it.time }, { it.maxHold }),
                    ),
                    null,
                    null,
                    VideoPlaybackDetails(video, 1.minutes + 24.seconds, 1.minutes + 44.seconds),
                ),
                ForceBoardProItem(
                    4,
                    { it.fbpSingleLegStanceGolfPostureWithRotation },
                    { it.fbpSingleLegStanceGolfPostureWithRotationDesc },
                    listOf(
                        CardItem({ it.reps }, { it.xRepsLeftRight(5) }),
                        CardItem({ it.time }, { "5 seconds" }),
                    ),
                    null,
                    null,
                    VideoPlaybackDetails(video, 1.minutes + 45.seconds, 2.minutes + 21.seconds),
                ),
                ForceBoardProItem(
                    5,
                    { it.fbpSingleLegStanceDeadliftReach },
                    { it.fbpSingleLegStanceDeadliftReachDesc },
                    listOf(
                        CardItem({ it.reps }, { it.xRepsLeftRight(5) }),
                        CardItem({ it.time }, { "5 seconds" }),
                    ),
                    null,
                    null,
                    VideoPlaybackDetails(video, 2.minutes + 22.seconds, null),
                ),
            ),
        )
    }

    /**
     * This is the longest level, with six exercises that alternate between timed five-rep items
     * and two-rep `maxHold` items. Item 4 reuses the same title and description lookups as
     * level3's item 3, so changing those strings affects both levels.
     */
    private val level4: ProtocolDefinitionLevel = run {
        // Its windows run from 0 to 3:03, which is 183 seconds, where the last item starts and
        // plays to the end. Among the four levels, this video has the latest last-item start.
        val video = VideoItems.fbpBalanceAndStabilityLevel4
        // The `ProtocolLevel(4)` value must match this level's slot in `levels`, because
        // `getLevel` finds a level by position and not by looking up this field.
        ProtocolDefinitionLevel(
            ProtocolLevel(4),
            listOf(
                ForceBoardProIntroItem(
                    { it.fbpIntro },
                    { it.fbpIntroDesc },
                    VideoPlaybackDetails(video, 0.seconds, 25.seconds),
                ),
                ForceBoardProItem(
                    1,
                    { it.fbpSingleLegStance5on5off },
                    { it.fbpSingleLegStance5on5offDesc },
                    listOf(
                        CardItem({ it.reps }, { it.xRepsLeftRight(5) }),
                        CardItem({ it.time }, { "5 seconds" }),
                    ),
                    null,
                    null,
                    VideoPlaybackDetails(video, 26.seconds, 53.seconds),
                ),
                ForceBoardProItem(
                    2,
                    { it.fbpSingleLegStanceEyesClosedMaxHold },
                    { it.fbpSingleLegStanceEyesClosedMaxHoldDesc },
                    listOf(
                        CardItem({ it.reps }, { it.xRepsLeftRight(2) }),
                        CardItem({ it.time }, { it.maxHold }),
                    ),
                    null,
                    null,
                    VideoPlaybackDetails(video, 54.seconds, 1.minutes + 29.seconds),
                ),
                ForceBoardProItem(
                    3,
                    { it.fbpSingleLegStanceGolfPostureEyesClosed5on5off },
                    { it.fbpSingleLegStanceGolfPostureEyesClosed5on5offDesc },
                    listOf(
                        CardItem({ it.reps }, { it.xRepsLeftRight(5) }),
                        CardItem({ it.time }, { "5 seconds" }),
                    ),
                    null,
                    null,
                    VideoPlaybackDetails(video, 1.minutes + 30.seconds, 2.minutes + 2.seconds),
                ),
                ForceBoardProItem(
                    4,
                    { it.fbpSingleLegStanceGolfPostureMaxHold },
                    { it.fbpSingleLegStanceGolfPostureMaxHoldDesc },
                    listOf(
                        CardItem({ it.reps }, { it.xRepsLeftRight(2) }),
                        CardItem({ it.time }, { it.maxHold }),
                    ),
                    null,
                    null,
                    VideoPlaybackDetails(video, 2.minutes + 3.seconds, 2.minutes + 30.seconds),
                ),
                ForceBoardProItem(
                    5,
                    { it.fbpSingleLegStanceGolfPostureTorsoRotationEyesClosed },
                    { it.fbpSingleLegStanceGolfPostureTorsoRotationEyesClosedDesc },
                    listOf(
                        CardItem({ it.reps }, { it.xRepsLeftRight(5) }),
                        CardItem({ it.time }, { "5 seconds" }),
                    ),
                    null,
                    null,
                    VideoPlaybackDetails(video, 2.minutes + 31.seconds, 3.minutes + 2.seconds),
                ),
                ForceBoardProItem(
                    6,
                    { it.fbpSingleLegStanceGolfPostureTorsoRotationEyesClosedMaxHold },
                    { it.fbpSingleLegStanceGolfPostureTorsoRotationEyesClosedMaxHoldDesc },
                    listOf(
                        CardItem({ it.reps }, { it.xRepsLeftRight(2) }),
                        CardItem({ it.time }, { it.maxHold }),
                    ),
                    null,
                    null,
                    VideoPlaybackDetails(video, 3.minutes + 3.seconds, null),
                ),
            ),
        )
    }

    /**
     * The order here is the contract `getLevel` relies on: index 0 holds level 1, and so on.
     * Reordering or inserting a level shifts every lookup.
     */
    override val levels: List<ProtocolDefinitionLevel> = listOf(
        level1,
        level2,
        level3,
        level4,
    )

    /**
     * The level number is turned into an index by subtracting one. For example, ProtocolLevel(3)
     * gives index 2, which is level3. A value of 0 or below, or above 4, falls outside the list,
     * and the list access throws IndexOutOfBoundsException.
     */
    override fun getLevel(protocolLevel: ProtocolLevel): ProtocolDefinitionLevel =
        levels[protocolLevel.value - 1]

    /**
     * This compares the whole `ProtocolLevel` value with level1's. Only a level equal to
     * ProtocolLevel(1) is free: ProtocolLevel(2) through ProtocolLevel(4) return true, and so does
     * any value that `getLevel` would reject, such as ProtocolLevel(9).
     */
    override fun isPremium(protocolLevel: ProtocolLevel): Boolean {
        return protocolLevel != level1.protocolLevel
    }

    /**
     * Neither the level nor the club speed position is read here. The result does not depend on
     * the inputs, and callers get no window from this method for this protocol.
     */
    override fun getVideoPlaybackDetails(
        protocolLevel: ProtocolLevel,
        clubSpeedProtocolPositionType: ClubSpeedProtocolPositionType,
    ): VideoPlaybackDetails? {
        // A null return means there are no details; the per-item `VideoPlaybackDetails` defined in
        // the levels above are the only playback windows this object holds.
        return null
    }
}
