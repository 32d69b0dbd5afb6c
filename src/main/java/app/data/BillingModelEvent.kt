/*
 * Short name for an Event that carries a BillingModel.
 */
package app.data

import com.fast.billingclient.billing.model.BillingModel
import event.Event

typealias BillingModelEvent = Event<BillingModel>
