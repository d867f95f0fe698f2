/*
 * Reports failures of onboarding requests to OnBoardingViewModel as a coroutine exception handler,
 * then hides loading. For an HttpException the error body text is parsed by Gson into BaseResponse
 * and the inner error message is emitted. Any exception while reading or parsing emits "Invalid
 * Request". Other throwables emit their message directly.
 */
package app.onboard;

import retrofit2.HttpException;
import retrofit2.Response;

import com.google.gson.Gson;
import com.meltatix.features.onboard.OnBoardingViewModel;
import com.meltatix.network.response.BaseResponse;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import okhttp3.ResponseBody;

public final class OnboardRequestErrorHandler4 extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final OnBoardingViewModel viewModel;

    public OnboardRequestErrorHandler4(CoroutineExceptionHandler.Key key, OnBoardingViewModel viewModel) {
        super(key);
        this.viewModel = viewModel;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        String str;
        if (th instanceof HttpException) {
            Response<?> httpResponse2 = ((HttpException) th).response();
            ResponseBody responseBody2;
            try {
                // With no response or no error body, errorBody stays null and fromJson then
                // returns null.
                String errorBody = (httpResponse2 == null || (responseBody2 = httpResponse2.errorBody()) == null) ? null : responseBody2.string();
                BaseResponse baseResponse = (BaseResponse) new Gson().fromJson(errorBody, BaseResponse.class);
                BaseResponse.Error error;
                // Any missing part of the chain leads to emitKeyword(null), not the fallback.
                viewModel.emitKeyword((baseResponse == null || (error = baseResponse.getError()) == null) ? null : error.getMessage());
            } catch (Exception e) {
                // Used only when reading the body or parsing the JSON throws.
                viewModel.emitKeyword("Invalid Request");
            }
        } else {
            OnBoardingViewModel onBoardingViewModel = this.viewModel;
            // Possibly null; passed straight to the view model.
            str = th.getMessage();
            onBoardingViewModel.emitKeyword(str);
        }
        // Shared final step of both branches.
        viewModel.hideLoading();
    }

}
