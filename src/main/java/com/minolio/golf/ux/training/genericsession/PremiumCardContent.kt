/*
 * Stores the arguments for one of three card composables and draws it when invoked with a
 * composer. Variant 0 draws TwoItemCards from page data, 1 draws the physical assessment card, and
 * any other value draws the speed assessment card. Each call gets the modifier and the unchanged
 * defaults mask.
 */
package com.minolio.golf.ux.training.genericsession

import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import com.minolio.golf.ui.compose.cards.notifications.PhysicalAssessmentNotificationCard
import com.minolio.golf.ui.compose.cards.notifications.SpeedAssessmentNotificationCard
import unnamed.TwoItemCards

class PremiumCardContent private constructor(
    private val variant: Int,
    private val modifier: Modifier,
    // Page data for variant 0, click handler otherwise.
    private val payload: Any?,
    // Captured change flags; the flags passed to invoke are not used.
    private val changed: Int,
    private val defaults: Int,
) : (ComposerImpl, Int) -> Unit {
    /**
     * Builds a click-handler card, so the variant must not be 0, because that branch casts the
     * payload to page data.
     */
    constructor(
        modifier: Modifier,
        onClick: () -> Unit,
        changed: Int,
        defaults: Int,
        variant: Int,
    ) : this(variant, modifier, onClick, changed, defaults)

    /**
     * Fixes the variant at 0 so the payload always matches the TwoItemCards cast.
     */
    constructor(
        data: CurrentGenericSessionPageDisplayData,
        modifier: Modifier,
        changed: Int,
        defaults: Int,
    ) : this(0, modifier, data, changed, defaults)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: ComposerImpl,
        force: Int,
    ) {
        when (variant) {
            // Bit 0 is forced on first, so changed 0x4 reaches updateChangedFlags as 0x5.
            0 -> TwoItemCards(
                payload as CurrentGenericSessionPageDisplayData,
                modifier,
                composer,
                AnchoredGroupPath.updateChangedFlags(changed or 0x1),
                defaults,
            )
            1 -> PhysicalAssessmentNotificationCard(
                modifier,
                payload as () -> Unit,
                composer,
                AnchoredGroupPath.updateChangedFlags(changed or 0x1),
                defaults,
            )
            else -> SpeedAssessmentNotificationCard(
                modifier,
                payload as () -> Unit,
                composer,
                AnchoredGroupPath.updateChangedFlags(changed or 0x1),
                defaults,
            )
        }
    }
}
