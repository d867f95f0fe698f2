/*
 * Turns a failed login coroutine into feedback on the LoginViewModel. For an HttpException, the
 * error body is read and parsed with Gson as a BaseResponse, and the nested error message is both
 * shown through emitKeyword and passed to logGoogleLoginFailed. Any other throwable shows and logs
 * its own message. Loading is hidden at the end.
 */
package app.auth;

import com.google.gson.Gson;
import com.meltatix.features.login.LoginViewModel;
import com.meltatix.network.response.BaseResponse;

import java.io.IOException;
import java.io.UncheckedIOException;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import retrofit2.HttpException;
import retrofit2.Response;

import okhttp3.ResponseBody;

public final class LoginExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final LoginViewModel viewModel;

    public LoginExceptionHandler(final CoroutineExceptionHandler.Key key,
                                    final LoginViewModel viewModel) {
        super(key);
        this.viewModel = viewModel;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable throwable) {
        String message = null;
        if (throwable instanceof HttpException) {
            final Response<?> httpResponse = ((HttpException) throwable).response();
            final ResponseBody errorBody = httpResponse != null ? httpResponse.errorBody() : null;
            final String response;
            // a failure to read the body propagates unchecked
            try {
                // A missing response or error body leaves response null. Gson returns null for a
                // null string, so emitKeyword and the log both receive null instead of reaching
                // the catch.
                response = errorBody != null ? errorBody.string() : null;
            } catch (IOException ioException) {
                throw new UncheckedIOException(ioException);
            }
            try {
                final Gson gson = new Gson();
                final BaseResponse errorResponse = gson.fromJson(response, BaseResponse.class);
                viewModel.emitKeyword(errorResponse != null && errorResponse.getError() != null ? errorResponse.getError().getMessage() : null);
                message = errorResponse != null && errorResponse.getError() != null ? errorResponse.getError().getMessage() : null;
                LoginViewModel.logGoogleLoginFailed(viewModel, message);
            } catch (Exception e) {
                // Reached when the body is not valid JSON for BaseResponse or a call in the try
                // throws. The log gets the exception's message, not the body.
                viewModel.emitKeyword("Could not requested. Please contact us.");
                LoginViewModel.logGoogleLoginFailed(viewModel, e.getMessage());
            }

        } else {
            viewModel.emitKeyword(throwable.getMessage());
            LoginViewModel.logGoogleLoginFailed(viewModel, throwable.getMessage());
        }


        // Runs on every path except a failed body read, which throws earlier and leaves loading
        // shown.
        viewModel.hideLoading();
    }
}
