package app.network.converters

import androidx.emoji2.text.o_2
import java.util.concurrent.CompletableFuture

// Retrofit's call-adapter callbacks that the shrinker merged into FragmentPropertyDelegate (the
// future-completing callbacks of its completable-future adapter and the executor relay of its
// default call adapter). Retrofit keeps its own classes, so they stay out of the build.
class FragmentPropertyDelegateCalls(
        @JvmField val kind: Int,
        @JvmField var key: Any?,
        @JvmField var value: Any?,
) : Callback {

    override fun onResponse(call: Call2, response: HttpResponse) {
        when(kind){
            // A non-successful response fails the future with HttpException instead of completing
            // it with the body.
            0-> if (response.rawResponse.isSuccessful) {
                (value as CompletableFuture<Any?>).complete(
                    response.body
                )
            } else {
                (value as CompletableFuture<Any?>).completeExceptionally(
                    HttpException(
                        response
                    )
                )
            }
            1-> (value as CompletableFuture<Any?>).complete(response)
            else-> (key as ExecutorCall).callbackExecutor.execute(o_2(16, this, value as Callback, response))
        }

    }
    override fun onFailure(call: Call2, t: Throwable) {
        when(kind){
            0-> (value as CompletableFuture<Any?>).completeExceptionally(
                t
            )
            1-> (value as CompletableFuture<Any?>).completeExceptionally(
                t
            )
            else-> (key as ExecutorCall).callbackExecutor.execute(o_2(17, this, value as Callback, t))
        }
    }
}
