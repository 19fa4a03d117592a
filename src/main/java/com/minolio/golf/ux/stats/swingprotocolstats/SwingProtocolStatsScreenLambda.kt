/*
 * Dispatches one screen-level composable call by classId, so a single class stands in for several
 * content lambdas of the swing protocol stats screen.
 */
package com.minolio.golf.ux.stats.swingprotocolstats

import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import com.minolio.shared.golf.domain.ProtocolStatsData
import kotlin.math.MathKt

/**
 * Stores the stats data, an optional modifier and the caller's changed flags, and forwards all of
 * them to the chosen composable, with only the flags altered.
 */
class SwingProtocolStatsScreenLambda(
    private val data: ProtocolStatsData,
    private val modifier: Modifier?,
    private val updateChangedFlag: Int,
    private val classId: Int,
) : Function2<ComposerImpl, Int, Unit> {
    /**
     * Several ids share a target: 0 and 4 give TrainingProtocolCard, 2 and 3 give
     * ClubSpeedRelativeToDriverCard, 5 and 6 give EffortAndSessionsCards, 7 and 8 give
     * PersonalBestCards, and 1 and every unlisted id give NonDominantVsDominant.
     */
    override fun invoke(composer: ComposerImpl, flags: Int) = when (classId) {
        // Bit 0 is set before updateChangedFlags, so a stored 6 becomes 7 and the callee is told
        // to recompose.
        0 -> { val allFlags = AnchoredGroupPath.updateChangedFlags(updateChangedFlag or 1); MathKt.TrainingProtocolCard(data, modifier, composer, allFlags) }
        1 -> { val allFlags = AnchoredGroupPath.updateChangedFlags(updateChangedFlag or 1); MathKt.NonDominantVsDominant(data, modifier, composer, allFlags) }
        2 -> { val allFlags = AnchoredGroupPath.updateChangedFlags(updateChangedFlag or 1); MathKt.ClubSpeedRelativeToDriverCard(data, modifier, composer, allFlags) }
        3 -> { val allFlags = AnchoredGroupPath.updateChangedFlags(updateChangedFlag or 1); MathKt.ClubSpeedRelativeToDriverCard(data, modifier, composer, allFlags) }
        4 -> { val allFlags = AnchoredGroupPath.updateChangedFlags(updateChangedFlag or 1); MathKt.TrainingProtocolCard(data, modifier, composer, allFlags) }
        5 -> { val allFlags = AnchoredGroupPath.updateChangedFlags(updateChangedFlag or 1); MathKt.EffortAndSessionsCards(data, modifier, composer, allFlags) }
        6 -> { val allFlags = AnchoredGroupPath.updateChangedFlags(updateChangedFlag or 1); MathKt.EffortAndSessionsCards(data, modifier, composer, allFlags) }
        7 -> { val allFlags = AnchoredGroupPath.updateChangedFlags(updateChangedFlag or 1); MathKt.PersonalBestCards(data, modifier, composer, allFlags) }
        8 -> { val allFlags = AnchoredGroupPath.updateChangedFlags(updateChangedFlag or 1); MathKt.PersonalBestCards(data, modifier, composer, allFlags) }
        else -> { val allFlags = AnchoredGroupPath.updateChangedFlags(updateChangedFlag or 1); MathKt.NonDominantVsDominant(data, modifier, composer, allFlags) }
    }
}
