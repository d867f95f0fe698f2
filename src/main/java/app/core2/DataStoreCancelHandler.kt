/*
 * Fails an o_2 message's b through completeExceptionally, using the given cause or a new
 * CancellationException when the cause is null; other messages are ignored.
 */
package app.core2

import java.util.concurrent.CancellationException

object DataStoreCancelHandler : Function2<p_2<Any?>, Throwable?, Unit> {

    override fun invoke(message: p_2<Any?>, cause: Throwable?) {
        if (message is o_2<*>) {
            (message as o_2<Any?>).b.completeExceptionally(
                cause ?: CancellationException(
                    "DataStore scope was cancelled before updateData could complete"
                )
            )
        }
    }
}
