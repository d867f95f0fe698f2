package app.contentdetails;

import com.google.gson.Gson;
import com.meltatix.features.details.ContentDetailsViewModel;
import com.meltatix.network.response.BaseResponse;
import java.io.IOException;
import app.network.converters.o_2;
import app.network.converters.u0_2;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.ResponseBody;

/**
 * Coroutine block that turns error into a message on viewModel. create copies only error and
 * viewModel, so every run starts from those two fields.
 */
public final class ShowErrorMessage extends te.k_2 implements ze.p_2 {
	public final Throwable error;
	public final ContentDetailsViewModel viewModel;

	public ShowErrorMessage(Throwable error, ContentDetailsViewModel viewModel,
			re.d_2 continuation) {
		super(2, continuation);
		this.error = error;
		this.viewModel = viewModel;
	}

	public final re.d_2 create(Object value, re.d_2 continuation) {
		return new ShowErrorMessage(error, viewModel, continuation);
	}

	public final Object invoke(Object value, Object continuation) {
		return ((ShowErrorMessage) create((CoroutineScope) value,
				(re.d_2) continuation)).invokeSuspend(ne.r_2.a);
	}

	public final Object invokeSuspend(Object obj) {
		se.b_2.d();
		ke.b_2.x(obj);
		Throwable th = this.error;
		// Only o_2 errors carry a response body worth parsing. Any other throwable emits its own
		// getMessage(), which may be null.
		if (th instanceof o_2) {
			u0_2 httpResponse = ((o_2) th).a;
			String string = null;
			ResponseBody responseBody;
			if (!(httpResponse == null || (responseBody = httpResponse.c) == null)) {
				try {
					// string() consumes the body, so it can be read only once. An IOException
					// leaves unchecked, outside the catch below.
					string = responseBody.string();
				} catch (IOException ioException) {
					throw sneakyThrow(ioException);
				}
			}
			try {
				// Gson returns null for null input, so a missing body emits null. Malformed JSON
				// throws and emits "Invalid Request".
				BaseResponse baseResponse = (BaseResponse) new Gson().fromJson(string, BaseResponse.class);
				ContentDetailsViewModel contentDetailsViewModel = this.viewModel;
				String str = null;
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
		return ne.r_2.a;
	}

	// Rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
		throw (T) throwable;
	}
}
