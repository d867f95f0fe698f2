@file:JvmMultifileClass
@file:JvmName("ModelUtils")

package com.meltatix.model

// The helpers of ModelUtils that serve the Hilt fragment base and the merged flow collectors; in
// the build together with them.

import android.view.LayoutInflater
import app.contentdetails.BaseHiltFragment
import app.core2.CaseCollector
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.Preconditions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The check runs first, so if it throws, the fragment's component manager is neither
 * initialised nor injected.
 */
inline fun requireArgsAndRelease(condition: Boolean, message: String, args: Array<out Any?>, fragment: BaseHiltFragment) {
    Preconditions.checkState(condition, message, *args)
    fragment.initComponentManager()
    fragment.injectOnce()
}

inline fun cloneInflaterWithContext(inflater: LayoutInflater, fragment: BaseHiltFragment): LayoutInflater =
        inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, fragment))

/** Collects [flow] into a [CaseCollector] built from [collector] and [index]. */
@Suppress("NOTHING_TO_INLINE")
inline suspend fun <T> collectFlowWithIndex(collector: FlowCollector<Any?>, index: Int, flow: Flow<T>) {
    flow.collect(CaseCollector(collector, index))
}
