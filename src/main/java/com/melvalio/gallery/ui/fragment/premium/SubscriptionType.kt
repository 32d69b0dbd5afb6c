package com.melvalio.gallery.ui.fragment.premium

/**
 * The plan selected on the premium screen.
 */
enum class SubscriptionType {
    MONTH_SUBSCRIPTION,
    YEARLY_SUBSCRIPTION
}
