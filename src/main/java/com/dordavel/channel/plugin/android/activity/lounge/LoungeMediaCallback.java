/*
 * One object serves as both the error and the success callback of an ApiCaller request. It
 * forwards either the failure or the result, cast to LoungeMediaRepo, to LoungePresenter together
 * with the media key it was created with.
 */
package com.dordavel.channel.plugin.android.activity.lounge;

import com.dordavel.channel.plugin.android.model.repo.LoungeMediaRepo;
import com.dordavel.channel.plugin.android.network.ApiCaller;
import com.dordavel.channel.plugin.android.network.RetrofitException;

public final class LoungeMediaCallback implements ApiCaller.ErrorFunction, ApiCaller.SuccessFunction {
    public final LoungePresenter presenter;
    /**
     * The media type that was requested, reported back with either outcome so the view updates the
     * matching section.
     */
    public final String key;
    @Override
    public void call(RetrofitException e) {
        LoungePresenter.handleMediaError(this.presenter, this.key, e);
    }

    @Override
    public void call(Object o) {
        LoungePresenter.handleMediaLoaded(this.presenter, this.key, (LoungeMediaRepo)o);
    }

    public LoungeMediaCallback(LoungePresenter presenter, String key) {
        this.presenter = presenter;
        this.key = key;
    }
}
