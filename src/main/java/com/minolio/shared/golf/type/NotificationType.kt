package com.minolio.shared.golf.type

/**
 * Home screen notifications, one per pending assessment. The order follows the home screen's
 * click handler: physical assessment, premium promotion, speed assessment.
 */
enum class NotificationType {
    PHYSICAL_ASSESSMENT,
    PHYSICAL_ASSESSMENT_PREMIUM_PROMO,
    SPEED_ASSESSMENT,
}
