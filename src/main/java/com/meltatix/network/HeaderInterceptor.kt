/*
 * OkHttp interceptor that stamps every outgoing request with locale, timezone, client and device
 * headers, plus optional identity and attribution values, then sends it with 60-second connect,
 * read and write timeouts. header() rebuilds the map on each request from PreferenceStore and the
 * shared AnalyticsTracker, and intercept() merges it with the request's own headers.
 */
package com.meltatix.network

import android.os.Build
import analytics.AnalyticsTracker
import okhttp3.Headers.Companion.toHeaders
import okhttp3.Interceptor
import okhttp3.Response
import app.preferences.PreferenceStore
import java.net.URLEncoder
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.TimeUnit

class HeaderInterceptor(private val userDefaults: PreferenceStore) : Interceptor {

    private  fun header(): Map<String, String> {

        val headers = HashMap<String, String> ()
        headers["Accept"] = "application/json"
        headers ["OFN-REGION-CODE"] = Locale.getDefault().getCountry()
        headers ["OFN-LANGUAGE-CODE"] = Locale.getDefault().getLanguage()
        headers ["OFN-TIMEZONE"] = TimeZone.getDefault().getID().toString()
        // The short timezone name is URL-encoded so that non-ASCII display names still form a
        // header value OkHttp accepts.
        headers ["OFN-TIMEZONE-ABBREVIATION"] = URLEncoder.encode(TimeZone.getDefault()
            .getDisplayName(false, TimeZone.SHORT), "UTF-8")
        headers ["OFN-API-VERSION"] = "1"
        headers ["OFN-LOCALE-IDENTIFIER"] = "${Locale.getDefault().getLanguage()}_${Locale.getDefault().getCountry()}"
        headers ["OFN-CLIENT"] = "android"
        headers ["OFN-CLIENT-VERSION"] = "0.0.56"
        headers ["OFN-DEVICE-MODEL"] = Build.MODEL
        headers ["OFN-HTTP-CLIENT-DISTRIBUTION"] = "AppDistribution"
        // The device id is created and persisted on first use, so later requests reuse it; a new
        // one appears only while the store returns null.
        val uniqueId = userDefaults.uniqueId ?: UUID.randomUUID().toString().also {userDefaults.uniqueId = it}
        headers ["OFN-DEVICE-UUID"] = uniqueId
        // Optional values add a header only when non-null, so a missing preference means no header
        // rather than an empty one.
        userDefaults.accessToken?.let {
            headers["Authorization"] = "Bearer $it"
        }
        userDefaults.lastOrderId?.let {
            headers["OFN-LAST-ORDER-ID"] = it
        }
        userDefaults.lastPurchaseToken?.let {
            headers["OFN-LAST-PURCHASE-TOKEN"] = it
        }
        userDefaults.lastDeeplinkValue?.let {
            headers["OFN-LAST-DEEP-LINK-VALUE"] = it
        }
        userDefaults.invitationKey?.let {
            headers["OFN-IK"] = it
        }

        AnalyticsTracker.shared.channelClient?.getAnonymousId()?.let {
            headers["OFN-MIXPANEL-ANONYMOUS-ID"] = it
        }

        val distinctId = AnalyticsTracker.shared.channelClient?.getDistinctId()
        distinctId?.let {
            headers["OFN-MIXPANEL-DISTINCT-ID"] = it
        }

        val tracker = AnalyticsTracker.shared
        // Both AppsFlyer headers are skipped when either the tracker's application or its
        // appsFlyer client is null.
        tracker.application?.let { application ->
            tracker.appsFlyer?.getAppsFlyerUID(application)?.let {
                headers["OFN-APPSFLYER-ID"] = it
            }
        }

        val attributionTracker = AnalyticsTracker.shared
        attributionTracker.application?.let { application ->
            attributionTracker.appsFlyer?.getAttributionId(application)?.let {
                headers["OFN-APPSFLYER-ATTRIBUTION-ID"] = it
            }
        }

        return headers.toMap()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val header = header()
        // Map plus Headers lets the request's own pairs come last, so they replace generated
        // values with the exact same name, and repeated names collapse to one value.
        val builder = chain.request().newBuilder()
            .headers((header + chain.request().headers).toHeaders())
        // The with*Timeout calls return a new chain, so the 60-second limits apply to this call
        // only.
        return chain.run { withConnectTimeout(60, TimeUnit.SECONDS).withReadTimeout(60, TimeUnit.SECONDS).withWriteTimeout(60, TimeUnit.SECONDS).proceed(
                builder.build()
            ) }
    }

    companion object {
        private const val AUTHORIZATION = "Authorization"
    }
}
