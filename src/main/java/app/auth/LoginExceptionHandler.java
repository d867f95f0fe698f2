package app.auth;

import com.google.gson.Gson;
import com.meltatix.features.login.LoginViewModel;
import com.meltatix.network.response.BaseResponse;

import java.io.IOException;
import java.io.UncheckedIOException;

import app.network.converters.u0_2;

import kotlinx.coroutines.CoroutineExceptionHandler;

import okhttp3.ResponseBody;

/**
 * Shows coroutine failures of the login screen on its view model and passes the message to
 * logGoogleLoginFailed.
 */
public final class LoginExceptionHandler extends re.a_2 implements CoroutineExceptionHandler {
    public final LoginViewModel viewModel;

    public LoginExceptionHandler(final CoroutineExceptionHandler.Key key,
                                    final LoginViewModel viewModel) {
        super(key);
        this.viewModel = viewModel;
    }

    @Override
    public void handleException(re.g_2 context, Throwable throwable) {
        // Only the parsing branch assigns message.
        String message = null;
        if (throwable instanceof kf.o_2) {
            final u0_2 httpResponse = ((kf.o_2) throwable).a;
            final ResponseBody errorBody = httpResponse != null ? httpResponse.c : null;
            final String response;
            // a failure to read the body propagates unchecked
            try {
                response = errorBody != null ? errorBody.string() : null;
            } catch (IOException ioException) {
                // This escapes the handler, so nothing is shown or logged and hideLoading is
                // skipped.
                throw new UncheckedIOException(ioException);
            }
            try {
                final Gson gson = new Gson();
                final BaseResponse errorResponse = gson.fromJson(response, BaseResponse.class);
                viewModel.emitKeyword(errorResponse != null && errorResponse.getError() != null ? errorResponse.getError().getMessage() : null);
                // Same value as the one just shown, recomputed from the same parsed response.
                message = errorResponse != null && errorResponse.getError() != null ? errorResponse.getError().getMessage() : null;
                LoginViewModel.logGoogleLoginFailed(viewModel, message);
            } catch (Exception e) {
                viewModel.emitKeyword("Could not requested. Please contact us.");
                LoginViewModel.logGoogleLoginFailed(viewModel, e.getMessage());
            }

        } else {
            viewModel.emitKeyword(throwable.getMessage());
            LoginViewModel.logGoogleLoginFailed(viewModel, throwable.getMessage());
        }


        // Reached on every path except the UncheckedIOException above.
        viewModel.hideLoading();
    }
}
