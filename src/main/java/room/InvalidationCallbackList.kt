/*
 * Watches remote invalidation callbacks for a MultiInstanceInvalidationService; when a client
 * process dies, its cookie, cast to Int, is removed from service.b.
 */
package room

import android.os.RemoteCallbackList
import androidx.room.IMultiInstanceInvalidationCallback
import androidx.room.MultiInstanceInvalidationService

internal class InvalidationCallbackList(private val service: MultiInstanceInvalidationService) :
    RemoteCallbackList<IMultiInstanceInvalidationCallback>() {
    override fun onCallbackDied(callback: IMultiInstanceInvalidationCallback, cookie: Any) {
        service.b.remove(cookie as Int)
    }
}
