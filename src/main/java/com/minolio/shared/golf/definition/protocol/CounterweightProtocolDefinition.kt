/*
 * Defines the counterweight training protocol as three levels. Each level holds three stance
 * positions followed by a shared max-out position, and every position swings the counter-weight
 * club. The level list is built once, when the object is first initialised, and getLevel reads it
 * back by turning the 1-based level number into a list index. getVideoPlaybackDetails maps each
 * level and position pair to a time window in that level's instruction video. It returns null for
 * any pair that the level does not list, and for any level outside 1 to 3. isPremium treats every
 * level except 1 as premium.
 */
package com.minolio.shared.golf.definition.protocol

import com.minolio.shared.golf.definition.cycle.ProtocolDefinition
import com.minolio.shared.golf.definition.cycle.ProtocolDefinitionItem.ClubSwings
import com.minolio.shared.golf.definition.cycle.ProtocolDefinitionItem.SwingPosition
import com.minolio.shared.golf.definition.cycle.ProtocolDefinitionLevel
import com.minolio.shared.golf.domain.VideoPlaybackDetails
import com.minolio.shared.golf.inline.ProtocolLevel
import com.minolio.shared.golf.resources.video.VideoItems
import com.minolio.shared.golf.type.ClubSpeedProtocolPositionType
import com.minolio.shared.golf.type.ClubWeightType
import com.minolio.shared.golf.type.EquipmentType
import com.minolio.shared.golf.type.ProtocolDefinitionType
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

object CounterweightProtocolDefinition : ProtocolDefinition(ProtocolDefinitionType.COUNTERWEIGHT) {

    /**
     * The order of the adds below fixes the index of each level: level 1 is at index 0, level 2 at
     * index 1 and level 3 at index 2. getLevel depends on that order, so a new level must be
     * appended in numeric sequence.
     */
    override val levels: List<ProtocolDefinitionLevel> = buildList {
        // This single instance, holding the dominant swing and then the non-dominant swing, is
        // shared by every non-max-out position of all three levels.
        val clubSwings = ClubSwings(
            clubWeightType = ClubWeightType.COUNTER_WEIGHT,
            swings = buildList {
                add(defaultDomSwing)
                add(defaultNonDomSwing)
            }
        )
        // Same as clubSwings, except that defaultNonDomSwingWithBreak replaces the second swing.
        val clubBreakSwings = ClubSwings(
            clubWeightType = ClubWeightType.COUNTER_WEIGHT,
            swings = buildList {
                add(defaultDomSwing)
                add(defaultNonDomSwingWithBreak)
            }
        )

        // Holds only the dominant swing, so the max-out position has no non-dominant set.
        val maxoutClubSwings = ClubSwings(
            clubWeightType = ClubWeightType.COUNTER_WEIGHT,
            swings = buildList {
                add(defaultDomSwing)
            }
        )

        // One shared object that is appended as the last item of each level, after that level's
        // three positions.
        val maxout = SwingPosition(
            position = ClubSpeedProtocolPositionType.MAX_OUT,
            clubSwings = listOf(maxoutClubSwings)
        )

        // Level 1 positions. Each one carries the plain swing set and then the break swing set, in
        // that order.
        val normalPositions = listOf(
            SwingPosition(
                position = ClubSpeedProtocolPositionType.NORMAL_STANCE,
                clubSwings = listOf(clubSwings, clubBreakSwings)
            ),
            SwingPosition(
                position = ClubSpeedProtocolPositionType.NARROW_STANCE,
                clubSwings = listOf(clubSwings, clubBreakSwings)
            ),
            SwingPosition(
                position = ClubSpeedProtocolPositionType.STEP_CHANGE,
                clubSwings = listOf(clubSwings, clubBreakSwings)
            )
        )

        // Level 2 keeps NORMAL_STANCE and replaces the other two level 1 positions with
        // HORIZONTAL_SWING and HEAL_STOMP.
        val levelIIPositions = listOf(
            SwingPosition(
                position = ClubSpeedProtocolPositionType.NORMAL_STANCE,
                clubSwings = listOf(clubSwings, clubBreakSwings)
            ),
            SwingPosition(
                position = ClubSpeedProtocolPositionType.HORIZONTAL_SWING,
                clubSwings = listOf(clubSwings, clubBreakSwings)
            ),
            SwingPosition(
                position = ClubSpeedProtocolPositionType.HEAL_STOMP,
                clubSwings = listOf(clubSwings, clubBreakSwings)
            )
        )

        // Level 3 keeps NORMAL_STANCE and adds TRAIL_LEG_BACK and DOUBLE_STEP.
        val levelIIIPositions = listOf(
            SwingPosition(
                position = ClubSpeedProtocolPositionType.NORMAL_STANCE,
                clubSwings = listOf(clubSwings, clubBreakSwings)
            ),
            SwingPosition(
                position = ClubSpeedProtocolPositionType.TRAIL_LEG_BACK,
                clubSwings = listOf(clubSwings, clubBreakSwings)
            ),
            SwingPosition(
                position = ClubSpeedProtocolPositionType.DOUBLE_STEP,
                clubSwings = listOf(clubSwings, clubBreakSwings)
            )
        )

        // The first add puts level 1 at index 0, which matches getLevel's value minus 1.
        add(
            ProtocolDefinitionLevel(
                protocolLevel = ProtocolLevel(1),
                items = buildList {
                    addAll(normalPositions)
                    add(maxout)
                }
            )
        )
        // Becomes index 1 and holds four items: three positions plus maxout.
        add(
            ProtocolDefinitionLevel(
                protocolLevel = ProtocolLevel(2),
                items = buildList {
                    addAll(levelIIPositions)
                    add(maxout)
                }
            )
        )
        // Becomes index 2. A ProtocolLevel(4) would find no entry here.
        add(
            ProtocolDefinitionLevel(
                protocolLevel = ProtocolLevel(3),
                items = buildList {
                    addAll(levelIIIPositions)
                    add(maxout)
                }
            )
        )
    }

    /**
     * Unlike levels, this getter builds a new one-element list on every read.
     */
    override val equipmentList: List<EquipmentType>
        get() = buildList { add(EquipmentType.SUPERSPEED_C_CLUB) }

    /**
     * Only level 1 is free. Any other value, including 0 or a level number with no definition,
     * returns true.
     */
    override fun isPremium(protocolLevel: ProtocolLevel): Boolean {
        return protocolLevel.value != 1
    }

    override fun getVideoPlaybackDetails(
        protocolLevel: ProtocolLevel,
        clubSpeedProtocolPositionType: ClubSpeedProtocolPositionType
    ): VideoPlaybackDetails? {
        val level = protocolLevel.value
        // Within each level the windows are contiguous: each end time equals the next start time.
        // For example, level 1 runs from 0:34 to 3:37 in four back-to-back clips.
        return when (level) {
            1 -> when (clubSpeedProtocolPositionType) {
                // This window runs from 0:34 to 1:23, which is 49 seconds of the level 1 video.
                ClubSpeedProtocolPositionType.NORMAL_STANCE -> VideoPlaybackDetails(
                    videoItem = VideoItems.counterweightLevel1,
                    startTime = (0.minutes + 34.seconds),
                    endTime = (1.minutes + 23.seconds),
                )

                ClubSpeedProtocolPositionType.NARROW_STANCE -> VideoPlaybackDetails(
                    videoItem = VideoItems.counterweightLevel1,
                    startTime = (1.minutes + 23.seconds),
                    endTime = (2.minutes + 18.seconds),
                )

                ClubSpeedProtocolPositionType.STEP_CHANGE -> VideoPlaybackDetails(
                    videoItem = VideoItems.counterweightLevel1,
                    startTime = (2.minutes + 18.seconds),
                    endTime = (3.minutes + 3.seconds),
                )

                // Max-out is always the last window of its level's video, matching its place as
                // the last item in each level.
                ClubSpeedProtocolPositionType.MAX_OUT -> VideoPlaybackDetails(
                    videoItem = VideoItems.counterweightLevel1,
                    startTime = (3.minutes + 3.seconds),
                    endTime = (3.minutes + 37.seconds),
                )

                else -> null
            }

            // Level 2 covers exactly the four positions that level 2 lists. A level 1-only
            // position such as NARROW_STANCE reaches the else branch and gets null.
            2 -> when (clubSpeedProtocolPositionType) {
                ClubSpeedProtocolPositionType.NORMAL_STANCE -> VideoPlaybackDetails(
                    videoItem = VideoItems.counterweightLevel2,
                    startTime = (0.minutes + 30.seconds),
                    endTime = (0.minutes + 54.seconds),
                )

                ClubSpeedProtocolPositionType.HORIZONTAL_SWING -> VideoPlaybackDetails(
                    videoItem = VideoItems.counterweightLevel2,
                    startTime = (0.minutes + 54.seconds),
                    endTime = (1.minutes + 41.seconds),
                )

                ClubSpeedProtocolPositionType.HEAL_STOMP -> VideoPlaybackDetails(
                    videoItem = VideoItems.counterweightLevel2,
                    startTime = (1.minutes + 41.seconds),
                    endTime = (2.minutes + 26.seconds),
                )

                ClubSpeedProtocolPositionType.MAX_OUT -> VideoPlaybackDetails(
                    videoItem = VideoItems.counterweightLevel2,
                    startTime = (2.minutes + 26.seconds),
                    endTime = (2.minutes + 58.seconds),
                )

                else -> null
            }

            // Level 3 uses its own video, starting at 0:25 and ending at 3:07.
            3 -> when (clubSpeedProtocolPositionType) {
                ClubSpeedProtocolPositionType.NORMAL_STANCE -> VideoPlaybackDetails(
                    videoItem = VideoItems.counterweightLevel3,
                    startTime = (0.minutes + 25.seconds),
                    endTime = (1.minutes + 8.seconds),
                )

                ClubSpeedProtocolPositionType.TRAIL_LEG_BACK -> VideoPlaybackDetails(
                    videoItem = VideoItems.counterweightLevel3,
                    startTime = (1.minutes + 8.seconds),
                    endTime = (1.minutes + 46.seconds),
                )

                ClubSpeedProtocolPositionType.DOUBLE_STEP -> VideoPlaybackDetails(
                    videoItem = VideoItems.counterweightLevel3,
                    startTime = (1.minutes + 46.seconds),
                    endTime = (2.minutes + 44.seconds),
                )

                ClubSpeedProtocolPositionType.MAX_OUT -> VideoPlaybackDetails(
                    videoItem = VideoItems.counterweightLevel3,
                    startTime = (2.minutes + 44.seconds),
                    endTime = (3.minutes + 7.seconds),
                )

                else -> null
            }

            else -> null
        }
    }

    // Protocol levels are 1-based, the list is 0-based.
    override fun getLevel(protocolLevel: ProtocolLevel): ProtocolDefinitionLevel {
        // A value outside 1 to 3 gives an index outside the list and throws. For example,
        // ProtocolLevel(0) becomes index -1 and ProtocolLevel(4) becomes index 3, and both throw
        // IndexOutOfBoundsException.
        return levels[protocolLevel.value - 1]
    }
}
