@file:JvmMultifileClass
@file:JvmName("ModelUtils")

package com.meltatix.model

// The helpers of ModelUtils that serve the Hilt fragment base and the merged flow collectors; in
// the build together with them.

import android.view.LayoutInflater
import app.contentdetails.BaseHiltFragment
import app.core2.CaseCollector
import com.bumptech.glide.d_2
import dagger.hilt.android.internal.managers.i_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The check runs first, so if d_2.n throws, the fragment's component manager is neither
 * initialised nor injected.
 */
inline fun requireArgsAndRelease(condition: Boolean, message: String, args: Array<out Any?>, fragment: BaseHiltFragment) {
    d_2.n(condition, message, *args)
    fragment.initComponentManager()
    fragment.injectOnce()
}

inline fun cloneInflaterWithContext(inflater: LayoutInflater, fragment: BaseHiltFragment): LayoutInflater =
        inflater.cloneInContext(i_2(inflater, fragment))

/** Collects [flow] into a [CaseCollector] built from [collector] and [index]. */
@Suppress("NOTHING_TO_INLINE")
inline suspend fun <T> collectFlowWithIndex(collector: FlowCollector<T>, index: Int, flow: Flow<T>) {
    flow.collect(CaseCollector(collector, index))
}
