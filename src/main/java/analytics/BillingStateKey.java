/*
 * Maps its single constant to a snake_case key string, returned by getRawVale.
 */
package analytics;

import org.jetbrains.annotations.NotNull;

public enum BillingStateKey {
    CurrentBillingClientState("current_billing_client_state");

    @NotNull
    private final String rawVale;

    BillingStateKey(String rawVale) {
        this.rawVale = rawVale;
    }

    @NotNull
    public final String getRawVale() {
        return rawVale;
    }
}
