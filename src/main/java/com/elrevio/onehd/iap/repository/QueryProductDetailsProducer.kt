/*
 * Asks Play Billing for the details of the given subscription product ids and sends the single
 * ProductDetailsResult into a producer scope. Each id becomes a product entry of type SUBS. The
 * suspending queryProductDetails runs in a coroutine on the IO dispatcher, and the call suspends
 * until the channel closes.
 */
package com.elrevio.onehd.iap.repository

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

class QueryProductDetailsProducer(
    private val productIds: List<String>,
    private val billingClient: BillingClient
) {

    suspend operator fun invoke(scope: ProducerScope<ProductDetailsResult>) {
        val products =
            productIds.map { productId ->
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
            }
        val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()

        CoroutineScope(Dispatchers.IO).launch {
            val productDetailsResult =
                billingClient.queryProductDetails(
                    params
                )
            // trySend does not suspend, so a result that arrives after the consumer has closed the
            // channel is dropped.
            scope.trySend(productDetailsResult)
        }

        // Holds the producer open after the query starts, because the result arrives
        // asynchronously.
        scope.awaitClose { scope.channel.close() }
    }
}
