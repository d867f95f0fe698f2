package com.bumptech.glide

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * The app's fragment helpers, under the name its screens call them by (not part of Glide):
 * [l0] opens a detail screen over a tab, [f] builds an argument bundle.
 */
object d_2 {
    /**
     * Shows [fragment] in place of [from] (a tab's root or a screen opened over it), in the same
     * container, as a back-stack entry: back returns to [from]. [from] is replaced, not hidden, so
     * it keeps answering events meant for a visible tab.
     */
    @JvmStatic
    fun l0(from: Fragment, fragment: Fragment) {
        val container = (from.view?.parent as? View)?.id ?: View.NO_ID
        if (container == View.NO_ID || !from.isAdded || from.parentFragmentManager.isStateSaved) return
        from.parentFragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .replace(container, fragment)
            .addToBackStack(null)
            .commit()
    }

    @JvmStatic
    fun f(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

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
