/*
 * Lets code refer to the purchase error type as ErrorType.
 */
package errors

typealias ErrorType = app.errors.PurchaseError
