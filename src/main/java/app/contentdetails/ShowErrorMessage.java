/*
 * Suspend block that turns a stored Throwable into a message on the view model through
 * emitKeyword. For an HttpException it reads the error body, parses it with Gson as BaseResponse
 * and emits the error message inside. A parse failure emits "Invalid Request" instead, and any
 * other throwable emits its own getMessage(). create makes a fresh instance with the same error
 * and view model and ignores its scope argument, and invoke runs that instance at once.
 */
package app.contentdetails;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;

import com.google.gson.Gson;
import com.meltatix.features.details.ContentDetailsViewModel;
import com.meltatix.network.response.BaseResponse;
import java.io.IOException;
import retrofit2.HttpException;
import retrofit2.Response;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.ResponseBody;

public final class ShowErrorMessage extends SuspendLambda implements Function2<Object, Object, Object> {
	public final Throwable error;
	public final ContentDetailsViewModel viewModel;

	public ShowErrorMessage(Throwable error, ContentDetailsViewModel viewModel,
			Continuation continuation) {
		super(2, continuation);
		this.error = error;
		this.viewModel = viewModel;
	}

	public final Continuation create(Object value, Continuation continuation) {
		return new ShowErrorMessage(error, viewModel, continuation);
	}

	public final Object invoke(Object value, Object continuation) {
		return ((ShowErrorMessage) create((CoroutineScope) value,
				(Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}

	public final Object invokeSuspend(Object obj) {
		IntrinsicsKt.getCOROUTINE_SUSPENDED();
		ResultKt.throwOnFailure(obj);
		Throwable th = this.error;
		// Only HTTP errors carry a response body worth parsing. Any other throwable emits its own
		// getMessage(), which may be null.
		if (th instanceof HttpException) {
			Response httpResponse = ((HttpException) th).response();
			String string = null;
			ResponseBody responseBody;
			// A missing response or error body leaves string null. Gson then returns null for it,
			// and null is emitted.
			if (!(httpResponse == null || (responseBody = httpResponse.errorBody()) == null)) {
				try {
					// An OkHttp body can be read only once, so this consumes the error body. An
					// IOException here escapes unchecked, because it is outside the catch below.
					string = responseBody.string();
				} catch (IOException ioException) {
					throw sneakyThrow(ioException);
				}
			}
			try {
				BaseResponse baseResponse = (BaseResponse) new Gson().fromJson(string, BaseResponse.class);
				ContentDetailsViewModel contentDetailsViewModel = this.viewModel;
				String str = null;
				// A body that parses but has no error object emits null rather than the "Invalid
				// Request" fallback.
				if (baseResponse != null) {
					BaseResponse.Error error2 = baseResponse.getError();
					if (error2 != null) {
						str = error2.getMessage();
					}
				}
				contentDetailsViewModel.emitKeyword(str);
			} catch (Exception unused) {
				this.viewModel.emitKeyword("Invalid Request");
			}
		} else {
			this.viewModel.emitKeyword(th.getMessage());
		}
		return Unit.INSTANCE;
	}

	// Rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
		throw (T) throwable;
	}
}
