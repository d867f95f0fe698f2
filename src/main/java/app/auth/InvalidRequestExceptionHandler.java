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

/**
 * Shows coroutine failures of the login screen on its view model and
 * reports them to it.
 */
public final class InvalidRequestExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public final LoginViewModel viewModel;

    public InvalidRequestExceptionHandler(final CoroutineExceptionHandler.Key key,
                                          final LoginViewModel viewModel) {
        super(key);
        this.viewModel = viewModel;
    }


    /**
     * For HTTP failures shows and reports the error message from the
     * response body; if the body can't be handled, shows a generic message
     * and reports the parsing exception's message. For other exceptions
     * shows and reports the exception's message. Hides the loading state
     * afterwards.
     *
     * @param context The coroutine context where the exception occurred.
     * @param throwable The exception to handle.
     */
    @Override
    public void handleException(CoroutineContext context, Throwable throwable) {
        // Only the parsing branch assigns message.
        String message = null;
        if (throwable instanceof HttpException) {
            final Response<?> httpResponse = ((HttpException) throwable).response();
            final ResponseBody errorBody = httpResponse != null ? httpResponse.errorBody() : null;
            final String response;
            // a failure to read the body propagates unchecked
            try {
                response = errorBody != null ? errorBody.string() : null;
            } catch (IOException ioException) {
                // This escapes the handler, so nothing is shown or reported and hideLoading is
                // skipped.
                throw new UncheckedIOException(ioException);
            }
            try {
                final Gson gson = new Gson();
                // For a null body Gson returns null, and the shown and reported message is then
                // null.
                final BaseResponse errorResponse = gson.fromJson(response, BaseResponse.class);
                viewModel.emitKeyword(errorResponse != null && errorResponse.getError() != null ? errorResponse.getError().getMessage() : null);
                // Same value as the one just shown, recomputed from the same parsed response.
                message = errorResponse != null && errorResponse.getError() != null ? errorResponse.getError().getMessage() : null;
                LoginViewModel.logGoogleSignInFailed(viewModel, message);
            } catch (Exception e) {
                viewModel.emitKeyword("Invalid Request. Please contact us.");
                LoginViewModel.logGoogleSignInFailed(viewModel, e.getMessage());
            }

        } else {
            viewModel.emitKeyword(throwable.getMessage());
            LoginViewModel.logGoogleSignInFailed(viewModel, throwable.getMessage());
        }


        // Reached on every path except the UncheckedIOException above.
        viewModel.hideLoading();
    }
}
