// Stand-in for Play's in-app review library (com.google.android.play:review), which needs the Play
// Store app to run: create() gives a manager whose review flow request always fails, as on a
// device without the Play Store.
package com.google.android.play.core.review;

import android.content.Context;

public final class ReviewManagerFactory {
    private ReviewManagerFactory() {
    }

    public static ReviewManager create(Context context) {
        return new ReviewManager();
    }
}
