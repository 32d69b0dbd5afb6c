package app.common

import app.billing.BillingManager

// Gives the tag billing log lines start with.
class BillingTagProvider : () -> Any? {
    override fun invoke(): Any? = BillingManager::class.java.simpleName

    companion object {
        @JvmField
        val INSTANCE = BillingTagProvider()
    }
}
