// Stand-in for Play Billing's BillingClient (com.android.billingclient:billing, not served here).
// It answers unpaid: no Play Store is reachable, so no product and no purchase exists unless a test
// puts one in through the static *ForTest methods below.
// - startConnection connects: OK reaches the listener and isReady() turns true.
// - queryProductDetailsAsync answers OK with the test's products among those asked for, else none.
// - queryPurchasesAsync answers OK with the test's purchases, else none.
// - launchBillingFlow for a product the test did not set up answers ITEM_UNAVAILABLE (an offer
//   token that product does not have: DEVELOPER_ERROR), also through onPurchasesUpdated as Play
//   Billing does. For a product the test set up it answers OK and the flow stays open, as the Play
//   purchase sheet would, until the test answers it with answerBillingFlowForTest.
// - acknowledgePurchase answers OK for a purchase the test put in, else ITEM_NOT_OWNED.
// Callbacks are posted to the main looper, as Play Billing posts them.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class BillingClient {
    private static final List<ProductDetails> testProducts = new ArrayList<>();
    private static final List<Purchase> testPurchases = new ArrayList<>();
    private static BillingClient openFlowClient;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private volatile boolean ready;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener listener) {
        mainHandler.post(() -> {
            ready = true;
            listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
        });
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> found = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (QueryProductDetailsParams.Product product : ready ? params.getProductList()
                    : new ArrayList<QueryProductDetailsParams.Product>()) {
                for (ProductDetails details : testProducts) {
                    if (details.getProductId().equals(product.getProductId())
                            && details.getProductType().equals(product.getProductType())) {
                        found.add(details);
                    }
                }
            }
        }
        BillingResult result = ready ? result(BillingResponseCode.OK, "") : disconnected();
        mainHandler.post(() -> listener.onProductDetailsResponse(result, found));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        List<Purchase> owned;
        synchronized (BillingClient.class) {
            owned = ready ? new ArrayList<>(testPurchases) : new ArrayList<>();
        }
        BillingResult result = ready ? result(BillingResponseCode.OK, "") : disconnected();
        mainHandler.post(() -> listener.onQueryPurchasesResponse(result, owned));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        boolean owned = false;
        synchronized (BillingClient.class) {
            for (Purchase purchase : testPurchases) {
                owned |= purchase.getPurchaseToken().equals(params.getPurchaseToken());
            }
        }
        BillingResult result = !ready ? disconnected() : owned ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.ITEM_NOT_OWNED, "Item is not owned by the user.");
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(result));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult result = ready ? check(params) : disconnected();
        if (result.getResponseCode() == BillingResponseCode.OK) {
            synchronized (BillingClient.class) {
                openFlowClient = this;
            }
            return result;
        }
        mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result, null));
        return result;
    }

    private static synchronized BillingResult check(BillingFlowParams params) {
        for (BillingFlowParams.ProductDetailsParams item : params.getProductDetailsParamsList()) {
            ProductDetails offered = null;
            for (ProductDetails details : testProducts) {
                if (details.getProductId().equals(item.getProductDetails().getProductId())) {
                    offered = details;
                }
            }
            if (offered == null) {
                return result(BillingResponseCode.ITEM_UNAVAILABLE, "The item you were attempting to purchase could not be found.");
            }
            boolean hasOffer = false;
            if (offered.getSubscriptionOfferDetails() != null) {
                for (ProductDetails.SubscriptionOfferDetails offer : offered.getSubscriptionOfferDetails()) {
                    hasOffer |= offer.getOfferToken().equals(item.getOfferToken());
                }
            }
            if (!hasOffer) {
                return result(BillingResponseCode.DEVELOPER_ERROR, "Invalid offer token.");
            }
        }
        return result(BillingResponseCode.OK, "");
    }

    private static BillingResult result(int responseCode, String debugMessage) {
        return BillingResult.newBuilder().setResponseCode(responseCode).setDebugMessage(debugMessage).build();
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
    }

    /** Test only: the products the Play Store would offer. */
    public static synchronized void setProductDetailsForTest(List<ProductDetails> products) {
        testProducts.clear();
        testProducts.addAll(products);
    }

    /** Test only: the purchases the user would already own. */
    public static synchronized void setPurchasesForTest(List<Purchase> purchases) {
        testPurchases.clear();
        testPurchases.addAll(purchases);
    }

    /**
     * Test only: what the Play purchase sheet of the open flow answers (e.g. USER_CANCELED, or OK
     * with the test's purchases, which are then owned).
     */
    public static void answerBillingFlowForTest(BillingResult result, List<Purchase> purchases) {
        BillingClient client;
        synchronized (BillingClient.class) {
            client = openFlowClient;
            openFlowClient = null;
            if (result.getResponseCode() == BillingResponseCode.OK && purchases != null) {
                testPurchases.addAll(purchases);
            }
        }
        if (client == null) {
            throw new IllegalStateException("No billing flow is open.");
        }
        client.mainHandler.post(() -> client.purchasesUpdatedListener.onPurchasesUpdated(result, purchases));
    }

    /** Test only: back to no products, no purchases and no open flow. */
    public static synchronized void resetForTest() {
        testProducts.clear();
        testPurchases.clear();
        openFlowClient = null;
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;
        private boolean pendingPurchasesEnabled;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            this.pendingPurchasesEnabled = true;
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (!pendingPurchasesEnabled) {
                throw new IllegalArgumentException("Support for pending purchases must be enabled.");
            }
            return new BillingClient(listener);
        }
    }

    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface ProductType {
        String SUBS = "subs";
    }
}
