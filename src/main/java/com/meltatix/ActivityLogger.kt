/*
 * Lifecycle callbacks that write one debug line per activity transition through Timber; saving
 * instance state is the one callback left silent.
 */
package com.meltatix

import android.app.Activity
import android.app.Application
import android.os.Bundle
import timber.log.Timber

/**
 * Logs each activity's lifecycle, registered once by [OFNApplication].
 */
class ActivityLogger : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = log(activity, "created")
    override fun onActivityStarted(activity: Activity) = log(activity, "started")
    override fun onActivityResumed(activity: Activity) = log(activity, "resumed")
    override fun onActivityPaused(activity: Activity) = log(activity, "paused")
    override fun onActivityStopped(activity: Activity) = log(activity, "stopped")
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = log(activity, "destroyed")

    private fun log(activity: Activity, state: String) {
        // simpleName drops the package, so each line is the bare class name followed by the state
        // word, for example "created".
        Timber.d("%s %s", activity.javaClass.simpleName, state)
    }
}
