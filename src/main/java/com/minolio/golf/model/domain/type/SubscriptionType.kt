package com.minolio.golf.model.domain.type

// The Play base plans offered: "monthly" and "annual".
enum class SubscriptionType {
    MONTHLY,
    YEARLY,
}
