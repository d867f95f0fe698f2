/*
 * Sends each session event through a transport named FIREBASE_APPQUALITY_SESSION, built by the
 * provider's factory with JSON encoding and an ActionDispatcher bound to this sender.
 */
package app.sessions

import aa.ActionDispatcher
import xa.c_2

class SessionEventSender(val transportFactoryProvider: c_2) : SessionEventListener {
 override fun sendSessionEvent(sessionEvent: ContentCodeLoader) {
        // The cast throws if the provider yields another type.
        val transportFactory = transportFactoryProvider.get() as o4.e_2
        val encoding =
            o4.b_2(
                "json",
            )
        val transformer = ActionDispatcher(this, 1)
        transportFactory.a(
            "FIREBASE_APPQUALITY_SESSION",
            encoding,
            transformer
        ).a(o4.a_2(sessionEvent, o4.c_2.DEFAULT),
            c5.p_2(21) )
    }

}
