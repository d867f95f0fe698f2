package com.bumptech.glide

import android.content.res.Configuration
import androidx.fragment.app.Fragment
import app.navigation.pushDetail

/**
 * The app's fragment helpers, under the name its screens call them by (not part of Glide):
 * [l0] opens a detail screen over a tab.
 */
object d_2 {
    /**
     * Shows [fragment] over [from] in the same tab (see pushDetail): back returns to [from].
     */
    @JvmStatic
    fun l0(from: Fragment, fragment: Fragment) {
        if (!from.isAdded || from.parentFragmentManager.isStateSaved) return
        from.pushDetail(fragment)
    }

    /** Runs [portrait] unless the fragment is shown in landscape, then [landscape]. */
    @JvmStatic
    fun c0(fragment: Fragment, portrait: () -> Any?, landscape: () -> Any?) {
        if (fragment.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) landscape() else portrait()
    }

    /** The fragment's boolean argument [key], or [default] when it has none. */
    @JvmStatic
    fun b(fragment: Fragment, key: String, default: Boolean): Lazy<Boolean> =
        lazy { fragment.arguments?.getBoolean(key, default) ?: default }
}
