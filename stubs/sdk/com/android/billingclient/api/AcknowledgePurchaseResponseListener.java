// Stand-in for Play Billing's AcknowledgePurchaseResponseListener callback interface (com.android.billingclient:billing).
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
