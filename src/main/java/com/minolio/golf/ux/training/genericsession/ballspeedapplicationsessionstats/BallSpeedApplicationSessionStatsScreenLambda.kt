/*
 * Wraps display data, changed flags and a classId into a function of composer and int, so one
 * class can call back into one of three composables. Each call passes the same displayData and
 * composer on and recomputes the flags from the changedFlags captured at construction.
 */
package com.minolio.golf.ux.training.genericsession.ballspeedapplicationsessionstats

import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.ComposerImpl
import coil.util.DrawableUtils
import kotlin.jvm.functions.Function2

// Recomposition entry point for the screen's composables, selected by classId.
class BallSpeedApplicationSessionStatsScreenLambda(
    val displayData: BallSpeedApplicationSessionStatsDisplayData,
    val changedFlags: Int,
    val classId: Int
) : Function2<ComposerImpl, Int, Unit> {
    override fun invoke(composer: ComposerImpl, changedArg: Int) {
        when (classId) {
            0 -> {
                // Each branch sets the lowest bit before calling updateChangedFlags, so the callee
                // always sees it set; for example changedFlags 0x6 becomes 0x7.
                val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(changedFlags or 0x1)
                DrawableUtils.BallSpeedApplicationSessionStatsContent(
                    displayData,
                    composer,
                    updateChangedFlags
                )
            }
            1 -> {
                val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(changedFlags or 0x1)
                DrawableUtils.StatsSummary(
                    displayData,
                    composer,
                    updateChangedFlags
                )
            }
            else -> {
                // Any classId other than 0 or 1, negative values included, ends up in this branch.
                val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(changedFlags or 0x1)
                DrawableUtils.SessionStats(
                    displayData,
                    composer,
                    updateChangedFlags
                )
            }
        }
    }
}
