/*
 * Groups the app id, device model, SDK version, OS version and log environment with the nested
 * AndroidAppInfo into one record describing the app and device.
 */
package app.sessions

internal data class ApplicationInfo2(
    val appId: String,
    val deviceModel: String,
    val sessionSdkVersion: String = "1.0.0",
    val osVersion: String,
    val logEnvironment: LogEnvironment,
    val androidAppInfo: AndroidAppInfo
) {

    /**
     * Labels its output ApplicationInfo and embeds the nested AndroidAppInfo's own toString text.
     */
    override fun toString(): String {
        return "ApplicationInfo(appId=$appId" +
                ", deviceModel=$deviceModel" +
                ", sessionSdkVersion=$sessionSdkVersion" +
                ", osVersion=$osVersion" +
                ", logEnvironment=$logEnvironment" +
                ", androidAppInfo=$androidAppInfo)"
    }

}
