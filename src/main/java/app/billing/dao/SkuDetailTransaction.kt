package app.billing.dao

import com.android.billingclient.api.ProductDetails
import com.fast.billingclient.database.entities.SkuDetail
import dao.BillingDaoImpl

// Stores one product's details under its id.
fun SkuDetailTransaction(dao: BillingDaoImpl, entry: Pair<String, ProductDetails>): suspend () -> Unit = {
    dao.insertSkuDetail(SkuDetail(entry.second, entry.second.productType))
}
