/*
 * Handles the billing connection result. On success it queries existing subscription purchases,
 * requests details for every product in the manager's productIds with the manager as callback, and
 * posts true to the given LiveData. On failure it logs and emits an error through the manager's
 * listener. Results arrive later in PurchasesQueryListener and
 * BillingManager.onProductDetailsResponse.
 */
package billing

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import listeners.PurchasesQueryListener
import java.util.HashMap

class BillingSetupHandler  (private val manager: BillingManager, private val liveData: MutableLiveData<Boolean>) : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        billingResult.responseCode.let {
            if (it == BillingClient.BillingResponseCode.OK) {
                Log.d("BillingClient", "Billing response OK")
                val logContent :  HashMap<String, Any> = hashMapOf(
                    Pair(first = "log", second = "startBillingConnection.onBillingSetupFinished : Billing response OK")
                )

                manager.listener?.logAnalytics(logContent)
                manager.billingClient.let {
                    // A client reported as not ready skips only the purchase query; the product
                    // details query and the LiveData post still run.
                    if (!it.isReady) {
                        val logContent :  HashMap<String, Any> = hashMapOf(
                            Pair(first = "log", second = "queryPurchases : billing client is not ready")
                        )

                        manager.listener?.logAnalytics(logContent)

                        manager.listener?.emitErrorMessage("billing is not ready. please contact us.")
                    } else {
                        // Only SUBS purchases are queried, so one-time products are not returned
                        // here.
                        it.queryPurchasesAsync(
                            QueryPurchasesParams.newBuilder()
                                .setProductType(BillingClient.ProductType.SUBS)
                                .build(),
                            PurchasesQueryListener(manager)
                        )
                    }
                }

                // Iterates a copy of productIds, so the query uses the ids as they stand now. For
                // example, two ids give two Product entries, each typed SUBS.
                val tmp = ArrayList<String>(manager.productIds)
                val productList2 = mutableListOf<QueryProductDetailsParams.Product>()

                    for (productId in tmp.listIterator()) {
                        productList2.add(
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(productId)
                                .setProductType(BillingClient.ProductType.SUBS)
                                .build()
                        )
                    }

                val products =     QueryProductDetailsParams.newBuilder()
                    .setProductList(productList2)
                    .build()
                Log.i("BillingClient", "queryProductDetailsAsync")
                manager.billingClient.queryProductDetailsAsync(products, manager)
                // postValue works from any thread and delivers later on the main thread. true
                // means both queries were started, not that they finished.
                liveData.postValue(true)

            } else {
                // On failure the LiveData is not posted, so observers keep their previous value.
                Log.e("BillingClient", billingResult.debugMessage)

                val logContent :  HashMap<String, Any> = hashMapOf(
                    Pair(first = "log", second = "startBillingConnection.onBillingSetupFinished : $it ${billingResult.debugMessage}")
                )

                manager.listener?.logAnalytics(logContent)

                manager.listener?.emitErrorMessage("billing connection error. please contact us.")                }

        }


    }

    /**
     * The service went away after setup; this is only logged, and no reconnect is tried.
     */
    override fun onBillingServiceDisconnected() {
        val logContent :  HashMap<String, Any> = hashMapOf(
            Pair(first = "log", second = "startBillingConnection.onBillingServiceDisconnected")
        )
        manager.listener?.logAnalytics(logContent)
    }
}
