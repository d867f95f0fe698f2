/*
 * Drives the lounge screen. init reports a failed preview when the socket is not ready and
 * subscribes to preview state, language and fetch events. A fetch event runs fetchLoungeData,
 * which drops any pending Instagram request and asks LoungeAction for the lounge; the returned
 * media list comes back through LoungePresenterCallback code 3 and becomes one media request per
 * supported type. Callback objects reach the private handlers through the public static handle
 * methods. Reading all chats sets a reading flag on two binders, and leaving a chat removes its
 * session from UserChatStore.
 */
package com.dordavel.channel.plugin.android.activity.lounge;

import dispatch.ActionDispatcher;

import com.dordavel.channel.plugin.android.action.LoungeAction;
import com.dordavel.channel.plugin.android.activity.chats.ChatsCompleteCallback;
import com.dordavel.channel.plugin.android.activity.chats.binder.ChatsBinder;
import com.dordavel.channel.plugin.android.activity.chats.binder.ChatsReadBinder;
import com.dordavel.channel.plugin.android.activity.chats.enumerate.ChatsReadState;
import com.dordavel.channel.plugin.android.activity.common.userchat.model.ChatItem;
import com.dordavel.channel.plugin.android.activity.common.userchat.model.UserChatItem;
import com.dordavel.channel.plugin.android.activity.lounge.contract.LoungeContract;
import com.dordavel.channel.plugin.android.activity.lounge.enumerate.PreviewState;
import com.dordavel.channel.plugin.android.base.AbstractPresenter;
import com.dordavel.channel.plugin.android.bind.BindAction;
import com.dordavel.channel.plugin.android.enumerate.FetchState;
import com.dordavel.channel.plugin.android.enumerate.SocketStatus;
import com.dordavel.channel.plugin.android.global.Api;
import com.dordavel.channel.plugin.android.model.repo.LoungeMediaRepo;
import com.dordavel.channel.plugin.android.model.rest.AppMessengerUri;
import com.dordavel.channel.plugin.android.network.RestSubscriber;
import com.dordavel.channel.plugin.android.network.RetrofitException;
import com.dordavel.channel.plugin.android.open.option.Language;
import com.dordavel.channel.plugin.android.selector.LoungeSelector;
import com.dordavel.channel.plugin.android.selector.SettingsSelector;
import com.dordavel.channel.plugin.android.store.ChannelStore;
import com.dordavel.channel.plugin.android.store.SocketStore;
import com.dordavel.channel.plugin.android.store.UserChatStore;
import com.dordavel.channel.plugin.android.util.ResUtils;

import io.channel.plugin.android.model.api.Channel;

import java.util.Collections;
import java.util.List;

public class LoungePresenter extends AbstractPresenter<LoungeContract.View> implements LoungeContract.Presenter {
    /**
     * Both binders get the same reading flag through setReading and are unbound in release.
     */
    private ChatsReadBinder chatsReadBinder;
    private ChatsBinder chatsBinder;
    /**
     * Sent with every lounge fetch request.
     */
    private String topActivityName;

    public LoungePresenter(LoungeContract.View view, String topActivityName) {
        super(view);
        // Callback code 2 sends read-state values to onChatsReadState and on to the view.
        chatsReadBinder = new ChatsReadBinder(new LoungePresenterCallback(this, 2));
        chatsBinder = new ChatsBinder(3, new ActionDispatcher(this.view, 25));
        this.topActivityName = topActivityName;
    }

    // Entry points used by the callback classes
    public static void handleMediaList(LoungePresenter presenter, List list) {
        presenter.fetchMediaList(list);
    }

    public static void handlePreviewState(LoungePresenter presenter, PreviewState state) {
        presenter.onPreviewState(state);
    }

    public static void handleLanguage(LoungePresenter presenter, Language language) {
        presenter.onLanguage(language);
    }

    public static void handleMediaError(LoungePresenter presenter, String key, RetrofitException e) {
        presenter.onMediaError(key, e);
    }

    public static void handleReadAllDone(LoungePresenter presenter) {
        presenter.onReadAllDone();
    }

    public static void handleChatsReadState(LoungePresenter presenter, ChatsReadState state) {
        presenter.onChatsReadState(state);
    }

    public static void handleMediaLoaded(LoungePresenter presenter, String key, LoungeMediaRepo repo) {
        presenter.onMediaLoaded(key, repo);
    }

    public static void handleConnectUri(LoungePresenter presenter, AppMessengerUri uri) {
        presenter.onConnectUri(uri);
    }

    @Override
    public void init() {
        // Sets FAILED before the preview-state subscription is bound, so any state that
        // subscription delivers afterwards replaces it.
        if (SocketStore.get().socketState.get() != SocketStatus.READY) {
            view.onPreviewStateChange(PreviewState.FAILED);
        }
        this.bind(LoungeSelector.bindPreviewState(new LoungePresenterCallback(this, 0)));
        SettingsSelector.bindLanguage(new LoungePresenterCallback(this, 1)).bind(this);
        // LoungePresenterAction code 0 calls fetchLoungeData each time a fetch event fires.
        LoungeSelector.bindFetchEvent(new LoungePresenterAction(this, 0))
                .bind(this);
    }

    @Override
    public void fetchConnect(String hash) {
        Api.getMessengerConnect2(hash)
                .call(new ActionDispatcher(this, 1))
                .bind(this);
    }

    @Override
    public void fetchLoungeData() {
        Channel channel = ChannelStore.get().channelState.get();
        // Runs even when there is no channel, so a pending Instagram media request is dropped in
        // either case.
        resetLounge();
        if (channel != null) {
            // Callback code 3 takes the default branch of LoungePresenterCallback, so the lounge's
            // media list arrives in fetchMediaList.
            LoungeAction.fetchLounge(channel.getId(), topActivityName,
                    new LoungePresenterCallback(this, 3))
                    .bind(this, BindAction.FETCH_LOUNGE);
        }
    }

    @Override
    public void fetchLoungeMediaData(String mediaType) {
        Channel channel = ChannelStore.get().channelState.get();
        if (channel != null) {
            // Only "instagram" is fetched. For other types no request is made and the view gets no
            // state change; for example, ["instagram", "x"] leads to a single LOADING update and a
            // single request.
            if ("instagram".equals(mediaType)) {
                view.onLoungeMediaStateChange(mediaType, FetchState.LOADING);
                // Both outcomes go through callbacks that carry mediaType. The binding key
                // GET_LOUNGE_MEDIA_INSTAGRAM is the one resetLounge unbinds.
                Api.getLoungeMedia(channel.getId(), Collections.singletonList(mediaType))
                        .onError(new LoungeMediaCallback(this, mediaType))
                        .call(new LoungeMediaCallback(this, mediaType))
                        .bind(this, BindAction.GET_LOUNGE_MEDIA_INSTAGRAM);
            }
        }
    }

    private void onConnectUri(AppMessengerUri data) {
        // A null URI leaves the view unchanged.
        if (data.getUri() != null) {
            view.onConnectFetch(data.getUri());
        }
    }

    private void fetchMediaList(List<String> mediaList) {
        // A null or empty list makes no request at all.
        if (mediaList != null && mediaList.isEmpty() == false) {
            for (String mediaType : mediaList) {
                fetchLoungeMediaData(mediaType);
            }
        }
    }

    private void onMediaError(String key, RetrofitException e) {
        // Only the FAILED state reaches the view; the exception itself is not passed on.
        view.onLoungeMediaStateChange(key, FetchState.FAILED);
    }

    private void onMediaLoaded(String key, LoungeMediaRepo repo) {
        // A non-empty result sets COMPLETE first and then gives the items to the view. An empty
        // result only sets EMPTY, so the view never gets an empty list.
        if (repo.getLoungeMedia().isEmpty() == false) {
            view.onLoungeMediaStateChange(key, FetchState.COMPLETE);
            ((LoungeContract.View) this.view).onFetchLoungeMediaInstagram(repo.getLoungeMedia());
        } else {
            view.onLoungeMediaStateChange(key, FetchState.EMPTY);
        }
    }

    /*===============================================================================
     =--------------------------------- CALLBACK -----------------------------------=
     ===============================================================================*/

    private void onPreviewState(PreviewState state) {
        view.onPreviewStateChange(state);
    }

    private void onLanguage(Language language) {
        view.onLanguageChange(language);
    }

    @Override
    public void release() {
        // The two binders are not registered through this presenter's bind calls, so they are
        // unbound here separately.
        super.release();
        chatsReadBinder.unbind();
        chatsBinder.unbind();
    }

    private void onChatsReadState(ChatsReadState newState) {
        view.onReadStateChange(newState);
    }

    private void onReadAllDone() {
        // Clears the reading flag that readAllChats set before its request started.
        setReading(false);
    }

    private void resetLounge() {
        // Only the media request is unbound; the FETCH_LOUNGE binding is not touched here.
        this.unbind(BindAction.GET_LOUNGE_MEDIA_INSTAGRAM);
    }

    private void setReading(boolean isRunning) {
        // Both binders always get the same value, so their reading flags stay in step.
        chatsBinder.setReading(isRunning);
        chatsReadBinder.setReading(isRunning);
    }

    /*===============================================================================
     =------------------------------------ CHAT ------------------------------------=
     ===============================================================================*/
    @Override
    public void readAllChats() {
        // While a READ_CHATS request is running, repeated calls do nothing and no second request
        // starts.
        if(!isRunning(BindAction.READ_CHATS)) {
            // The flag is set before the request starts, so the binders see the reading state for
            // the whole request.
            setReading(true);
            Api.readAll()
                    .onComplete(new ChatsCompleteCallback(this, 1))
                    .call()
                    .bind(this, BindAction.READ_CHATS);
        }
    }

    @Override
    public void leaveChat(ChatItem item) {
        // Items that are not UserChatItem, or that have a null id, are ignored and no progress is
        // shown.
        if (item instanceof UserChatItem && item.getId() != null) {
            view.showProgress(ResUtils.getString("ch.chat.delete_progress"));
            Api.leaveUserChat(item.getId())
                    .run(new RestSubscriber<Void>(){
                        @Override
                        public void onNext(Void data) {
                            // The session is removed only when the request succeeds; after an
                            // error it stays in the store.
                            UserChatStore.get().sessions.removeByKey(item.getId());
                        }

                        @Override
                        public void onError(RetrofitException e) {
                            // The progress is hidden on both error and completion, so it does not
                            // stay on screen after a failure.
                            LoungePresenter.this.view.hideProgress();
                        }

                        @Override
                        public void onCompleted() {
                            LoungePresenter.this.view.hideProgress();
                        }
                    }).bind(this);
        }
    }
}
