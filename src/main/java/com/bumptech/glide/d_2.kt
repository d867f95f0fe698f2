package com.bumptech.glide

import android.content.res.Configuration
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.meltatix.R

/**
 * The app's fragment helpers, under the name its screens call them by (not part of Glide):
 * [l0] opens a detail screen over a tab, [f] builds an argument bundle.
 */
object d_2 {
    /**
     * Shows [fragment] over the main screen's tabs as a back-stack entry of the activity: the
     * screen it is opened from ([from]: a tab's root, or a screen opened before) is hidden under
     * it, and back (or switching tabs) closes it again. A tab's root stays unhidden itself, so it
     * keeps answering events meant for a visible tab.
     */
    @JvmStatic
    fun l0(from: Fragment, fragment: Fragment) {
        val fragmentManager = from.activity?.supportFragmentManager ?: return
        if (fragmentManager.isStateSaved) return
        val under = if (from.parentFragmentManager === fragmentManager) from else fragmentManager.primaryNavigationFragment
        fragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .add(R.id.fragmentContainer, fragment)
            .apply { if (under != null) hide(under) }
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
