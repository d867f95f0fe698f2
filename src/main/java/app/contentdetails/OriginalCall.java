package app.contentdetails;

import com.google.gson.Gson;
import com.meltatix.network.response.BaseResponse;
import java.io.IOException;
import app.network.converters.o_2;
import app.network.converters.u0_2;
import kotlinx.coroutines.CoroutineExceptionHandler;
import okhttp3.ResponseBody;
import re.a_2;
import re.g_2;

/**
 * Exception handler that reads and parses the body of o_2 errors but emits nothing. Other
 * throwables pass through without effect.
 */
public final class OriginalCall extends a_2 implements CoroutineExceptionHandler {

	public OriginalCall(CoroutineExceptionHandler.Key key) {
		super(key);
	}

	public void handleException(g_2 context, Throwable throwable) {
		if (throwable instanceof o_2) {
			u0_2 httpResponse = ((o_2) throwable).a;
			String string = null;
			ResponseBody responseBody;
			if (!(httpResponse == null || (responseBody = httpResponse.c) == null)) {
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
