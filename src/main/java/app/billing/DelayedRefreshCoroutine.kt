/*
 * Suspends for one second without blocking its thread, then restarts the billing connection.
 */
package app.billing

import kotlinx.coroutines.delay

suspend fun BillingManager.delayedRefresh() {
    delay(1000L)
    startBillingConnection()
}
