package app.contentdetails;

import com.google.gson.Gson;
import com.meltatix.network.response.BaseResponse;
import java.io.IOException;
import retrofit2.HttpException;
import retrofit2.Response;
import kotlinx.coroutines.CoroutineExceptionHandler;
import okhttp3.ResponseBody;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/**
 * Exception handler that reads and parses the body of HttpException errors but emits nothing. Other
 * throwables pass through without effect.
 */
public final class OriginalCall extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

	public OriginalCall(CoroutineExceptionHandler.Key key) {
		super(key);
	}

	public void handleException(CoroutineContext context, Throwable throwable) {
		if (throwable instanceof HttpException) {
			Response httpResponse = ((HttpException) throwable).response();
			String string = null;
			ResponseBody responseBody;
			if (!(httpResponse == null || (responseBody = httpResponse.errorBody()) == null)) {
				try {
					// Reading consumes the body. An IOException is rethrown unchecked and escapes
					// the handler.
					string = responseBody.string();
				} catch (IOException ioException) {
					throw sneakyThrow(ioException);
				}
			}
			try {
				// The parsed response is not used
				BaseResponse baseResponse = (BaseResponse) new Gson().fromJson(string, BaseResponse.class);
			} catch (Exception unused) {

			}
		}
	}

	// Rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
		throw (T) throwable;
	}
}
