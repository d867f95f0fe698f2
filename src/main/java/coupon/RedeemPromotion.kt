/*
 * Redeems a promotion code by verifying it through the view model's API, matching the returned
 * subscription to store product details, and starting a purchase on the given activity. Each
 * failing step reports a message through emitKeyword instead of throwing. Loading is shown at the
 * start and hidden at the end of every path that completes.
 */
package coupon

import android.app.Activity

import com.google.gson.Gson
import com.meltatix.features.coupon.CodeRedemptionSheetViewModel
import com.meltatix.model.SubscriptionItem
import com.meltatix.network.response.BaseResponse

import retrofit2.HttpException

import kotlinx.coroutines.CoroutineScope

internal class RedeemPromotion(
    private val viewModel: CodeRedemptionSheetViewModel,
    private val promotionCode: String,
    private val activity: Activity,
) {
    suspend fun invoke(scope: CoroutineScope) {
        viewModel.showLoading()
        val response =
            runCatching { viewModel.ofnApi.verifyPromotion(promotionCode) }
        if (response.isSuccess) {
            val promotion = response.getOrThrow().data?.promotion
            // A response with no data, no promotion or no subscription is reported as invalid
            // rather than failing.
            if (promotion == null || promotion.subscription == null) {
                viewModel.emitKeyword("Invalid Response. Please try later")
            } else {
                val subscription = promotion.subscription
                // Strips the package prefix, so "com.meltatix.monthly" becomes
                // ".monthly" before lookup.
                val productID =
                    subscription?.productId?.replace(
                        "com.meltatix",
                        ""
                    )
                val product =
                    viewModel.subscriptionStoreObserver.getProductDetails(productID)
                // When no product details are found for the stripped id, the purchase is abandoned
                // with a message.
                if (subscription == null || product == null) {
                    viewModel.emitKeyword("Could not valid subscription. Please try later")
                } else {
                    val item =
                        SubscriptionItem(
                            subscription = subscription,
                            productDetails = product
                        )
                    val params = item.params()
                    val offerToken = item.offerToken()
                    val productDetails = item.productDetails
                    // A null offer token stops the flow with a message instead of calling
                    // startPurchase.
                    if (offerToken == null) {
                        viewModel.emitKeyword("Could not buy this subscription. Please try later")
                    } else {
                        viewModel.showLoading()
                        @Suppress("UNCHECKED_CAST")
                        viewModel.subscriptionStoreObserver.startPurchase(
                            item.identifier(),
                            params as HashMap<String, Any>,
                            offerToken,
                            productDetails,
                            activity
                        )
                    }
                }
            }
        }
        // Runs only when verifyPromotion threw. For HTTP errors the message starts as "Invalid
        // Request" and is replaced by the error message parsed from the JSON error body.
        response.exceptionOrNull()?.let { ex ->
            var message: String?
            if (ex is HttpException) {
                message = "Invalid Request"
                val body = ex.response()?.errorBody()?.string()
                try {
                    // If parsing throws, the default stays. If parsing succeeds but yields no
                    // error message, or the body is null or empty, message becomes null and null
                    // is passed to emitKeyword.
                    message = Gson().fromJson(body, BaseResponse::class.java)?.error?.message
                } catch (_: Exception) {
                }
            } else {
                message = ex.message
            }
            viewModel.emitKeyword(message)
        }
        // Reached on every path that does not throw, including right after startPurchase, so the
        // indicator shown before the purchase call is hidden again here.
        viewModel.hideLoading()
    }
}
