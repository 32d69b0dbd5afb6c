/*
 * Saves each fetched product in its own Room transaction, then reads the whole InApp_Detail table
 * back through a cursor and builds one SkuDetail per row. The rows become a map keyed by sku,
 * which is written into the caller's shared reference and then emitted on purchaseChannel. The
 * read runs only after every write, because each withTransaction call suspends until its
 * transaction finishes.
 */
package app.billing

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.room.withTransaction
import dao.BillingDaoImpl
import app.billing.dao.SkuDetailTransaction
import com.google.gson.Gson
import app.util4.checkMessage
import com.android.billingclient.api.ProductDetails
import com.fast.billingclient.database.entities.SkuDetail
import kotlin.jvm.internal.Ref

// Stores every product, then reloads all stored details keyed by sku and publishes them
suspend fun BillingManager.fetchProductDetails(
    productDetails: List<ProductDetails>,
    skuDetailMap: Ref.ObjectRef<Map<String?, SkuDetail>>
) {
    for (productDetail in productDetails) {
        checkMessage("$billingTag onProductDetailsResponse ${Gson().toJson(productDetail)}")
        val entry = Pair(productDetail.productId, productDetail)
        val dao = purchaseDao as BillingDaoImpl
        // SkuDetailTransaction gets the dao and the (productId, product) pair, so there is one
        // transaction per product.
        dao.database.withTransaction(SkuDetailTransaction(dao, entry))
    }
    val dao = purchaseDao as BillingDaoImpl
    val statement = RoomSQLiteQuery.acquire("Select * from InApp_Detail", 0)
    val database = dao.database
    // Room's check throws if a suspending transaction is active in this context, because the
    // cursor query below is a blocking call.
    database.assertNotSuspendingTransaction()
    val cursor = query(database, statement, false, null)
    // Each column index is looked up once by name before the loop, and getColumnIndexOrThrow fails
    // at once if the table lacks that column.
    val skuDetails = try {
        val skuIndex = getColumnIndexOrThrow(cursor, "sku")
        val canPurchaseIndex = getColumnIndexOrThrow(cursor, "canPurchase")
        val originalJsonIndex = getColumnIndexOrThrow(cursor, "originalJson")
        val productIdIndex = getColumnIndexOrThrow(cursor, "productId")
        val titleIndex = getColumnIndexOrThrow(cursor, "title")
        val descriptionIndex = getColumnIndexOrThrow(cursor, "description")
        val isSubscriptionIndex = getColumnIndexOrThrow(cursor, "isSubscription")
        val offerTagIndex = getColumnIndexOrThrow(cursor, "offerTag")
        val offerTokenIndex = getColumnIndexOrThrow(cursor, "offerToken")
        val typeIndex = getColumnIndexOrThrow(cursor, "type")
        val haveTrialPeriodIndex = getColumnIndexOrThrow(cursor, "haveTrialPeriod")
        val list = ArrayList<SkuDetail>(cursor.count)
        while (cursor.moveToNext()) {
            val detail = SkuDetail()
            detail.sku = if (cursor.isNull(skuIndex)) null else cursor.getString(skuIndex)
            // Boolean columns are stored as integers: any nonzero value, such as 1, reads as true,
            // and 0 reads as false.
            detail.canPurchase = cursor.getInt(canPurchaseIndex) != 0
            detail.originalJson = if (cursor.isNull(originalJsonIndex)) null else cursor.getString(originalJsonIndex)
            detail.productId = if (cursor.isNull(productIdIndex)) null else cursor.getString(productIdIndex)
            detail.title = if (cursor.isNull(titleIndex)) null else cursor.getString(titleIndex)
            detail.description = if (cursor.isNull(descriptionIndex)) null else cursor.getString(descriptionIndex)
            detail.isSubscription = cursor.getInt(isSubscriptionIndex) != 0
            detail.offerTag = if (cursor.isNull(offerTagIndex)) null else cursor.getString(offerTagIndex)
            detail.offerToken = if (cursor.isNull(offerTokenIndex)) null else cursor.getString(offerTokenIndex)
            detail.type = if (cursor.isNull(typeIndex)) null else cursor.getString(typeIndex)
            detail.haveTrialPeriod = cursor.getInt(haveTrialPeriodIndex) != 0
            list.add(detail)
        }
        list
    } finally {
        // Closing the cursor and returning the pooled statement run even when a column lookup or a
        // row read throws.
        cursor.close()
        statement.release()
    }
    // If two rows share a sku, associateBy keeps the later one, and rows with a null sku share the
    // null key.
    val map = skuDetails.associateBy { it.sku }
    skuDetailMap.element = map
    // The reference is set before the emit, so code that reads it after receiving the event sees
    // this same map.
    purchaseChannel.emit(map)
}
