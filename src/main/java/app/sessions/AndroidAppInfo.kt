/*
 * Holds an app's package name, version name, build version and device manufacturer.
 */
package app.sessions

internal data class AndroidAppInfo(
    val packageName: String,
    val versionName: String,
    val appBuildVersion: String,
    val deviceManufacturer: String
){
    /**
     * Labels its output AndroidApplicationInfo, not the class name.
     */
    override fun toString(): String {
        return "AndroidApplicationInfo(packageName=$packageName" +
                ", versionName=$versionName" +
                ", appBuildVersion=$appBuildVersion" +
                ", deviceManufacturer=$deviceManufacturer" +
                ')'
    }
}
