/*
 * Drives one lounge fetch: fetchLounge marks the support-bot, user-chat and channel stores as
 * LOADING, requests lounge data through Api, and passes an ActionDispatcher built around the
 * caller's callback. onLoungeFetched and onLoungeFailed are the success and failure exits. Success
 * applies the repo, hands its lounge media types to the callback and sets COMPLETE; failure sets
 * FAILED.
 */
package com.dordavel.channel.plugin.android.action;

import callback.ActionDispatcher;

import app.dispatch.DefaultErrorAction;

import com.dordavel.channel.plugin.android.bind.Binder;
import com.dordavel.channel.plugin.android.enumerate.FetchState;
import com.dordavel.channel.plugin.android.global.Api;
import com.dordavel.channel.plugin.android.model.repo.LoungeChatsRepo;
import com.dordavel.channel.plugin.android.network.RetrofitException;
import com.dordavel.channel.plugin.android.store.ChannelStore;
import com.dordavel.channel.plugin.android.store.SupportBotStore;
import com.dordavel.channel.plugin.android.store.UserChatStore;
import com.dordavel.rx.functions.Action1;

import java.util.List;

public class LoungeAction {
    // Entry points invoked by the callback objects handed to the lounge request.
    public static void onLoungeFetched(Action1 callback, LoungeChatsRepo repo) {
        notifyLoungeFetched(callback, repo);
    }

    public static void onLoungeFailed(RetrofitException e) {
        notifyLoungeFailed(e);
    }

    private static void notifyLoungeFetched(Action1<List<String>> callback, LoungeChatsRepo repo) {
        // set() runs before the callback and before COMPLETE, so the repo is already applied when
        // either of them is observed.
        repo.set();
        callback.call(repo.getLoungeMediaTypes());
        setState(FetchState.COMPLETE);
    }

    private static void notifyLoungeFailed(RetrofitException e) {
        // The exception is not inspected, so every failure is reported the same way.
        setState(FetchState.FAILED);
    }

    public static Binder fetchLounge(String channelKey, String locale, Action1<List<String>> callback) {
        setState(FetchState.LOADING);
        return Api
                .getLoungeData2(channelKey, locale)
                .onError(new DefaultErrorAction())
                .call(new ActionDispatcher(callback, 0));
    }

    private static void setState(FetchState state) {
        // All three stores always move to the same state together.
        SupportBotStore.get().supportBotFetchState.set(state);
        UserChatStore.get().userChatsFetchState.set(state);
        ChannelStore.get().channelFetchState.set(state);
    }
}
