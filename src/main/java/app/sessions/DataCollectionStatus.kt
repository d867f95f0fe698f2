/*
 * Records the collection setting for performance and for crashlytics plus a session sampling rate;
 * by default both are enabled and the rate is 1.0.
 */
package app.sessions

data class DataCollectionStatus(val performance: ContentSelection = ContentSelection.COLLECTION_ENABLED, val crashlytics: ContentSelection = ContentSelection.COLLECTION_ENABLED,
                                val sessionSamplingRate: Double = 1.0){
    override fun toString(): String {
        return "DataCollectionStatus(performance=$performance" +
                ", crashlytics=$crashlytics" +
                ", sessionSamplingRate=$sessionSamplingRate" +
                ')'
    }
}
