/*
 * Coroutine exception handler that turns a failure into an error message on PurchaseManager. For a
 * Retrofit HttpException it reads the error body, parses it with Gson as a BaseResponse, and sends
 * the message of its error part. Any other throwable passes its own message through, which can be
 * null. It is registered under the CoroutineExceptionHandler key passed to the constructor.
 */
package billing;

import com.google.gson.Gson;
import com.meltatix.network.response.BaseResponse;

import java.io.IOException;
import java.io.UncheckedIOException;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

public final class PurchaseErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final PurchaseManager viewModel;
    
    public PurchaseErrorHandler(final CoroutineExceptionHandler.Key key, final PurchaseManager purchaseManager) {
        super(key);
        this.viewModel = purchaseManager;
    }
    
    @Override
    public final void handleException(final CoroutineContext context, final Throwable ex) {
        String message;
        if (ex instanceof HttpException) {
            final Response<?> response = ((HttpException)ex).response();
            String errorMessage = null;
            final ResponseBody errorBody;
            String errorJson;
            // A missing response or a missing error body gives null JSON; Gson then returns null
            // for it, so a null message is sent.
            if (response != null && (errorBody = response.errorBody()) != null) {
                try {
                    errorJson = errorBody.string();
                }
                catch (IOException ioException) {
                    // A failed body read escapes as an unchecked exception and does not reach the
                    // generic fallback.
                    throw new UncheckedIOException(ioException);
                }
            }
            else {
                errorJson = null;
            }
            // This fallback is used only when fromJson throws; a body such as the text oops makes
            // it throw, so "Invalid Request" is sent.
            message = "Invalid Request";
            // Report the message from the error body; fall back to the generic text if it can't be read
            try {
                final BaseResponse baseResponse = new Gson().fromJson(errorJson, BaseResponse.class);
                if (baseResponse != null) {
                    final BaseResponse.Error error = baseResponse.getError();
                    if (error != null) {
                        errorMessage = error.getMessage();
                    }
                }
                // For {"error":{"message":"Card declined"}} this sends "Card declined"; it sends
                // null when the error part or its message is absent.
                this.viewModel.emitErrorMessage(errorMessage);
                return;
            }
            catch (Exception ex2) {}
        }
        else {
            message = ex.getMessage();
        }
        this.viewModel.emitErrorMessage(message);
    }
}
