/*
 * Describes the warm-up protocol as a singleton holding three fixed levels of exercise steps. Each
 * step has lambdas for its name, description and card values, each of which picks a property from
 * the object passed as `it`. Most steps also carry a start/end window into a level-wide video. The
 * `levels` list holds the levels in the order dynamic, level 1, level 2, so `getLevel` can index
 * it directly by a level's numeric value. Premium gating and the title abbreviation both compare a
 * requested level with the dynamic level's `ProtocolLevel`. Per-position video lookup always
 * returns null here.
 */
package com.minolio.shared.golf.definition.protocol

import com.minolio.shared.golf.definition.cycle.CardItem
import com.minolio.shared.golf.definition.cycle.ProtocolDefinition
import com.minolio.shared.golf.definition.cycle.ProtocolDefinitionItem
import com.minolio.shared.golf.definition.cycle.ProtocolDefinitionLevel
import com.minolio.shared.golf.domain.VideoPlaybackDetails
import com.minolio.shared.golf.inline.ProtocolLevel
import com.minolio.shared.golf.resources.strings.StringResources
import com.minolio.shared.golf.resources.strings.locales.DefaultStringResources
import com.minolio.shared.golf.resources.video.VideoItems
import com.minolio.shared.golf.type.ClubSpeedProtocolPositionType
import com.minolio.shared.golf.type.ProtocolDefinitionType
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * As a Kotlin `object`, this is built once on first access, and its properties are initialized in
 * declaration order. The three level properties are declared before `levels`, so they are already
 * set when `levels` is built. Moving them below `levels` would leave nulls in that list during
 * initialization. `WARM_UP` is passed to the base class as this definition's type.
 */
object WarmUpProtocolDefinition : ProtocolDefinition(
    ProtocolDefinitionType.WARM_UP
) {
    /**
     * This is the only public level, and `isPremium` and `getLevelTitleAbbr` both compare against
     * its `protocolLevel`. The ids 0 to 10 match list positions. The video windows run back to
     * back in `VideoItems.dynamicWarmup`, with each `endTime` equal to the next `startTime`. For
     * example, item 0 runs 0:27–1:46 and item 1 runs 1:46–2:29, so items 0–9 together cover 0:27
     * to 7:16. Item 10 omits `videoPlaybackDetails`, so it takes that parameter's default. Card
     * values are plain strings such as "6/side", so they are shown as text rather than parsed as
     * numbers.
     */
    val dynamic = ProtocolDefinitionLevel(
        protocolLevel = ProtocolLevel(0),
        items = listOf(
            ProtocolDefinitionItem.Item(
                id = 0,
                name = { it.ankleRocking },
                desc = { it.ankleRockingDesc },
                cardItems = listOf(
                    CardItem(title = { it.reps }, value = { "5" }),
                    CardItem(title = { it.positions }, value = { "4" })
                ),
                videoPlaybackDetails = VideoPlaybackDetails(
                    videoItem = VideoItems.dynamicWarmup,
                    startTime = 0.toDuration(DurationUnit.MINUTES) + 27.toDuration(DurationUnit.SECONDS),
                    endTime = 1.toDuration(DurationUnit.MINUTES) + 46.toDuration(DurationUnit.SECONDS)
                ),
            ),
            ProtocolDefinitionItem.Item(
                id = 1,
                name = { it.clockTaps },
                desc = { it.clockTapsDesc },
                cardItems = listOf(
                    CardItem(title = { it.reps }, value = { "3" }),
                    CardItem(title = { it.sets }, value = { "2" })
                ),
                videoPlaybackDetails = VideoPlaybackDetails(
                    videoItem = VideoItems.dynamicWarmup,
                    startTime = 1.toDuration(DurationUnit.MINUTES) + 46.toDuration(DurationUnit.SECONDS),
                    endTime = 2.toDuration(DurationUnit.MINUTES) + 29.toDuration(DurationUnit.SECONDS)
                ),
            ),
            ProtocolDefinitionItem.Item(
                id = 2,
                name = { it.torqueTwists },
                desc = { it.torqueTwistsDesc },
                cardItems = listOf(
                    CardItem(title = { it.reps }, value = { "5" }),
                    CardItem(title = { it.sets }, value = { "2" })
                ),
                videoPlaybackDetails = VideoPlaybackDetails(
                    videoItem = VideoItems.dynamicWarmup,
                    startTime = 2.toDuration(DurationUnit.MINUTES) + 29.toDuration(DurationUnit.SECONDS),
                    endTime = 2.toDuration(DurationUnit.MINUTES) + 58.toDuration(DurationUnit.SECONDS)
                ),
            ),
            ProtocolDefinitionItem.Item(
                id = 3,
                name = { it.hipTwisters },
                desc = { it.hipTwistersWarmUpDesc },
                cardItems = listOf(
                    CardItem(title = { it.reps }, value = { "5" }),
                    CardItem(title = { it.sets }, value = { "2" })
                ),
                videoPlaybackDetails = VideoPlaybackDetails(
                    videoItem = VideoItems.dynamicWarmup,
                    startTime = 2.toDuration(DurationUnit.MINUTES) + 58.toDuration(DurationUnit.SECONDS),
                    endTime = 3.toDuration(DurationUnit.MINUTES) + 34.toDuration(DurationUnit.SECONDS)
                ),
            ),
            ProtocolDefinitionItem.Item(
                id = 4,
                name = { it.singleArmRows },
                desc = { it.singleArmRowsDesc },
                cardItems = listOf(
                    CardItem(title = { it.reps }, value = { "6" }),
                    CardItem(title = { it.sets }, value = { "2" })
                ),
                videoPlaybackDetails = VideoPlaybackDetails(
                    videoItem = VideoItems.dynamicWarmup,
                    startTime = 3.toDuration(DurationUnit.MINUTES) + 34.toDuration(DurationUnit.SECONDS),
                    endTime = 4.toDuration(DurationUnit.MINUTES) + 0.toDuration(DurationUnit.SECONDS)
                ),
            ),
            ProtocolDefinitionItem.Item(
                id = 5,
                name = { it.wTurns },
                desc = { it.wTurnsDesc },
                cardItems = listOf(
                    CardItem(title = { it.reps }, value = { "6/side" }),
                    CardItem(title = { it.positions }, value = { "2" })
                ),
                videoPlaybackDetails = VideoPlaybackDetails(
                    videoItem = VideoItems.dynamicWarmup,
                    startTime = 4.toDuration(DurationUnit.MINUTES) + 0.toDuration(DurationUnit.SECONDS),
                    endTime = 4.toDuration(DurationUnit.MINUTES) + 27.toDuration(DurationUnit.SECONDS)
                ),
            ),
            ProtocolDefinitionItem.Item(
                id = 6,
                name = { it.clubRaises },
                desc = { it.clubRaisesDesc },
                cardItems = listOf(
                    CardItem(title = { it.reps }, value = { "5" }),
                    CardItem(title = { it.sets }, value = { "1" })
                ),
                videoPlaybackDetails = VideoPlaybackDetails(
                    videoItem = VideoItems.dynamicWarmup,
                    startTime = 4.toDuration(DurationUnit.MINUTES) + 27.toDuration(DurationUnit.SECONDS),
                    endTime = 4.toDuration(DurationUnit.MINUTES) + 58.toDuration(DurationUnit.SECONDS)
                ),
            ),
            ProtocolDefinitionItem.Item(
                id = 7,
                name = { it.clubPushesPulls },
                desc = { it.clubPushesPullsDesc },
                cardItems = listOf(
                    CardItem(title = { it.reps }, value = { "3" }),
                    CardItem(title = { it.positions }, value = { "3" })
                ),
                videoPlaybackDetails = VideoPlaybackDetails(
                    videoItem = VideoItems.dynamicWarmup,
                    startTime = 4.toDuration(DurationUnit.MINUTES) + 58.toDuration(DurationUnit.SECONDS),
                    endTime = 5.toDuration(DurationUnit.MINUTES) + 40.toDuration(DurationUnit.SECONDS)
                ),
            ),
            ProtocolDefinitionItem.Item(
                id = 8,
                name = { it.splitSquatsTorsoTurns },
                desc = { it.splitSquatsTorsoTurnsDesc },
                cardItems = listOf(
                    CardItem(title = { it.reps }, value = { "5" }),
                    CardItem(title = { it.sets }, value = { "2" })
                ),
                videoPlaybackDetails = VideoPlaybackDetails(
                    videoItem = VideoItems.dynamicWarmup,
                    startTime = 5.toDuration(DurationUnit.MINUTES) + 40.toDuration(DurationUnit.SECONDS),
                    endTime = 6.toDuration(DurationUnit.MINUTES) + 23.toDuration(DurationUnit.SECONDS)
                ),
            ),
            ProtocolDefinitionItem.Item(
                id = 9,
                name = { it.twistLunges },
                desc = { it.twistLungesDesc },
                cardItems = listOf(
                    CardItem(title = { it.reps }, value = { "5" }),
                    CardItem(title = { it.sets }, value = { "2" })
                ),
                videoPlaybackDetails = VideoPlaybackDetails(
                    videoItem = VideoItems.dynamicWarmup,
                    startTime = 6.toDuration(DurationUnit.MINUTES) + 23.toDuration(DurationUnit.SECONDS),
                    endTime = 7.toDuration(DurationUnit.MINUTES) + 16.toDuration(DurationUnit.SECONDS)
                ),
            ),
            ProtocolDefinitionItem.Item(
                id = 10,
                name = { it.heavyClubSwings },
                desc = { it.heavyClubSwingsDesc },
                cardItems = listOf(
                    CardItem(title = { it.reps }, value = { "10" }),
                    CardItem(title = { it.sets }, value = { "2" })
                ),
            ),
        )
    )

    /**
     * Level 1 plays windows from `VideoItems.warmUplevel1`, covering 0:25 to 3:03 without gaps.
     * The `Break` at id 2 has no video window: item 1 ends at 1:50 and item 3 starts at 1:50, so
     * the break takes no video time. Ids keep counting through the break, which means the break
     * occupies a position like any exercise. Its rest range is 30 to 60 seconds.
     */
    private val warmUplevel1 = ProtocolDefinitionLevel(
        protocolLevel = ProtocolLevel(1),
        items = listOf(
            ProtocolDefinitionItem.Item(
                id = 0,
                name = { it.heavyClubSwingsNonDominant },
                desc = { it.heavyClubSwingsNonDominantDesc },
                cardItems = listOf(
                    CardItem(title = { it.reps }, value = { "10" }),
                    CardItem(title = { it.sets }, value = { "1" })
                ),
                videoPlaybackDetails = VideoPlaybackDetails(
                    videoItem = VideoItems.warmUplevel1,
                    startTime = 0.toDuration(DurationUnit.MINUTES) + 25.toDuration(DurationUnit.SECONDS),
                    endTime = 1.toDuration(DurationUnit.MINUTES) + 10.toDuration(DurationUnit.SECONDS)
                ),
            ),
            ProtocolDefinitionItem.Item(
                id = 1,
                name = { it.heavyClubSwingsDominant },
                desc = { it.heavyClubSwingsDominantDesc },
                cardItems = listOf(
                    CardItem(title = { it.reps }, value = { "10" }),
                    CardItem(title = { it.sets }, value = { "1" })
                ),
                videoPlaybackDetails = VideoPlaybackDetails(
                    videoItem = VideoItems.warmUplevel1,
                    startTime = 1.toDuration(DurationUnit.MINUTES) + 10.toDuration(DurationUnit.SECONDS),
                    endTime = 1.toDuration(DurationUnit.MINUTES) + 50.toDuration(DurationUnit.SECONDS)
                ),
            ),
            ProtocolDefinitionItem.Break(
                id = 2,
                name = { it.shortBreak },
                breakMinSeconds = 30,
                breakMaxSeconds = 60
            ),
            ProtocolDefinitionItem.Item(
                id = 3,
                name = { it.mediumClubSwingsNonDominant },
                desc = { it.mediumClubSwingsNonDominantDesc },
                cardItems = listOf(
                    CardItem(title = { it.reps }, value = { "5" }),
                    CardItem(title = { it.sets }, value = { "1" })
                ),
                videoPlaybackDetails = VideoPlaybackDetails(
                    videoItem = VideoItems.warmUplevel1,
                    startTime = 1.toDuration(DurationUnit.MINUTES) + 50.toDuration(DurationUnit.SECONDS),
                    endTime = 2.toDuration(DurationUnit.MINUTES) + 16.toDuration(DurationUnit.SECONDS)
                ),
            ),
            ProtocolDefinitionItem.Item(
                id = 4,
                name = { it.mediumClubSwingsDominant },
                desc = { it.mediumClubSwingsDominantDesc },
                cardItems = listOf(
                    CardItem(title = { it.reps }, value = { "5" }),
                    CardItem(title = { it.sets }, value = { "1" })
                ),
                videoPlaybackDetails = VideoPlaybackDetails(
                    videoItem = VideoItems.warmUplevel1,
                    startTime = 2.toDuration(DurationUnit.MINUTES) + 16.toDuration(DurationUnit.SECONDS),
                    endTime = 3.toDuration(DurationUnit.MINUTES) + 3.toDuration(DurationUnit.SECONDS)
                ),
            ),
        )
    )


    /**
     * Level 2 follows the same pattern with `VideoItems.warmUplevel2`, whose windows run from 0:30
     * to 4:00 back to back around the 30–60 second break at id 2. Item 5 spans 2:50–4:00, which is
     * 70 seconds and the longest window in this level. It reuses the `heavyClubSwings` name but
     * uses `heavyClubSwingsLevel2Desc` instead of the dynamic level's description. Item 6 repeats
     * the light swings for 1 set instead of item 3's 2, and it has no video window.
     */
    private val warmUplevel2 = ProtocolDefinitionLevel(
        protocolLevel = ProtocolLevel(2),
        items = listOf(
            ProtocolDefinitionItem.Item(
                id = 0,
                name = { it.heavyClubSwingsNonDominant },
                desc = { it.heavyClubSwingsNonDominantDesc },
                cardItems = listOf(
                    CardItem(title = { it.reps }, value = { "10" }),
                    CardItem(title = { it.sets }, value = { "1" })
                ),
                videoPlaybackDetails = VideoPlaybackDetails(
                    videoItem = VideoItems.warmUplevel2,
                    startTime = 0.toDuration(DurationUnit.MINUTES) + 30.toDuration(DurationUnit.SECONDS),
                    endTime = 1.toDuration(DurationUnit.MINUTES) + 12.toDuration(DurationUnit.SECONDS)
                ),
            ),
            ProtocolDefinitionItem.Item(
                id = 1,
                name = { it.heavyClubSwingsDominant },
                desc = { it.heavyClubSwingsDominantDesc },
                cardItems = listOf(
                    CardItem(title = { it.reps }, value = { "10" }),
                    CardItem(title = { it.sets }, value = { "1" })
                ),
                videoPlaybackDetails = VideoPlaybackDetails(
                    videoItem = VideoItems.warmUplevel2,
                    startTime = 1.toDuration(DurationUnit.MINUTES) + 12.toDuration(DurationUnit.SECONDS),
                    endTime = 1.toDuration(DurationUnit.MINUTES) + 52.toDuration(DurationUnit.SECONDS)
                ),
            ),
            ProtocolDefinitionItem.Break(
                id = 2,
                name = { it.shortBreak },
                breakMinSeconds = 30,
                breakMaxSeconds = 60
            ),
            ProtocolDefinitionItem.Item(
                id = 3,
                name = { it.lightClubSwings },
                desc = { it.lightClubSwingsDesc },
                cardItems = listOf(
                    CardItem(title = { it.reps }, value = { "2" }),
                    CardItem(title = { it.sets }, value = { "2" })
                ),
                videoPlaybackDetails = VideoPlaybackDetails(
                    videoItem = VideoItems.warmUplevel2,
                    startTime = 1.toDuration(DurationUnit.MINUTES) + 52.toDuration(DurationUnit.SECONDS),
                    endTime = 2.toDuration(DurationUnit.MINUTES) + 25.toDuration(DurationUnit.SECONDS)
                ),
            ),
            ProtocolDefinitionItem.Item(
                id = 4,
                name = { it.mediumClubSwings },
                desc = { it.mediumClubSwingsDesc },
                cardItems = listOf(
                    CardItem(title = { it.reps }, value = { "2" }),
                    CardItem(title = { it.sets }, value = { "2" })
                ),
                videoPlaybackDetails = VideoPlaybackDetails(
                    videoItem = VideoItems.warmUplevel2,
                    startTime = 2.toDuration(DurationUnit.MINUTES) + 25.toDuration(DurationUnit.SECONDS),
                    endTime = 2.toDuration(DurationUnit.MINUTES) + 50.toDuration(DurationUnit.SECONDS)
                ),
            ),
            ProtocolDefinitionItem.Item(
                id = 5,
                name = { it.heavyClubSwings },
                desc = { it.heavyClubSwingsLevel2Desc },
                cardItems = listOf(
                    CardItem(title = { it.reps }, value = { "2" }),
                    CardItem(title = { it.sets }, value = { "2" })
                ),
                videoPlaybackDetails = VideoPlaybackDetails(
                    videoItem = VideoItems.warmUplevel2,
                    startTime = 2.toDuration(DurationUnit.MINUTES) + 50.toDuration(DurationUnit.SECONDS),
                    endTime = 4.toDuration(DurationUnit.MINUTES) + 0.toDuration(DurationUnit.SECONDS)
                ),
            ),
            ProtocolDefinitionItem.Item(
                id = 6,
                name = { it.lightClubSwings },
                desc = { it.lightClubSwingsDesc },
                cardItems = listOf(
                    CardItem(title = { it.reps }, value = { "2" }),
                    CardItem(title = { it.sets }, value = { "1" })
                ),
            ),
        )
    )

    /**
     * List position must equal each level's `ProtocolLevel` value: dynamic is 0, level 1 is 1 and
     * level 2 is 2. `getLevel` indexes this list by that value, so reordering it or adding a level
     * with a skipped number would return the wrong level.
     */
    override val levels: List<ProtocolDefinitionLevel> = listOf(
        dynamic, warmUplevel1, warmUplevel2
    )

    /**
     * Returns null for every level and position combination. In this protocol, video timing is
     * attached to the individual items in `levels`, not looked up by position type.
     */
    override fun getVideoPlaybackDetails(
        protocolLevel: ProtocolLevel,
        clubSpeedProtocolPositionType: ClubSpeedProtocolPositionType
    ): VideoPlaybackDetails? = null

    /**
     * `List<Nothing>` fits any expected `List<T>` because `List` is covariant, so an empty list
     * meets the base contract whatever its element type is. The getter builds the result on each
     * access, and it always holds no elements.
     */
    override val equipmentList: List<Nothing> get() = emptyList()

    override fun getLevel(protocolLevel: ProtocolLevel): ProtocolDefinitionLevel {
        // This relies on the ordering of `levels` rather than searching by `protocolLevel`. For
        // example, `ProtocolLevel(2)` yields `levels[2]`, which is `warmUplevel2`. Any value
        // outside 0..2, including negatives, throws `IndexOutOfBoundsException` instead of
        // returning a fallback.
        return levels[protocolLevel.value]
    }

    // Only the dynamic warm-up level is free.
    override fun isPremium(protocolLevel: ProtocolLevel): Boolean {
        // This is an equality check against `ProtocolLevel(0)`, not a range check.
        // `ProtocolLevel(0)` gives false, and every other value gives true, including numbers such
        // as 5 that have no level in `levels`.
        return protocolLevel != dynamic.protocolLevel
    }

    /**
     * For the dynamic level this returns the `dynamicWarmup` string, which is only reachable after
     * casting `strings` to `DefaultStringResources`. Any other `StringResources` implementation
     * therefore makes this branch throw `ClassCastException`. The cast is not performed for other
     * levels, so they never throw here.
     */
    override fun getLevelTitleAbbr(
        protocolLevel: ProtocolLevel,
        strings: StringResources
    ): String = if (protocolLevel == dynamic.protocolLevel) {
        (strings as DefaultStringResources).dynamicWarmup
    } else {
        // For levels 1 and 2, and for any other non-dynamic value, the abbreviation comes from the
        // base `ProtocolDefinition` implementation with the same arguments.
        super.getLevelTitleAbbr(protocolLevel, strings)
    }

}
