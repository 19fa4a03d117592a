/*
 * Holds two fixed composable lambdas built from the classId 1 instances: a white startAssessment
 * label and a PhysicalAssessmentNotificationCard call.
 */
package com.minolio.golf.ui.compose.cards.notifications

import androidx.compose.runtime.internal.ComposableLambdaImpl

object ComposableSingletonsPhysicalAssessmentNotificationCard {
    val lambda_1 = ComposableLambdaImpl(-1905253929, SpeedAssessmentNotificationCardLambda1.INSTANCE1, false)

    private val lambda_2 = ComposableLambdaImpl(-1948093631, SpeedAssessmentNotificationCardLambda2.INSTANCE1, false)
}
