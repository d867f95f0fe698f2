/*
 * Handles uncaught coroutine failures for the home view model by turning each one into a message
 * emitted through emitKeyword, then hiding the loading state. For a Retrofit HTTP error, the error
 * body is read and parsed with Gson into BaseResponse to take its nested error message. Any other
 * throwable contributes its own message.
 */
package home;

import com.google.gson.Gson;
import com.meltatix.features.main.home.HomeViewModel;
import com.meltatix.network.response.BaseResponse;

import java.io.IOException;

import kotlinx.coroutines.CoroutineExceptionHandler;

import okhttp3.ResponseBody;

public final class HomeExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final HomeViewModel viewModel;

    public HomeExceptionHandler(CoroutineExceptionHandler.Key key, HomeViewModel homeViewModel) {
        super(key);
        this.viewModel = homeViewModel;
    }

    @Override
    public final void handleException(kotlin.coroutines.CoroutineContext context, Throwable th) {
        String str = "Invalid Request";
        String string;
        if (th instanceof retrofit2.HttpException) {
            String body = null;
            retrofit2.Response<?> response = ((retrofit2.HttpException) th).response();
            ResponseBody responseBody = response != null ? response.errorBody() : null;
            if (responseBody != null) {
                try {
                    // OkHttp response bodies can be read only once. A read failure leaves
                    // unchecked through rethrow, so no message is emitted and loading is not
                    // hidden.
                    body = responseBody.string();
                } catch (IOException e) {
                    rethrow(e);
                }
            }
            try {
                String message = null;
                // A missing body parses to null and leads to a null message being emitted;
                // malformed JSON throws and is caught below.
                BaseResponse baseResponse = new Gson().fromJson(body, BaseResponse.class);
                if (baseResponse != null) {
                    BaseResponse.Error error = baseResponse.getError();
                    if (error != null) {
                        message = error.getMessage();
                    }
                }
                this.viewModel.emitKeyword(message);
            } catch (Exception e) {
                // Unparsable error body falls back to a generic message
                this.viewModel.emitKeyword(str);
            }
        } else {
            // getMessage may be null, and it is emitted as is.
            string = th.getMessage();
            this.viewModel.emitKeyword(string);
        }
        this.viewModel.hideLoading();
    }

    // Lets a checked exception leave a method that cannot declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
