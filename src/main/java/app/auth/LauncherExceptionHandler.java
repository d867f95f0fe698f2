package app.auth;

import com.google.gson.Gson;
import com.meltatix.features.login.LauncherViewModel;
import com.meltatix.network.response.BaseResponse;

import java.io.IOException;
import java.io.UncheckedIOException;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import retrofit2.HttpException;
import retrofit2.Response;

import okhttp3.ResponseBody;

/**
 * Shows coroutine failures of the launcher screen on its view model.
 */
public final class LauncherExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public final LauncherViewModel viewModel;

    public LauncherExceptionHandler(final CoroutineExceptionHandler.Key key,
                                    final LauncherViewModel viewModel) {
        super(key);
        this.viewModel = viewModel;
    }

    /**
     * For HTTP failures shows the error message from the response body, or
     * "Invalid Request" if the body can't be parsed; for other exceptions
     * shows the exception's message. Hides the loading state afterwards.
     *
     * @param context The coroutine context where the exception occurred.
     * @param throwable The exception to handle.
     */
    @Override
    public void handleException(CoroutineContext context, Throwable throwable) {
        // Only HttpException failures are parsed; if the response or its body is missing, the response
        // string is null.
        if (throwable instanceof HttpException) {
            final Response<?> httpResponse = ((HttpException) throwable).response();
            final ResponseBody errorBody = httpResponse != null ? httpResponse.errorBody() : null;
            final String response;
            // a failure to read the body propagates unchecked
            try {
                response = errorBody != null ? errorBody.string() : null;
            } catch (IOException ioException) {
                // This escapes the handler, so no message is shown and hideLoading is skipped.
                throw new UncheckedIOException(ioException);
            }
            try {
                // Gson.fromJson returns null for a null string, so a missing body shows a null
                // message, not "Invalid Request".
                final BaseResponse errorResponse = new Gson().fromJson(response, BaseResponse.class);
                viewModel.emitKeyword(errorResponse != null && errorResponse.getError() != null ? errorResponse.getError().getMessage() : null);
            } catch (Exception e) {
                viewModel.emitKeyword("Invalid Request");
            }
        } else {
            viewModel.emitKeyword(throwable.getMessage());
        }

        // Reached on every path except the UncheckedIOException above.
        viewModel.hideLoading();
    }
}
