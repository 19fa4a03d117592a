/*
 * Composes one notification card chosen by classId and takes nothing from the caller but the
 * composer and the change flags. Branch 0 calls SpeedAssessmentNotificationCard and branch 1 calls
 * PhysicalAssessmentNotificationCard. Any other value builds a PremiumPromotionNotificationCard
 * from two LocalStringResources strings. One ComposableSingletons object wraps each companion
 * instance, and all three branches share one skip test.
 */
package com.minolio.golf.ui.compose.cards.notifications

import androidx.compose.runtime.ComposerImpl

import coil.util._Bitmaps

import com.minolio.golf.resources.LocalStringResources
import com.minolio.shared.golf.resources.strings.locales.DefaultStringResources

import unnamed.DealBannerKt
import unnamed.PremiumBenefitCardKt

class SpeedAssessmentNotificationCardLambda2(private val classId: Int) : Function2<ComposerImpl, Int, Unit> {
    companion object {
        val INSTANCE1 = SpeedAssessmentNotificationCardLambda2(1)
        val INSTANCE2 = SpeedAssessmentNotificationCardLambda2(2)
        val INSTANCE = SpeedAssessmentNotificationCardLambda2(0)
    }

    override fun invoke(impl: ComposerImpl, changed: Int) {
        when (classId) {
            0 -> {
                // Skipped only when changed and 3 equals 2 and the composer can skip: changed 2
                // skips, while changed 0, 1 or 3 recompose.
                if ((changed and 3) != 2 || !impl.skipping) {
                    PremiumBenefitCardKt.SpeedAssessmentNotificationCard(null, null, impl, 0, 3)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            1 -> {
                if ((changed and 3) != 2 || !impl.skipping) {
                    _Bitmaps.PhysicalAssessmentNotificationCard(null, null, impl, 0, 3)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            else -> {
                if ((changed and 3) != 2 || !impl.skipping) {
                    val localStringResources = LocalStringResources
                    // Both strings come from this local, and the cast throws ClassCastException if
                    // it holds another type.
                    val defaultStringResources = (impl.consume(localStringResources) as DefaultStringResources)

                    // title = physicalAssessmentPremium
                    val title = defaultStringResources.physicalAssessmentPremium

                    // message = physicalAssessmentPremiumBasicUserMsg
                    val message = (impl.consume(localStringResources) as DefaultStringResources)
                        .physicalAssessmentPremiumBasicUserMsg

                    val premiumText = message
                    // title and premiumText are the only content arguments; the rest are left
                    // null.
                    DealBannerKt.PremiumPromotionNotificationCard(title, premiumText, null, null, impl, 0, 12)
                } else {
                    impl.skipToGroupEnd()
                }
            }
        }
    }
}
