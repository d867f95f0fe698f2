/*
 * Coroutine exception handler that shows a failure on the view model and then ends its loading
 * state. An HttpException's error body is read, parsed by Gson into BaseResponse, and its error
 * message is emitted with emitKeyword. A parse exception falls back to "Invalid Request". Any
 * other throwable sends its own getMessage(). hideLoading follows each branch that finishes
 * without throwing.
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

public final class ViewModelErrorHandlerThree extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
	public final ContentDetailsViewModel viewModel;

	public ViewModelErrorHandlerThree(CoroutineExceptionHandler.Key key, ContentDetailsViewModel contentDetailsViewModel) {
		super(key);
		this.viewModel = contentDetailsViewModel;
	}

	public void handleException(CoroutineContext context, Throwable throwable) {
		String string = null;
		if (throwable instanceof HttpException) {
			Response<?> httpResponse = ((HttpException) throwable).response();
			ResponseBody responseBody;
			if (!(httpResponse == null || (responseBody = httpResponse.errorBody()) == null)) {
				try {
					// This consumes the error body, which can only be read once. An IOException
					// escapes unchecked before hideLoading is reached.
					string = responseBody.string();
				} catch (IOException ioException) {
					throw sneakyThrow(ioException);
				}
			}
			try {
				// When no response or body exists, string stays null and Gson yields null, so null
				// reaches emitKeyword.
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
