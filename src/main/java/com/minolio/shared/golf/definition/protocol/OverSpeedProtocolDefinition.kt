/*
 * Defines the overspeed training protocol as five fixed levels. Each level is an ordered list of
 * swing positions, each position holds club-weight groups, and each group lists the swings to
 * perform. The five level trees are built once, in private properties, when the object is first
 * initialized, and are then collected into levels, which the overridden lookups read. getLevel and
 * isPremium take a ProtocolLevel whose value counts from 1. getVideoPlaybackDetails maps that same
 * level value plus a position to a time window inside that level's own video, and equipmentList
 * names the overspeed club systems that go with the protocol.
 */
package com.minolio.shared.golf.definition.protocol

import com.minolio.shared.golf.definition.cycle.ProtocolDefinition
import com.minolio.shared.golf.definition.cycle.ProtocolDefinitionItem.ClubSwings
import com.minolio.shared.golf.definition.cycle.ProtocolDefinitionItem.Swing
import com.minolio.shared.golf.definition.cycle.ProtocolDefinitionItem.SwingPosition
import com.minolio.shared.golf.definition.cycle.ProtocolDefinitionLevel
import com.minolio.shared.golf.domain.VideoPlaybackDetails
import com.minolio.shared.golf.inline.ProtocolLevel
import com.minolio.shared.golf.resources.video.VideoItems
import com.minolio.shared.golf.type.ClubSpeedProtocolPositionType
import com.minolio.shared.golf.type.ClubWeightType
import com.minolio.shared.golf.type.EquipmentType
import com.minolio.shared.golf.type.ProtocolDefinitionType
import com.minolio.shared.golf.type.ShotSideType
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

/**
 * Passes the OVERSPEED type to the base class; as a Kotlin object, its level trees are built only
 * once per process and shared by every caller.
 */
object OverSpeedProtocolDefinition : ProtocolDefinition(ProtocolDefinitionType.OVERSPEED) {
    /**
     * The run block keeps the light, medium and heavy groups and the positions local, so only the
     * finished ProtocolDefinitionLevel is stored; levels 2 to 5 repeat this block and build their
     * own group instances.
     */
    private val level1 = run {
        // The light and heavy groups pair the default dominant swing with the plain non-dominant
        // default, while medium swaps in the non-dominant variant with a break; all five levels
        // repeat this same pattern.
        val light = ClubSwings(
            ClubWeightType.LIGHT,
            listOf(
                defaultDomSwing,
                defaultNonDomSwing
            )
        )
        val medium = ClubSwings(
            ClubWeightType.MEDIUM,
            listOf(
                defaultDomSwing,
                defaultNonDomSwingWithBreak
            )
        )
        val heavy = ClubSwings(
            ClubWeightType.HEAVY,
            listOf(
                defaultDomSwing,
                defaultNonDomSwing
            )
        )
        // The same three group instances are reused by every three-weight position in this level,
        // so those positions prescribe identical swings and differ only in their position type.
        val normalStance = SwingPosition(ClubSpeedProtocolPositionType.NORMAL_STANCE, listOf(light, medium, heavy))
        val stepChange = SwingPosition(ClubSpeedProtocolPositionType.STEP_CHANGE, listOf(light, medium, heavy))
        // Max out holds only the light club with a single dominant swing, unlike the three-weight
        // positions before it; every level ends with this same position.
        val maxOut = SwingPosition(ClubSpeedProtocolPositionType.MAX_OUT, listOf(
            ClubSwings(
                ClubWeightType.LIGHT,
                listOf(
                    defaultDomSwing
                )
            )
        ))
        // The list keeps the positions in order, and level 1's video windows follow the same order
        // with rising start times: 0:46, 2:03, then 3:29.
        ProtocolDefinitionLevel(ProtocolLevel(1), listOf(normalStance, stepChange, maxOut))
    }
    private val level2 = run {
        val light = ClubSwings(
            ClubWeightType.LIGHT,
            listOf(
                defaultDomSwing,
                defaultNonDomSwing
            )
        )
        val medium = ClubSwings(
            ClubWeightType.MEDIUM,
            listOf(
                defaultDomSwing,
                defaultNonDomSwingWithBreak
            )
        )
        val heavy = ClubSwings(
            ClubWeightType.HEAVY,
            listOf(
                defaultDomSwing,
                defaultNonDomSwing
            )
        )
        val normalStance = SwingPosition(ClubSpeedProtocolPositionType.NORMAL_STANCE, listOf(light, medium, heavy))
        // Level 2 inserts step back between normal stance and step change, which gives it four
        // positions instead of three.
        val stepBack = SwingPosition(ClubSpeedProtocolPositionType.STEP_BACK, listOf(light, medium, heavy))
        val stepChange = SwingPosition(ClubSpeedProtocolPositionType.STEP_CHANGE, listOf(light, medium, heavy))
        val maxOut = SwingPosition(
            ClubSpeedProtocolPositionType.MAX_OUT, listOf(
                ClubSwings(
                    ClubWeightType.LIGHT,
                    listOf(
                        defaultDomSwing
                    )
                )
            )
        )
        ProtocolDefinitionLevel(ProtocolLevel(2), listOf(normalStance, stepBack, stepChange, maxOut))
    }
    private val level3 = run {
        val light = ClubSwings(
            ClubWeightType.LIGHT,
            listOf(
                defaultDomSwing,
                defaultNonDomSwing
            )
        )
        val medium = ClubSwings(
            ClubWeightType.MEDIUM,
            listOf(
                defaultDomSwing,
                defaultNonDomSwingWithBreak
            )
        )
        val heavy = ClubSwings(
            ClubWeightType.HEAVY,
            listOf(
                defaultDomSwing,
                defaultNonDomSwing
            )
        )
        val normalStance = SwingPosition(ClubSpeedProtocolPositionType.NORMAL_STANCE, listOf(light, medium, heavy))
        // Level 3 drops the step positions and uses HEAL_STOMP and DOUBLE_STEP as its middle
        // positions, keeping normal stance first and max out last.
        val healStomp = SwingPosition(ClubSpeedProtocolPositionType.HEAL_STOMP, listOf(light, medium, heavy))
        val doubleStep = SwingPosition(ClubSpeedProtocolPositionType.DOUBLE_STEP, listOf(light, medium, heavy))
        val maxOut = SwingPosition(
            ClubSpeedProtocolPositionType.MAX_OUT, listOf(
                ClubSwings(
                    ClubWeightType.LIGHT,
                    listOf(
                        defaultDomSwing
                    )
                )
            )
        )
        ProtocolDefinitionLevel(ProtocolLevel(3), listOf(normalStance, healStomp, doubleStep, maxOut))
    }
    private val level4 = run {
        val light = ClubSwings(
            ClubWeightType.LIGHT,
            listOf(
                defaultDomSwing,
                defaultNonDomSwing
            )
        )
        val medium = ClubSwings(
            ClubWeightType.MEDIUM,
            listOf(
                defaultDomSwing,
                defaultNonDomSwingWithBreak
            )
        )
        val heavy = ClubSwings(
            ClubWeightType.HEAVY,
            listOf(
                defaultDomSwing,
                defaultNonDomSwing
            )
        )
        val normalStance = SwingPosition(ClubSpeedProtocolPositionType.NORMAL_STANCE, listOf(light, medium, heavy))
        val doubleStep = SwingPosition(ClubSpeedProtocolPositionType.DOUBLE_STEP, listOf(light, medium, heavy))
        // Sprint is the only position built with explicit swings rather than the shared groups.
        // Each weight gets one dominant Swing with 5 as its second argument. Only the medium swing
        // passes non-null values, 60 and 90, for the last two arguments; the light and heavy
        // swings pass null.
        val sprint = SwingPosition(
            ClubSpeedProtocolPositionType.SPRINT, listOf(
                ClubSwings(
                    ClubWeightType.LIGHT,
                    listOf(
                        Swing(ShotSideType.DOMINANT, 5, null, null)
                    )
                ),
                ClubSwings(
                    ClubWeightType.MEDIUM,
                    listOf(
                        Swing(ShotSideType.DOMINANT, 5, 60, 90)
                    )
                ),
                ClubSwings(
                    ClubWeightType.HEAVY,
                    listOf(
                        Swing(ShotSideType.DOMINANT, 5, null, null)
                    )
                )
            )
        )

        val maxOut = SwingPosition(
            ClubSpeedProtocolPositionType.MAX_OUT, listOf(
                ClubSwings(
                    ClubWeightType.LIGHT,
                    listOf(
                        defaultDomSwing
                    )
                )
            )
        )
        // Level 4 keeps double step from level 3 and inserts sprint before max out.
        ProtocolDefinitionLevel(ProtocolLevel(4), listOf(normalStance, doubleStep, sprint, maxOut))
    }
    private val level5 = run {
        val light = ClubSwings(
            ClubWeightType.LIGHT,
            listOf(
                defaultDomSwing,
                defaultNonDomSwing
            )
        )
        val medium = ClubSwings(
            ClubWeightType.MEDIUM,
            listOf(
                defaultDomSwing,
                defaultNonDomSwingWithBreak
            )
        )
        val heavy = ClubSwings(
            ClubWeightType.HEAVY,
            listOf(
                defaultDomSwing,
                defaultNonDomSwing
            )
        )
        val normalStance = SwingPosition(ClubSpeedProtocolPositionType.NORMAL_STANCE, listOf(light, medium, heavy))
        // Level 5 uses WIND_UP and HAPPY_GILMORE as its middle positions and, like levels 2 to 4,
        // ends up with four positions.
        val windUp = SwingPosition(ClubSpeedProtocolPositionType.WIND_UP, listOf(light, medium, heavy))
        val happyGilmore = SwingPosition(ClubSpeedProtocolPositionType.HAPPY_GILMORE, listOf(light, medium, heavy))
        val maxOut = SwingPosition(
            ClubSpeedProtocolPositionType.MAX_OUT, listOf(
                ClubSwings(
                    ClubWeightType.LIGHT,
                    listOf(
                        defaultDomSwing
                    )
                )
            )
        )
        ProtocolDefinitionLevel(ProtocolLevel(5), listOf(normalStance, windUp, happyGilmore, maxOut))
    }
    /**
     * This must be declared after level1 to level5, because Kotlin runs property initializers in
     * source order; declared earlier, it would capture those properties before they are assigned,
     * as nulls. Index i holds level i+1, which getLevel depends on.
     */
    override val levels = listOf(level1, level2, level3, level4, level5)

    /**
     * Returns the tree for a 1-based level number by subtracting one to index levels, so
     * ProtocolLevel(4) reads index 3, which is level4. A value outside 1 to 5 makes List.get throw
     * IndexOutOfBoundsException, unlike getVideoPlaybackDetails, which returns null for such
     * values.
     */
    override fun getLevel(protocolLevel: ProtocolLevel): ProtocolDefinitionLevel {
        return levels[protocolLevel.value - 1]
    }

    /**
     * Only level 1 is free; every other value counts as premium, including values that have no
     * level, such as 0 or 6.
     */
    override fun isPremium(protocolLevel: ProtocolLevel): Boolean {
        return protocolLevel.value != 1
    }

    /**
     * Picks a window of the level's own video by matching the level value first and then the
     * position type. It returns null for an unknown level or for a position that the level does
     * not contain. For example, level 4 with SPRINT gives overspeedLevel4 from 2:04 to 3:03, while
     * level 1 with SPRINT falls to the inner else and yields null.
     */
    override fun getVideoPlaybackDetails(
        protocolLevel: ProtocolLevel,
        clubSpeedProtocolPositionType: ClubSpeedProtocolPositionType
    ): VideoPlaybackDetails? {
        // Each level branch covers exactly the positions in that level's tree, so a position added
        // to a level also needs a case here, or its video lookup returns null. Times are minutes
        // plus seconds as Durations; for example, 2.minutes + 3.seconds is 123 seconds.
        return when (protocolLevel.value) {
            1 -> {
                when (clubSpeedProtocolPositionType) {
                    ClubSpeedProtocolPositionType.NORMAL_STANCE -> {
                        // This window starts 46 seconds into overspeedLevel1 and runs 77 seconds,
                        // to 2:03 (123 s minus 46 s).
                        VideoPlaybackDetails(
                            videoItem = VideoItems.overspeedLevel1,
                            startTime = 0.minutes + 46.seconds,
                            endTime = 2.minutes + 3.seconds
                        )
                    }
                    // Starts exactly where the normal stance window ends, so the two windows share
                    // the 2:03 boundary.
                    ClubSpeedProtocolPositionType.STEP_CHANGE -> {
                        VideoPlaybackDetails(
                            videoItem = VideoItems.overspeedLevel1,
                            startTime = 2.minutes + 3.seconds,
                            endTime = 3.minutes + 28.seconds
                        )
                    }
                    // Starts at 3:29, one second after step change ends at 3:28, and runs 29
                    // seconds, to 3:58.
                    ClubSpeedProtocolPositionType.MAX_OUT -> {
                        VideoPlaybackDetails(
                            videoItem = VideoItems.overspeedLevel1,
                            startTime = 3.minutes + 29.seconds,
                            endTime = 3.minutes + 58.seconds
                        )
                    }
                    else -> null
                }
            }
            // Level 2 has four windows, matching its four positions and following the same order
            // as level2's list.
            2 -> {
                when (clubSpeedProtocolPositionType) {
                    ClubSpeedProtocolPositionType.NORMAL_STANCE -> {
                        VideoPlaybackDetails(
                            videoItem = VideoItems.overspeedLevel2,
                            startTime = 0.minutes + 33.seconds,
                            endTime = 1.minutes + 28.seconds
                        )
                    }
                    // At 70 seconds, from 1:29 to 2:39, this is the longest window in level 2; the
                    // others run 55, 43 and 26 seconds.
                    ClubSpeedProtocolPositionType.STEP_BACK -> {
                        VideoPlaybackDetails(
                            videoItem = VideoItems.overspeedLevel2,
                            startTime = 1.minutes + 29.seconds,
                            endTime = 2.minutes + 39.seconds
                        )
                    }
                    ClubSpeedProtocolPositionType.STEP_CHANGE -> {
                        VideoPlaybackDetails(
                            videoItem = VideoItems.overspeedLevel2,
                            startTime = 2.minutes + 39.seconds,
                            endTime = 3.minutes + 22.seconds
                        )
                    }
                    ClubSpeedProtocolPositionType.MAX_OUT -> {
                        VideoPlaybackDetails(
                            videoItem = VideoItems.overspeedLevel2,
                            startTime = 3.minutes + 22.seconds,
                            endTime = 3.minutes + 48.seconds
                        )
                    }
                    else -> null
                }
            }
            // Level 3 matches HEAL_STOMP and DOUBLE_STEP, so STEP_CHANGE or STEP_BACK with level 3
            // returns null, even though levels 1 and 2 have windows for them.
            3 -> {
                when (clubSpeedProtocolPositionType) {
                    ClubSpeedProtocolPositionType.NORMAL_STANCE -> {
                        VideoPlaybackDetails(
                            videoItem = VideoItems.overspeedLevel3,
                            startTime = 0.minutes + 44.seconds,
                            endTime = 1.minutes + 33.seconds
                        )
                    }
                    ClubSpeedProtocolPositionType.HEAL_STOMP -> {
                        VideoPlaybackDetails(
                            videoItem = VideoItems.overspeedLevel3,
                            startTime = 1.minutes + 34.seconds,
                            endTime = 2.minutes + 45.seconds
                        )
                    }
                    ClubSpeedProtocolPositionType.DOUBLE_STEP -> {
                        VideoPlaybackDetails(
                            videoItem = VideoItems.overspeedLevel3,
                            startTime = 2.minutes + 46.seconds,
                            endTime = 3.minutes + 57.seconds
                        )
                    }
                    ClubSpeedProtocolPositionType.MAX_OUT -> {
                        VideoPlaybackDetails(
                            videoItem = VideoItems.overspeedLevel3,
                            startTime = 3.minutes + 58.seconds,
                            endTime = 4.minutes + 21.seconds
                        )
                    }
                    else -> null
                }
            }
            // DOUBLE_STEP also appears in level 3, but here it maps to a different video item and
            // window, because each level branch points at its own video.
            4 -> {
                when (clubSpeedProtocolPositionType) {
                    ClubSpeedProtocolPositionType.NORMAL_STANCE -> {
                        VideoPlaybackDetails(
                            videoItem = VideoItems.overspeedLevel4,
                            startTime = 0.minutes + 28.seconds,
                            endTime = 1.minutes + 20.seconds
                        )
                    }
                    ClubSpeedProtocolPositionType.DOUBLE_STEP -> {
                        VideoPlaybackDetails(
                            videoItem = VideoItems.overspeedLevel4,
                            startTime = 1.minutes + 21.seconds,
                            endTime = 2.minutes + 4.seconds
                        )
                    }
                    // Sprint's window, 2:04 to 3:03, begins exactly where double step ends, and
                    // max out then starts one second later, at 3:04.
                    ClubSpeedProtocolPositionType.SPRINT -> {
                        VideoPlaybackDetails(
                            videoItem = VideoItems.overspeedLevel4,
                            startTime = 2.minutes + 4.seconds,
                            endTime = 3.minutes + 3.seconds
                        )
                    }
                    ClubSpeedProtocolPositionType.MAX_OUT -> {
                        VideoPlaybackDetails(
                            videoItem = VideoItems.overspeedLevel4,
                            startTime = 3.minutes + 4.seconds,
                            endTime = 3.minutes + 30.seconds
                        )
                    }
                    else -> null
                }
            }
            // Level 5's windows run back to back from 0:52 to 3:50, with each end time reused as
            // the next start.
            5 -> {
                when (clubSpeedProtocolPositionType) {
                    ClubSpeedProtocolPositionType.NORMAL_STANCE -> {
                        VideoPlaybackDetails(
                            videoItem = VideoItems.overspeedLevel5,
                            startTime = 0.minutes + 52.seconds,
                            endTime = 1.minutes + 40.seconds
                        )
                    }

                    ClubSpeedProtocolPositionType.WIND_UP -> {
                        VideoPlaybackDetails(
                            videoItem = VideoItems.overspeedLevel5,
                            startTime = 1.minutes + 40.seconds,
                            endTime = 2.minutes + 36.seconds
                        )
                    }

                    ClubSpeedProtocolPositionType.HAPPY_GILMORE -> {
                        VideoPlaybackDetails(
                            videoItem = VideoItems.overspeedLevel5,
                            startTime = 2.minutes + 36.seconds,
                            endTime = 3.minutes + 28.seconds
                        )
                    }

                    // At 22 seconds, from 3:28 to 3:50, max out is the shortest window in level 5;
                    // the other three run 48, 56 and 52 seconds.
                    ClubSpeedProtocolPositionType.MAX_OUT -> {
                        VideoPlaybackDetails(
                            videoItem = VideoItems.overspeedLevel5,
                            startTime = 3.minutes + 28.seconds,
                            endTime = 3.minutes + 50.seconds
                        )
                    }
                    else -> null
                }
            }
            else -> null
        }
    }

    /**
     * This is a getter rather than a stored value, so each read builds a new seven-element list,
     * and two reads are equal in content but are distinct instances. The entries keep the order
     * written here.
     */
    override val equipmentList: List<EquipmentType> get() {
        return listOf(
            EquipmentType.MENS_OVERSPEED_SYSTEM,
            EquipmentType.WOMENS_OVERSPEED_SYSTEM,
            EquipmentType.SENIOR_OVERSPEED_SYSTEM,
            EquipmentType.LONG_DRIVE_OVERSPEED_SYSTEM,
            EquipmentType.JUNIOR_OVERSPEED_SYSTEM,
            EquipmentType.ALL_STAR_OVERSPEED_SYSTEM,
            EquipmentType.PEE_WEE_OVERSPEED_SYSTEM
        )
    }
}
