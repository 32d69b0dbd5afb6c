/*
 * Short name for an Event whose content is a BillingModel.
 */
package app.billing.event

import com.fast.billingclient.billing.model.BillingModel
import event.Event

typealias BillingEvent = Event<BillingModel>
