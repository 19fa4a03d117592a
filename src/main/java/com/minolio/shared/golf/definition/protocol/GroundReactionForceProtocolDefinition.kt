/*
 * Defines a four-level drill protocol for force-board training as a fixed, read-only set of data
 * objects. Each level holds a list of drill items. Every item resolves its name and description
 * from the string resources it is given, shows two count cards, may name top and bottom images,
 * and plays a time window from a video shared by its level. The levels are collected in order into
 * `levels`, and lookup by level number indexes that list directly. Title abbreviations and premium
 * status are chosen by comparing the requested level against each level's own `protocolLevel`, and
 * the position-based video lookup returns nothing.
 */
package com.minolio.shared.golf.definition.protocol

import com.minolio.shared.golf.definition.cycle.CardItem
import com.minolio.shared.golf.definition.cycle.ProtocolDefinition
import com.minolio.shared.golf.definition.cycle.ProtocolDefinitionItem
import com.minolio.shared.golf.definition.cycle.ProtocolDefinitionLevel
import com.minolio.shared.golf.domain.VideoPlaybackDetails
import com.minolio.shared.golf.inline.ProtocolLevel
import com.minolio.shared.golf.resources.images.ImageKitIds
import com.minolio.shared.golf.resources.strings.StringResources
import com.minolio.shared.golf.resources.strings.locales.DefaultStringResources
import com.minolio.shared.golf.resources.video.VideoItems
import com.minolio.shared.golf.type.ClubSpeedProtocolPositionType
import com.minolio.shared.golf.type.EquipmentType
import com.minolio.shared.golf.type.ProtocolDefinitionType
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

/**
 * A singleton, so each level and item below is built once when the object is first accessed and
 * then shared by every caller. The type passed to the base class ties this definition to the
 * ground reaction force protocol.
 */
object GroundReactionForceProtocolDefinition : ProtocolDefinition(ProtocolDefinitionType.GROUND_REACTION_FORCE) {

    /**
     * The only equipment this protocol lists is the force board, which matches every item being a
     * `ForceBoardProItem`.
     */
    override val equipmentList: List<EquipmentType> =
        listOf(EquipmentType.FORCE_BOARD_PRO)

    /**
     * Level 1. Its five items play back-to-back windows of one video: 0:44–1:37, 1:38–2:39,
     * 2:40–3:45, 3:46–4:41, then from 4:42 with no end time. Each item starts one second after the
     * previous one ends, so editing one boundary usually means moving its neighbour too. Card
     * values are lambdas returning constant strings; the first card of item 1 reads "5" practice
     * swings, and item 2 shows "0" for both cards. Item 5 passes no image ids, so it takes
     * whatever defaults `ForceBoardProItem` declares. Item ids start again at 1 in every level, so
     * an id identifies an item only together with its level.
     */
    val groundForceTiming = ProtocolDefinitionLevel(
        protocolLevel = ProtocolLevel(1),
        items = listOf(
            ProtocolDefinitionItem.ForceBoardProItem(
                id = 1,
                name = { it.fbpTrailFootSlideBacks },
                desc = { it.fbpTrailFootSlideBacksDesc },
                cardItems = listOf(
                    CardItem(
                        title = { s -> s.practiceSwings },
                        value = { "5" },
                    ),
                    CardItem(
                        title = { s -> s.shots },
                        value = { "0" },
                    ),
                ),
                topImageKitAssetId = ImageKitIds.fbp9,
                bottomImageKitAssetId = ImageKitIds.fbp10,
                videoPlaybackDetails = VideoPlaybackDetails(
                    videoItem = VideoItems.groundReactionForceTiming,
                    startTime = 44.seconds,
                    endTime = 1.minutes + 37.seconds,
                ),
            ),
            ProtocolDefinitionItem.ForceBoardProItem(
                id = 2,
                name = { it.fbpShiftAndSwing },
                desc = { it.fbpShiftAndSwingDesc },
                cardItems = listOf(
                    CardItem(
                        title = { s -> s.practiceSwings },
                        value = { "0" },
                    ),
                    CardItem(
                        title = { s -> s.shots },
                        value = { "0" },
                    ),
                ),
                topImageKitAssetId = ImageKitIds.fbp2,
                bottomImageKitAssetId = ImageKitIds.fbp10,
                videoPlaybackDetails = VideoPlaybackDetails(
                    videoItem = VideoItems.groundReactionForceTiming,
                    startTime = 1.minutes + 38.seconds,
                    endTime = 2.minutes + 39.seconds,
                ),
            ),
            ProtocolDefinitionItem.ForceBoardProItem(
                id = 3,
                name = { it.fbpHalfSwingShiftBackAndGo },
                desc = { it.fbpHalfSwingShiftBackAndGoDesc },
                cardItems = listOf(
                    CardItem(
                        title = { s -> s.practiceSwings },
                        value = { "3" },
                    ),
                    CardItem(
                        title = { s -> s.shots },
                        value = { "3" },
                    ),
                ),
                topImageKitAssetId = ImageKitIds.fbp1,
                bottomImageKitAssetId = ImageKitIds.fbp10,
                videoPlaybackDetails = VideoPlaybackDetails(
                    videoItem = VideoItems.groundReactionForceTiming,
                    startTime = 2.minutes + 40.seconds,
                    endTime = 3.minutes + 45.seconds,
                ),
            ),
            ProtocolDefinitionItem.ForceBoardProItem(
                id = 4,
                name = { it.fbpFullSwingShiftBackAndGo },
                desc = { it.fbpFullSwingShiftBackAndGoDesc },
                cardItems = listOf(
                    CardItem(
                        title = { s -> s.practiceSwings },
                        value = { "3" },
                    ),
                    CardItem(
                        title = { s -> s.shots },
                        value = { "3" },
                    ),
                ),
                topImageKitAssetId = ImageKitIds.fbp1,
                bottomImageKitAssetId = ImageKitIds.fbp10,
                videoPlaybackDetails = VideoPlaybackDetails(
                    videoItem = VideoItems.groundReactionForceTiming,
                    startTime = 3.minutes + 46.seconds,
                    endTime = 4.minutes + 41.seconds,
                ),
            ),
            ProtocolDefinitionItem.ForceBoardProItem(
                id = 5,
                name = { it.fbpFullSwings },
                desc = { it.fbpFullSwingsDesc },
                cardItems = listOf(
                    CardItem(
                        title = { s -> s.practiceSwings },
                        value = { "3" },
                    ),
                    CardItem(
                        title = { s -> s.shots },
                        value = { "3" },
                    ),
                ),
                videoPlaybackDetails = VideoPlaybackDetails(
                    videoItem = VideoItems.groundReactionForceTiming,
                    startTime = 4.minutes + 42.seconds,
                ),
            ),
        ),
    )

    /**
     * Level 2 plays the lateral force video in windows running from 0:37 to 3:17, and the last
     * item is open-ended from 3:18. `0.minutes + 37.seconds` is simply 37 seconds; the zero-minute
     * term only keeps the same layout as the other windows. Item 1 and the closing full-swings
     * item pass no image ids, while items 2–4 share `fbp2` as their top image and differ only in
     * the bottom image. Every item here shows 3 practice swings and 3 shots.
     */
    val lateralForce = ProtocolDefinitionLevel(
        protocolLevel = ProtocolLevel(2),
        items = listOf(
            ProtocolDefinitionItem.ForceBoardProItem(
                id = 1,
                name = { it.fbpStepBackDrill },
                desc = { it.fbpStepBackDrillDesc },
                cardItems = listOf(
                    CardItem(
                        title = { s -> s.practiceSwings },
                        value = { "3" },
                    ),
                    CardItem(
                        title = { s -> s.shots },
                        value = { "3" },
                    ),
                ),
                videoPlaybackDetails = VideoPlaybackDetails(
                    videoItem = VideoItems.lateralForce,
                    startTime = 0.minutes + 37.seconds,
                    endTime = 1.minutes + 12.seconds,
                ),
            ),
            ProtocolDefinitionItem.ForceBoardProItem(
                id = 2,
                name = { it.fbpTrailHeelSmashUpTheHill },
                desc = { it.fbpTrailHeelSmashUpTheHillDesc },
                cardItems = listOf(
                    CardItem(
                        title = { s -> s.practiceSwings },
                        value = { "3" },
                    ),
                    CardItem(
                        title = { s -> s.shots },
                        value = { "3" },
                    ),
                ),
                topImageKitAssetId = ImageKitIds.fbp2,
                bottomImageKitAssetId = ImageKitIds.fbp3,
                videoPlaybackDetails = VideoPlaybackDetails(
                    videoItem = VideoItems.lateralForce,
                    startTime = 1.minutes + 13.seconds,
                    endTime = 2.minutes + 3.seconds,
                ),
            ),
            ProtocolDefinitionItem.ForceBoardProItem(
                id = 3,
                name = { it.fbpTrailHeelSmashHeelsUp },
                desc = { it.fbpTrailHeelSmashHeelsUpDesc },
                cardItems = listOf(
                    CardItem(
                        title = { s -> s.practiceSwings },
                        value = { "3" },
                    ),
                    CardItem(
                        title = { s -> s.shots },
                        value = { "3" },
                    ),
                ),
                topImageKitAssetId = ImageKitIds.fbp2,
                bottomImageKitAssetId = ImageKitIds.fbp4,
                videoPlaybackDetails = VideoPlaybackDetails(
                    videoItem = VideoItems.lateralForce,
                    startTime = 2.minutes + 4.seconds,
                    endTime = 2.minutes + 51.seconds,
                ),
            ),
            ProtocolDefinitionItem.ForceBoardProItem(
                id = 4,
                name = { it.fbpTrailHeelSmash },
                desc = { it.fbpTrailHeelSmashDesc },
                cardItems = listOf(
                    CardItem(
                        title = { s -> s.practiceSwings },
                        value = { "3" },
                    ),
                    CardItem(
                        title = { s -> s.shots },
                        value = { "3" },
                    ),
                ),
                topImageKitAssetId = ImageKitIds.fbp2,
                bottomImageKitAssetId = ImageKitIds.fbp9,
                videoPlaybackDetails = VideoPlaybackDetails(
                    videoItem = VideoItems.lateralForce,
                    startTime = 2.minutes + 52.seconds,
                    endTime = 3.minutes + 17.seconds,
                ),
            ),
            ProtocolDefinitionItem.ForceBoardProItem(
                id = 5,
                name = { it.fbpFullSwings },
                desc = { it.fbpFullSwingsDesc },
                cardItems = listOf(
                    CardItem(
                        title = { s -> s.practiceSwings },
                        value = { "3" },
                    ),
                    CardItem(
                        title = { s -> s.shots },
                        value = { "3" },
                    ),
                ),
                videoPlaybackDetails = VideoPlaybackDetails(
                    videoItem = VideoItems.lateralForce,
                    startTime = 3.minutes + 18.seconds,
                ),
            ),
        ),
    )

    /**
     * Level 3 has four items rather than five, so its list indices run 0–3. The first item's cards
     * use reps and sets, with values 5 and 1, instead of practice swings and shots. Any display
     * code must therefore read each card's own title lambda and not assume a fixed pair of labels.
     * The video windows cover 0:42 to 3:16 of the torque video, and the final full-swings item
     * runs from 3:17 to the end.
     */
    val torque = ProtocolDefinitionLevel(
        protocolLevel = ProtocolLevel(3),
        items = listOf(
            ProtocolDefinitionItem.ForceBoardProItem(
                id = 1,
                name = { it.fbpBoardSpinJumps },
                desc = { it.fbpBoardSpinJumpsDesc },
                cardItems = listOf(
                    CardItem(
                        title = { s -> s.reps },
                        value = { "5" },
                    ),
                    CardItem(
                        title = { s -> s.sets },
                        value = { "1" },
                    ),
                ),
                topImageKitAssetId = ImageKitIds.fbp5,
                bottomImageKitAssetId = ImageKitIds.fbp9,
                videoPlaybackDetails = VideoPlaybackDetails(
                    videoItem = VideoItems.torque,
                    startTime = 0.minutes + 42.seconds,
                    endTime = 1.minutes + 27.seconds,
                ),
            ),
            ProtocolDefinitionItem.ForceBoardProItem(
                id = 2,
                name = { it.fbpHeelUpToeUpSmash },
                desc = { it.fbpHeelUpToeUpSmashDesc },
                cardItems = listOf(
                    CardItem(
                        title = { s -> s.practiceSwings },
                        value = { "3" },
                    ),
                    CardItem(
                        title = { s -> s.shots },
                        value = { "3" },
                    ),
                ),
                topImageKitAssetId = ImageKitIds.fbp1,
                bottomImageKitAssetId = ImageKitIds.fbp6,
                videoPlaybackDetails = VideoPlaybackDetails(
                    videoItem = VideoItems.torque,
                    startTime = 1.minutes + 28.seconds,
                    endTime = 2.minutes + 32.seconds,
                ),
            ),
            ProtocolDefinitionItem.ForceBoardProItem(
                id = 3,
                name = { it.fbpTorqueDoubleSmash },
                desc = { it.fbpTorqueDoubleSmashDesc },
                cardItems = listOf(
                    CardItem(
                        title = { s -> s.practiceSwings },
                        value = { "3" },
                    ),
                    CardItem(
                        title = { s -> s.shots },
                        value = { "3" },
                    ),
                ),
                topImageKitAssetId = ImageKitIds.fbp1,
                bottomImageKitAssetId = ImageKitIds.fbp9,
                videoPlaybackDetails = VideoPlaybackDetails(
                    videoItem = VideoItems.torque,
                    startTime = 2.minutes + 33.seconds,
                    endTime = 3.minutes + 16.seconds,
                ),
            ),
            ProtocolDefinitionItem.ForceBoardProItem(
                id = 4,
                name = { it.fbpFullSwings },
                desc = { it.fbpFullSwingsDesc },
                cardItems = listOf(
                    CardItem(
                        title = { s -> s.practiceSwings },
                        value = { "3" },
                    ),
                    CardItem(
                        title = { s -> s.shots },
                        value = { "3" },
                    ),
                ),
                videoPlaybackDetails = VideoPlaybackDetails(
                    videoItem = VideoItems.torque,
                    startTime = 3.minutes + 17.seconds,
                ),
            ),
        ),
    )

    /**
     * Level 4 mixes card titles the most: sets with seconds (2 and 15), sets with inches (7 and
     * 8), sets with shots (24 and 3), then practice swings with shots. Each value is a plain
     * string, so nothing here checks that a number suits its unit. Windows run from 0:37 to 3:19
     * of the vertical force video, and the last item is open-ended from 3:20. Items 2 and 3 use
     * the same pair of images.
     */
    val verticalForce = ProtocolDefinitionLevel(
        protocolLevel = ProtocolLevel(4),
        items = listOf(
            ProtocolDefinitionItem.ForceBoardProItem(
                id = 1,
                name = { it.fbpLeadSideLandAndJumpBack },
                desc = { it.fbpLeadSideLandAndJumpBackDesc },
                cardItems = listOf(
                    CardItem(
                        title = { s -> s.sets },
                        value = { "2" },
                    ),
                    CardItem(
                        title = { s -> s.seconds },
                        value = { "15" },
                    ),
                ),
                videoPlaybackDetails = VideoPlaybackDetails(
                    videoItem = VideoItems.verticalForce,
                    startTime = 0.minutes + 37.seconds,
                    endTime = 1.minutes + 3.seconds,
                ),
            ),
            ProtocolDefinitionItem.ForceBoardProItem(
                id = 2,
                name = { it.fbpDownhillJumpBacks },
                desc = { it.fbpDownhillJumpBacksDesc },
                cardItems = listOf(
                    CardItem(
                        title = { s -> s.sets },
                        value = { "7" },
                    ),
                    CardItem(
                        title = { s -> s.inches },
                        value = { "8" },
                    ),
                ),
                topImageKitAssetId = ImageKitIds.fbp7,
                bottomImageKitAssetId = ImageKitIds.fbp8,
                videoPlaybackDetails = VideoPlaybackDetails(
                    videoItem = VideoItems.verticalForce,
                    startTime = 1.minutes + 4.seconds,
                    endTime = 1.minutes + 53.seconds,
                ),
            ),
            ProtocolDefinitionItem.ForceBoardProItem(
                id = 3,
                name = { it.fbpDownhillSmashSwings },
                desc = { it.fbpDownhillSmashSwingsDesc },
                cardItems = listOf(
                    CardItem(
                        title = { s -> s.sets },
                        value = { "24" },
                    ),
                    CardItem(
                        title = { s -> s.shots },
                        value = { "3" },
                    ),
                ),
                topImageKitAssetId = ImageKitIds.fbp7,
                bottomImageKitAssetId = ImageKitIds.fbp8,
                videoPlaybackDetails = VideoPlaybackDetails(
                    videoItem = VideoItems.verticalForce,
                    startTime = 1.minutes + 54.seconds,
                    endTime = 2.minutes + 38.seconds,
                ),
            ),
            ProtocolDefinitionItem.ForceBoardProItem(
                id = 4,
                name = { it.fbpLeadBallSmashSwings },
                desc = { it.fbpLeadBallSmashSwingsDesc },
                cardItems = listOf(
                    CardItem(
                        title = { s -> s.practiceSwings },
                        value = { "3" },
                    ),
                    CardItem(
                        title = { s -> s.shots },
                        value = { "3" },
                    ),
                ),
                topImageKitAssetId = ImageKitIds.fbp7,
                bottomImageKitAssetId = ImageKitIds.fbp9,
                videoPlaybackDetails = VideoPlaybackDetails(
                    videoItem = VideoItems.verticalForce,
                    startTime = 2.minutes + 39.seconds,
                    endTime = 3.minutes + 19.seconds,
                ),
            ),
            ProtocolDefinitionItem.ForceBoardProItem(
                id = 5,
                name = { it.fbpFullSwings },
                desc = { it.fbpFullSwingsDesc },
                cardItems = listOf(
                    CardItem(
                        title = { s -> s.practiceSwings },
                        value = { "3" },
                    ),
                    CardItem(
                        title = { s -> s.shots },
                        value = { "3" },
                    ),
                ),
                videoPlaybackDetails = VideoPlaybackDetails(
                    videoItem = VideoItems.verticalForce,
                    startTime = 3.minutes + 20.seconds,
                ),
            ),
        ),
    )

    /**
     * Keep this order in step with the level numbers. `getLevel` treats the position in this list
     * as the level number minus one, so reordering or inserting an entry silently changes which
     * level a number returns. For example, swapping torque and lateral force would make
     * `ProtocolLevel(2)` return the torque drills.
     */
    override val levels: List<ProtocolDefinitionLevel> = listOf(
        groundForceTiming,
        lateralForce,
        torque,
        verticalForce,
    )

    /**
     * Converts the one-based level number to a zero-based index: `ProtocolLevel(3)` gives index 2,
     * which is `torque`. No range check is done. A value of 0, a negative value, or any value
     * above 4 makes the list lookup throw `IndexOutOfBoundsException` instead of returning a
     * fallback.
     */
    override fun getLevel(
        protocolLevel: ProtocolLevel,
    ): ProtocolDefinitionLevel = levels[protocolLevel.value - 1]

    /**
     * Chooses the abbreviation by checking the requested level for equality against each level's
     * stored `protocolLevel`, in declaration order. Any level that matches none of the four falls
     * through to the base class implementation. Unlike `getLevel`, this path does not throw for
     * unknown numbers.
     */
    override fun getLevelTitleAbbr(
        protocolLevel: ProtocolLevel,
        strings: StringResources,
    ): String = when (protocolLevel) {
        // Each branch casts `strings` to `DefaultStringResources` before reading a field. If it is
        // passed any other `StringResources` implementation, a matched level throws
        // `ClassCastException`. Only the `else` branch works without the cast.
        groundForceTiming.protocolLevel -> (strings as DefaultStringResources).groundForceTiming
        // Level 2 maps to the lateral force abbreviation through the same cast as the branch
        // above.
        lateralForce.protocolLevel -> (strings as DefaultStringResources).lateralForce
        // Level 3 maps to the torque abbreviation through the same cast.
        torque.protocolLevel -> (strings as DefaultStringResources).torque
        // Level 4 maps to the vertical force abbreviation through the same cast. A fifth level
        // would need its own branch here, or it would fall through to the base text.
        verticalForce.protocolLevel -> (strings as DefaultStringResources).verticalForce
        else -> super.getLevelTitleAbbr(protocolLevel, strings)
    }

    /**
     * Only level 1 counts as free. Every other value returns true, including numbers that
     * `getLevel` would reject, so `ProtocolLevel(7)` is reported as premium rather than as
     * invalid.
     */
    override fun isPremium(
        protocolLevel: ProtocolLevel,
    ): Boolean = protocolLevel != groundForceTiming.protocolLevel

    /**
     * Returns null for every level and position combination. For this protocol, video timing is
     * carried only by each item's own `videoPlaybackDetails`, and the club speed position argument
     * is ignored.
     */
    override fun getVideoPlaybackDetails(
        protocolLevel: ProtocolLevel,
        clubSpeedProtocolPositionType: ClubSpeedProtocolPositionType,
    ): VideoPlaybackDetails? = null
}
