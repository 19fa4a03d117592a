/*
 * Holds two fixed composable lambdas built from the classId 2 instances: a white upgradeNow label
 * and a PremiumPromotionNotificationCard call.
 */
package com.minolio.golf.ui.compose.cards.notifications

import androidx.compose.runtime.internal.ComposableLambdaImpl

object ComposableSingletonsPremiumPromotionNotificationCard {
    val lambda_1 = ComposableLambdaImpl(1185084817, SpeedAssessmentNotificationCardLambda1.INSTANCE2, false)

    private val lambda_2 = ComposableLambdaImpl(-2037281074, SpeedAssessmentNotificationCardLambda2.INSTANCE2, false)
}
