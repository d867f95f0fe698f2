package com.bumptech.glide

import android.content.res.Configuration
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * The small fragment helpers the shrinker merged under this name.
 */
object d_2 {
    /** Runs [portrait] unless the fragment is shown in landscape, then [landscape]. */
    @JvmStatic
    fun c0(fragment: Fragment, portrait: () -> Any?, landscape: () -> Any?) {
        if (fragment.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) landscape() else portrait()
    }

    /** A bundle of the pairs. */
    @JvmStatic
    fun f(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

    /** The fragment's boolean argument [key], or [default] when it has none. */
    @JvmStatic
    fun b(fragment: Fragment, key: String, default: Boolean): Lazy<Boolean> =
        lazy { fragment.arguments?.getBoolean(key, default) ?: default }
}
