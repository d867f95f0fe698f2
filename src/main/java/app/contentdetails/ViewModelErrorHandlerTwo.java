/*
 * Exception handler for coroutines that passes a failure's message to the view model and then
 * calls hideLoading. For an HttpException it parses the error body with Gson as BaseResponse and
 * emits the contained error message, which may be null. Any parse exception emits "Invalid
 * Request". Any other throwable emits getMessage(). hideLoading runs once the message has been
 * emitted.
 */
package app.contentdetails;

import com.google.gson.Gson;
import com.meltatix.features.details.ContentDetailsViewModel;
import com.meltatix.network.response.BaseResponse;
import java.io.IOException;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

public final class ViewModelErrorHandlerTwo extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
	public final ContentDetailsViewModel viewModel;

	public ViewModelErrorHandlerTwo(CoroutineExceptionHandler.Key key, ContentDetailsViewModel viewModel) {
		super(key);
		this.viewModel = viewModel;
	}

	public void handleException(CoroutineContext context, Throwable throwable) {
		String string = null;
		if (throwable instanceof HttpException) {
			Response<?> httpResponse = ((HttpException) throwable).response();
			ResponseBody responseBody;
			if (!(httpResponse == null || (responseBody = httpResponse.errorBody()) == null)) {
				try {
					// The error body can be consumed only once. An IOException thrown here escapes
					// unchecked and leaves loading visible.
					string = responseBody.string();
				} catch (IOException ioException) {
					throw sneakyThrow(ioException);
				}
			}
			try {
				// Gson returns null for a null string, so a missing response or body ends with
				// null being emitted.
				BaseResponse baseResponse = (BaseResponse) new Gson().fromJson(string, BaseResponse.class);
				ContentDetailsViewModel contentDetailsViewModel = this.viewModel;
				String str2 = null;
				if (baseResponse != null) {
					BaseResponse.Error error = baseResponse.getError();
					if (error != null) {
						str2 = error.getMessage();
					}
				}
				contentDetailsViewModel.emitKeyword(str2);
			} catch (Exception unused) {
				this.viewModel.emitKeyword("Invalid Request");
			}
		} else {
			this.viewModel.emitKeyword(throwable.getMessage());
		}
		this.viewModel.hideLoading();
	}

	// Rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
		throw (T) throwable;
	}
}
