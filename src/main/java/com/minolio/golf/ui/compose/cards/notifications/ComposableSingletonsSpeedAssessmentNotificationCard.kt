/*
 * Holds two fixed composable lambdas from the classId 0 instances: a white startAssessment label
 * and a SpeedAssessmentNotificationCard call.
 */
package com.minolio.golf.ui.compose.cards.notifications

import androidx.compose.runtime.internal.ComposableLambdaImpl

object ComposableSingletonsSpeedAssessmentNotificationCard {
    val lambda_1 = ComposableLambdaImpl(631477893, SpeedAssessmentNotificationCardLambda1.INSTANCE, false)

    private val lambda_2 = ComposableLambdaImpl(1036569557, SpeedAssessmentNotificationCardLambda2.INSTANCE, false)
}
