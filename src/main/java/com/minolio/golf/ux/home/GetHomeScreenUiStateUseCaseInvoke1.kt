/*
 * Maps each assessment type to the home notification it produces, keeping input order and size, so
 * an empty list gives an empty list.
 */
package com.minolio.golf.ux.home

import com.minolio.shared.golf.type.AssessmentType
import com.minolio.shared.golf.type.NotificationType

class GetHomeScreenUiStateUseCaseInvoke1 : suspend (Boolean, List<AssessmentType>) -> List<NotificationType> {
    override suspend fun invoke(isPremium: Boolean, assessmentTypes: List<AssessmentType>): List<NotificationType> = assessmentTypes.map {
        when (it) {
            AssessmentType.SPEED -> NotificationType.SPEED_ASSESSMENT
            // Premium state only affects physical assessments: non-premium users get the promo
            // notification instead.
            AssessmentType.PHYSICAL -> if (isPremium) {
                NotificationType.PHYSICAL_ASSESSMENT
            } else {
                NotificationType.PHYSICAL_ASSESSMENT_PREMIUM_PROMO
            }
        }
    }
}
