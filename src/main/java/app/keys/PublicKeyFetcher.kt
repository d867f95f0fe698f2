/*
 * Downloads a JSON key set from openIdKeyUrl on whatever thread runs it, stores the string mapped
 * to kid in the shared result holder, and then signals condition under lock so a waiting thread
 * can read result.
 */
package app.keys

import android.util.Log
import kotlin.concurrent.withLock
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

/**
     * Fetches the key set JSON from openIdKeyUrl, stores the entry for kid in result
     * and signals condition when done.
     */

class PublicKeyFetcher(
    private val openIdKeyUrl: URL,
    private val result: Ref.ObjectRef<String>,
    private val kid: String,
    private val lock: ReentrantLock,
    private val condition: Condition
) : Runnable {

    override fun run() {
        val url = openIdKeyUrl
        val kid = kid
        val lock = lock
        val condition = condition
        val connection = url.openConnection() as HttpURLConnection
        try {
            val keysString =  connection.inputStream.bufferedReader()
                .readText()
            connection.inputStream.close()
            val keysJson = JSONObject(keysString)
            // optString yields an empty string when kid is absent; on any exception result keeps
            // its previous element.
            result.element =  keysJson.optString(kid)
        } catch (e: Exception) {
            Log.d(OpenIdKeyUtils::class.java.name, e.message ?: "Error getting public key")
        } finally {
            connection.disconnect()
            // Signalling in finally wakes the waiter on success and failure alike;
            // Condition.signal requires holding lock.
            lock.withLock {
                condition.signal()
            }
        }
    }
}
