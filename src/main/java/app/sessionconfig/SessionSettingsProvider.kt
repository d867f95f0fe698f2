/*
 * Reads session settings from the app's manifest metadata once at construction and offers each as
 * a nullable value. Every getter returns null when its key is absent, so callers can tell an unset
 * setting from a set one. fetchConfig does no work, because the metadata bundle is fixed once the
 * object is built.
 */
package app.sessionconfig

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import kotlin.time.toDuration
import kotlin.time.Duration as TimeSpan
import kotlin.time.DurationUnit as TimeSpanUnit

// Handles local overriding of SessionConfigs via manifest metadata.
class SessionSettingsProvider(context: Context) : ConfigSource {
    /**
     * API 33 added the ApplicationInfoFlags overload and deprecated the int-flags form, hence the
     * version split; missing metadata becomes Bundle.EMPTY so later lookups never face null.
     */
    val metaData: Bundle =
        (if (Build.VERSION.SDK_INT >= 33) {
            context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong())
            )
        } else {
            context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        }).metaData ?: Bundle.EMPTY

    override fun getFlag(): Boolean? {
        // Using this for the enabled flag
        return if (metaData.containsKey("firebase_sessions_enabled")) {
            metaData.getBoolean("firebase_sessions_enabled")
        } else {
            null
        }
    }

    override fun getSource(): TimeSpan? {
        // Using this for the session timeout
        return if (metaData.containsKey("firebase_sessions_sessions_restart_timeout")) {
            // The value is taken as whole seconds, so 1800 becomes a 30-minute duration.
            val seconds = metaData.getInt("firebase_sessions_sessions_restart_timeout")
            seconds.toDuration(
                TimeSpanUnit.SECONDS
            )
        } else {
            null
        }
    }

    override fun getDoubleValue(): Double? {
        // Using this for the sampling rate
        return if (metaData.containsKey("firebase_sessions_sampling_rate")) {
            metaData.getDouble("firebase_sessions_sampling_rate")
        } else {
            null
        }
    }

    override suspend fun fetchConfig() = Unit
}
