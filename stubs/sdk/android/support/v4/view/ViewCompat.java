// Stand-in for the old support library's android.support.v4.view.ViewCompat, which no served
// artifact holds; SlidingUpPanelLayout 3.4.0 calls these members. Each delegates to androidx's
// ViewCompat or the platform View.
package android.support.v4.view;

import android.view.View;

public final class ViewCompat {
    private ViewCompat() {
    }

    public static boolean canScrollHorizontally(View view, int direction) {
        return view.canScrollHorizontally(direction);
    }

    public static boolean canScrollVertically(View view, int direction) {
        return view.canScrollVertically(direction);
    }

    public static void postInvalidateOnAnimation(View view) {
        androidx.core.view.ViewCompat.postInvalidateOnAnimation(view);
    }

    public static void setTranslationY(View view, float value) {
        view.setTranslationY(value);
    }
}
