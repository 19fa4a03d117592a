/*
 * Fills stats cards from one OverallStatsData, with classId fixing which of three bodies runs.
 * Every body first applies the same skip test. It then looks up localized text through
 * MathKt.getStrings, cast each time to DefaultStringResources, and hands values from the stats
 * object to card or chart calls. The count body emits four equal-width lifetime cards. The speed
 * body emits two speed cards, a percent card and a distance card. The last body turns squeeze
 * graph points into a line chart.
 */
package com.minolio.golf.ux.stats

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.room.CoroutinesRoomKt
import androidx.tracing.Trace
import androidx.work.ListenableFutureKt
import com.patrykandpatrick.vico.core.entry.FloatEntry
import com.minolio.golf.ui.theme.LocalAppColors
import com.minolio.shared.golf.domain.OverallStatsData
import com.minolio.shared.golf.resources.strings.locales.DefaultStringResources
import kotlin.math.MathKt

// Card contents for session counts (classId 0), speed/distance info (classId 1) and the squeeze graph.
class `StatsScreenKt$SessionCountCards$2`(
    val overallStats: OverallStatsData,
    val classId: Int
) :
    Function3<Any, ComposerImpl, Int, Unit> {
    /**
     * scope is received but not read; changed holds this call's change bits.
     */
    override fun invoke(scope: Any, composer: ComposerImpl, changed: Int) {
        when (classId) {
            0 -> {
                // With changed 16 the masked value is 16, so the body is skipped while the
                // composer is skipping; with 17, bit 0 forces it to run.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Each getStrings result is cast to DefaultStringResources, so a different
                    // string resource type throws ClassCastException here.
                    val physicalTraining = (MathKt.getStrings(composer) as DefaultStringResources).physicalTraining
                    val totalFitnessSessions = overallStats.totalFitnessSessions
                    val strings = MathKt.getStrings(composer)
                    val fitness = (MathKt.getStrings(composer) as DefaultStringResources).fitness
                    // The section label is fed into totalLifetimeXSessions, so each card's
                    // subtitle names its own session type.
                    val fitnessSubtitle = (strings as DefaultStringResources).totalLifetimeXSessions(fitness)
                    // All four cards share this 175.dp width.
                    val cardWidth = 175.dp
                    // The cards follow in this order: fitness, ground force, rotational sequencing
                    // and wrist mechanics. Each repeats the title, subtitle and width steps with
                    // its own session total.
                    Trace.TotalLifetimeCountCard(
                        totalFitnessSessions, 3072, 0, composer,
                        Modifier.width(cardWidth), physicalTraining, fitnessSubtitle
                    )
                    val groundForce = (MathKt.getStrings(composer) as DefaultStringResources).groundForce
                    val strings1 = MathKt.getStrings(composer)
                    val groundForce1 = (MathKt.getStrings(composer) as DefaultStringResources).groundForce
                    val groundForceSubtitle = (strings1 as DefaultStringResources).totalLifetimeXSessions(groundForce1)
                    val groundForceModifier = Modifier.width(cardWidth)
                    Trace.TotalLifetimeCountCard(
                        overallStats.totalGroundForceSessions, 3072, 0, composer, groundForceModifier,
                        groundForce, groundForceSubtitle
                    )
                    val rotationalSequencing =
                        (MathKt.getStrings(composer) as DefaultStringResources).rotationalSequencing
                    val strings2 = MathKt.getStrings(composer)
                    val rotationalSequencing1 =
                        (MathKt.getStrings(composer) as DefaultStringResources).rotationalSequencing
                    val rotationalSubtitle =
                        (strings2 as DefaultStringResources).totalLifetimeXSessions(rotationalSequencing1)
                    val rotationalModifier = Modifier.width(cardWidth)
                    Trace.TotalLifetimeCountCard(
                        overallStats.totalRotationalSessions, 3072, 0, composer, rotationalModifier,
                        rotationalSequencing, rotationalSubtitle
                    )
                    val wristMechanics = (MathKt.getStrings(composer) as DefaultStringResources).wristMechanics
                    val strings3 = MathKt.getStrings(composer)
                    val wristMechanics1 = (MathKt.getStrings(composer) as DefaultStringResources).wristMechanics
                    val wristMechanicsSubtitle =
                        (strings3 as DefaultStringResources).totalLifetimeXSessions(wristMechanics1)
                    val wristMechanicsModifier = Modifier.width(cardWidth)
                    Trace.TotalLifetimeCountCard(
                        overallStats.totalWristMechanicsSessions, 3072, 0, composer, wristMechanicsModifier,
                        wristMechanics, wristMechanicsSubtitle
                    )
                }
            }

            1 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val driverSpeedPersonalBest =
                        (MathKt.getStrings(composer) as DefaultStringResources).driverSpeedPersonalBest
                    // Driver speed, its change and the unit type all come from overallStats, so
                    // the card value and the gain text use the same unit.
                    val driverSpeed = overallStats.driverSpeed
                    val currentUnitTypes = overallStats.currentUnitPrefs
                    val speedUnitType = currentUnitTypes.speedUnitType
                    val strings = MathKt.getStrings(composer)
                    val strings1 = MathKt.getStrings(composer)
                    val dateRange = overallStats.dateRangeType
                    // The date range type resolves its duration text from the string resources;
                    // speedGain then combines that text with the change and the unit.
                    val lastDuration = dateRange.getLastDurationStringRes(strings1)
                    val resources = strings as DefaultStringResources
                    val driverSpeedChange = overallStats.driverSpeedChange
                    val speedUnitType1 = currentUnitTypes.speedUnitType
                    // The trailing literal arguments match between the driver and ball speed
                    // cards; only the title, value, unit and gain text differ.
                    ListenableFutureKt.SpeedInfoCard_0o9O2xQ(
                        driverSpeedPersonalBest, driverSpeed, speedUnitType,
                        null, resources.speedGain(driverSpeedChange, speedUnitType1, lastDuration),
                        false, false, 0L, 0L, 0.0f, 0.0f, composer, 0, 0, 2024
                    )
                    val ballSpeedPersonalBest =
                        (MathKt.getStrings(composer) as DefaultStringResources).ballSpeedPersonalBest
                    val strings2 = MathKt.getStrings(composer)
                    // Ball speed repeats the driver speed steps with ballSpeed and
                    // ballSpeedChange, reusing speedUnitType1 for the gain text.
                    val lastDuration1 = dateRange.getLastDurationStringRes(MathKt.getStrings(composer))
                    val ballSpeedGain = (strings2 as DefaultStringResources)
                        .speedGain(overallStats.ballSpeedChange, speedUnitType1, lastDuration1)
                    ListenableFutureKt.SpeedInfoCard_0o9O2xQ(
                        ballSpeedPersonalBest, overallStats.ballSpeed,
                        currentUnitTypes.speedUnitType, null, ballSpeedGain, false, false, 0L, 0L, 0.0f, 0.0f,
                        composer, 0, 0, 2024
                    )
                    val driverSpeedGain = (MathKt.getStrings(composer) as DefaultStringResources).driverSpeedGain
                    val overallDriverSpeedFromAssessments =
                        (MathKt.getStrings(composer) as DefaultStringResources).overallDriverSpeedFromAssessments
                    // Only the percent card is given a Modifier here, a fixed 175.dp width.
                    val modifier = Modifier.width(175.dp)
                    ListenableFutureKt.PercentInfoCard_HtrY1DU(
                        driverSpeedGain, overallStats.driverSpeedGain, modifier,
                        overallDriverSpeedFromAssessments, false, 0L, 0L, 0.0f, 0.0f, composer, 384, 496
                    )
                    val distanceGain = (MathKt.getStrings(composer) as DefaultStringResources).distanceGain
                    val basedOnAssessmentData =
                        (MathKt.getStrings(composer) as DefaultStringResources).basedOnAssessmentData
                    // Distance gain uses distanceUnitType rather than the speed unit, with the
                    // fixed assessment-data subtitle.
                    ListenableFutureKt.DistanceInfoCard_0o9O2xQ(
                        distanceGain, overallStats.distanceGain,
                        currentUnitTypes.distanceUnitType, null, basedOnAssessmentData, false, false, 0L, 0L,
                        0.0f, 0.0f, composer, 0, 0, 2024
                    )
                }
            }

            else -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Each squeeze item becomes a point with its list index as x and its strength
                    // value as y. Strengths 40 then 45 give the points (0, 40) and (1, 45), and an
                    // empty list gives no points.
                    val entries = overallStats.squeezeGraphItems.mapIndexed { index, strengthGraphItem ->
                        FloatEntry(index.toFloat(), strengthGraphItem.strength.value.toFloat())
                    }
                    val dataSource = CoroutinesRoomKt.entryModelOf(entries)
                    composer.startReplaceGroup(914631062)
                    // Only clubRed is taken from the app colors, and the chart gets a one-element
                    // color list holding it.
                    val appColors = composer.consume(LocalAppColors)
                    composer.end(false)
                    val clubRed = appColors.clubRed
                    MathKt.VicoLineChart(dataSource, null, listOf(clubRed.color), 0.0f, composer, 0)
                }
            }
        }
    }
}
