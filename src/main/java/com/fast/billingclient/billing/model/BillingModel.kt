/*
 * Pairs a BillingState with a nullable ErrorType as one immutable value that @Keep guards from
 * removal or renaming by code shrinking.
 */
package com.fast.billingclient.billing.model

import androidx.annotation.Keep
import com.fast.billingclient.billing.enums.BillingState
import errors.ErrorType

@Keep
data class BillingModel(val state: BillingState, val errorType: ErrorType?)
