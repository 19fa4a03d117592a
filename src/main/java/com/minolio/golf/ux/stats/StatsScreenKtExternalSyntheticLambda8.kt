/*
 * Replays either a lifetime count card or a total sessions card when its scope restarts, with the
 * same captured count, modifier, title, subtitle and defaults. The constructor used fixes which
 * one runs: both take the same field types in different orders, and each writes its own classId.
 */
package com.minolio.golf.ux.stats

import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.tracing.Trace
import kotlin.math.MathKt

// Recompose block for the lifetime count and total sessions cards.
class `StatsScreenKt$$ExternalSyntheticLambda8` :
    Function2<ComposerImpl, Int, Unit> {
    val classId: Int
    val count: Int
    val modifier: Modifier
    val countTitle: String
    val countSubtitle: String
    val changed: Int
    val defaults: Int

    /**
     * The parameter order String, Int, String, Modifier selects classId 0 and
     * Trace.TotalLifetimeCountCard.
     */
    constructor(
        countTitle: String,
        count: Int,
        countSubtitle: String,
        modifier: Modifier,
        changed: Int,
        defaults: Int
    ) {
        this.classId = 0
        this.countTitle = countTitle
        this.count = count
        this.countSubtitle = countSubtitle
        this.modifier = modifier
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * The parameter order Int, Modifier, String, String selects classId 1 and
     * MathKt.TotalSessionsCard.
     */
    constructor(
        count: Int,
        modifier: Modifier,
        countTitle: String,
        countSubtitle: String,
        changed: Int,
        defaults: Int
    ) {
        this.classId = 1
        this.count = count
        this.modifier = modifier
        this.countTitle = countTitle
        this.countSubtitle = countSubtitle
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * Both callees take count, the forced change flags, defaults, composer, modifier, title and
     * subtitle in that order; defaults is passed through unchanged, and flags is not read.
     */
    override fun invoke(composer: ComposerImpl, flags: Int) {
        when (classId) {
            0 -> {
                val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(changed or 1)
                Trace.TotalLifetimeCountCard(
                    count, updateChangedFlags, defaults, composer, modifier, countTitle, countSubtitle
                )
            }

            else -> {
                val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(changed or 1)
                MathKt.TotalSessionsCard(
                    count, updateChangedFlags, defaults, composer, modifier, countTitle, countSubtitle
                )
            }
        }
    }
}
