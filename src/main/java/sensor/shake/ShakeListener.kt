/*
 * Turns accelerometer readings into a shake trigger. When total acceleration exceeds 2.3 g, shake
 * is enabled in the AppSettings taken from the listener and setupEnabled is on, it submits one
 * check task to the SDK executor. ShakeSessionManager.isChecking gates the submission, so a burst
 * of readings above the threshold starts only one task.
 */
package sensor.shake

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import kotlin.math.sqrt
import sdk.SdkCore
import sdk.UserSettings
import settings.AppSettings

class ShakeListener : SensorEventListener {
    /**
     * While this is null, every reading is ignored.
     */
    var listener: com.dordavel.channel.plugin.android.activity.chat.viewholder.a_2? = null

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}

    override fun onSensorChanged(event: SensorEvent) {
        val listener = this.listener
        if (listener != null) {
            // acceleration per axis in units of standard gravity
            val x = (event.values[0] / 9.80665f).toDouble()
            val y = (event.values[1] / 9.80665f).toDouble()
            val z = (event.values[2] / 9.80665f).toDouble()
            // Magnitude across the three axes. For example, readings of 20, 10 and 5 m/s² give
            // about 2.04, 1.02 and 0.51 g, so sqrt(5.46) ≈ 2.34, which passes the 2.3 threshold; a
            // device at rest reads about 1.
            val gForce = sqrt(x * x + y * y + z * z)
            if (gForce > 2.3) {
                val appSettings = listener.b as AppSettings?
                val appId = listener.d as String
                val isShakeEnabled = appSettings != null && appSettings.shakeEnabled
                // UserSettings is initialised before setupEnabled is read.
                UserSettings.initializeIfNeeded()
                val isSetupEnabled = UserSettings.setupEnabled.getValue()
                if (isShakeEnabled && isSetupEnabled) {
                    if (!ShakeSessionManager.isChecking) {
                        // The flag is set before the task is submitted, so readings arriving
                        // meanwhile submit nothing.
                        ShakeSessionManager.isChecking = true
                        SdkCore.getExecutor().execute(androidx.activity.b_2(appId, 10))
                    }
                }
            }
        }
    }
}
