/*
 * Names two offer kinds whose raw strings equal the constant names exactly, so name() and
 * getRawVale give identical text.
 */
package analytics;

import org.jetbrains.annotations.NotNull;

public enum  OfferType {

    TrialOffer24h("TrialOffer24h"),
    IntroPrice3d("IntroPrice3d"),

    ;

    @NotNull
    private final String rawVale;

    OfferType(String rawVale) {
        this.rawVale = rawVale;
    }

    @NotNull
    public final String getRawVale() {
        return rawVale;
    }
}
