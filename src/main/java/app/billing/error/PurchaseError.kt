/*
 * Gives app.errors.PurchaseError a second name in the billing error package.
 */
package app.billing.error

typealias PurchaseError = app.errors.PurchaseError
