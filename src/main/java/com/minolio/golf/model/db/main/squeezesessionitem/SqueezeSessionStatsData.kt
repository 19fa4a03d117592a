/*
 * Holds a squeeze-strength snapshot: current, personal-best and baseline strength for lead and
 * trail, plus level and lifetime session counts. A static helper computes gains between two
 * strengths.
 */
package com.minolio.golf.model.db.main.squeezesessionitem

import com.minolio.shared.golf.inline.Percent
import com.minolio.shared.golf.inline.Strength

data class SqueezeSessionStatsData(
    val sessionLevelCount: Int,
    val lifetimeSessionCount: Int,
    val leadStrength: Strength,
    val trailStrength: Strength,
    val personalBestLeadStrength: Strength,
    val personalBestTrailStrength: Strength,
    val baselineLeadStrength: Strength,
    val baselineTrailStrength: Strength,
) {
    companion object {
        // Relative gain over the baseline; zero when the baseline is zero.
        @JvmStatic
        fun calcGain(
            better: Strength,
            baseline: Strength,
        ): Percent =
            if (baseline.value != 0.0) {
                // Ratio minus one gives a fraction, not a 0–100 figure. For example, better 12.0
                // over baseline 10.0 gives 0.2, and 9.0 over 10.0 gives -0.1.
                Percent(
                    (better.value / baseline.value) - 1
                )
            } else {
                Percent(0.0)
            }

    }
}
