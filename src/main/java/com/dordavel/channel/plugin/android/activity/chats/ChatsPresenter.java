/*
 * Drives the chats screen: it passes user chat fetch state and read state to the view, pushes chat
 * list updates into the adapter model, loads further pages on demand, leaves chats and marks all
 * chats read. Read state flows from ChatsReadBinder through ChatsPresenterAction code 0, fetch
 * state through the selector bound in init with code 1, and list updates enter through
 * dispatchChatsUpdate. A read-all request sets both binders to reading, and ChatsCompleteCallback
 * code 0 clears them when the API call completes. release unbinds both binders after the base
 * release.
 */
package com.dordavel.channel.plugin.android.activity.chats;

import com.dordavel.channel.plugin.android.action.UserChatAction;
import com.dordavel.channel.plugin.android.activity.chats.binder.ChatsBinder;
import com.dordavel.channel.plugin.android.activity.chats.binder.ChatsReadBinder;
import com.dordavel.channel.plugin.android.activity.chats.contract.ChatsAdapterContract;
import com.dordavel.channel.plugin.android.activity.chats.contract.ChatsContract;
import com.dordavel.channel.plugin.android.activity.chats.enumerate.ChatsReadState;
import com.dordavel.channel.plugin.android.activity.common.userchat.model.ChatItem;
import com.dordavel.channel.plugin.android.activity.common.userchat.model.UserChatItem;
import com.dordavel.channel.plugin.android.base.AbstractAdapterPresenter;
import com.dordavel.channel.plugin.android.bind.BindAction;
import com.dordavel.channel.plugin.android.enumerate.ActionType;
import com.dordavel.channel.plugin.android.enumerate.FetchState;
import com.dordavel.channel.plugin.android.global.Api;
import com.dordavel.channel.plugin.android.network.RestSubscriber;
import com.dordavel.channel.plugin.android.network.RetrofitException;
import com.dordavel.channel.plugin.android.selector.ChatsSelector;
import com.dordavel.channel.plugin.android.store.UserChatStore;
import com.dordavel.channel.plugin.android.util.ResUtils;

import java.util.List;

import callback.ActionDispatcher;

public class ChatsPresenter
    extends AbstractAdapterPresenter<
    ChatsContract.View,
    ChatsAdapterContract.View,
    ChatsAdapterContract.Model>
    implements ChatsContract.Presenter {
  /**********************************************************
   * fields
   **********************************************************/
  private ChatsReadBinder chatsReadBinder = new ChatsReadBinder(new ChatsPresenterAction(this, 0));
  /**
   * Created with -1 and ActionDispatcher code 23. setReading keeps its reading flag in step with
   * chatsReadBinder.
   */
  private ChatsBinder chatsBinder = new ChatsBinder(-1, new ActionDispatcher(this, 23));


  /**********************************************************
   * constructors
   **********************************************************/
  public ChatsPresenter(
      ChatsContract.View view,
      ChatsAdapterContract.View adapterView,
      ChatsAdapterContract.Model adapterModel) {
    super(view, adapterView, adapterModel);
  }


  /**********************************************************
   * implement interface ChatsContract.Presenter
   **********************************************************/
  @Override
  public void init() {
    bind(ChatsSelector.bindUserChatsFetchState(new ChatsPresenterAction(this, 1)));
  }

  @Override
  public void fetchUserChatNext() {
    // Cursor for the next page; null means there is no further page, so nothing is fetched.
    String next = UserChatStore.get().next.get();

    // The request is skipped while either user chat request is already running, so repeated
    // bottom-scroll events don't start overlapping page loads.
    if (next != null &&
        !Api.isRunning(ActionType.REQUEST_USER_CHATS) &&
        !Api.isRunning(ActionType.REQUEST_USER_CHATS_CONTINUOUS)) {
      UserChatAction.fetchUserChats(next);
    }
  }

  @Override
  public void leaveChat(ChatItem item) {
    // Only user chat items with a non-null id can be left; other items are ignored without showing
    // progress.
    if (item instanceof UserChatItem && item.getId() != null) {
      view.showProgress(ResUtils.getString("ch.chat.delete_progress"));

      Api.leaveUserChat(item.getId())
          .run(new RestSubscriber<Void>() {
            @Override
            public void onNext(Void v) {
              // Removes the left chat's session from the store, keyed by its id.
              UserChatStore.get().sessions.removeByKey(item.getId());
            }

            @Override
            public void onError(RetrofitException e) {
              // Progress is hidden on both error and completion, so it goes away however the call
              // ends.
              view.hideProgress();
            }

            @Override
            public void onCompleted() {
              view.hideProgress();
            }
          })
          .bind(this, BindAction.LEAVE_CHAT);
    }
  }

  @Override
  public void readAllChats() {
    // A second tap while a read-all call is still running does nothing.
    if (!isRunning(BindAction.READ_CHATS)) {
      setReading(true);

      // Reading is cleared only in the completion callback, which routes through
      // dispatchReadingFinished.
      Api.readAll()
          .onComplete(new ChatsCompleteCallback(this, 0))
          .call()
          .bind(this, BindAction.READ_CHATS);
    }
  }


  /**********************************************************
   * override AbstractAdapterPresenter
   **********************************************************/
  @Override
  public void release() {
    super.release();
    chatsReadBinder.unbind();
    chatsBinder.unbind();
  }


  /**********************************************************
   * callback contents/action
   **********************************************************/
  public static void dispatchFetchStateChange(ChatsPresenter presenter, FetchState state) {
    presenter.onFetchStateChange(state);
  }

  public static void dispatchReadStateChange(ChatsPresenter presenter, ChatsReadState state) {
    presenter.onReadStateChange(state);
  }

  public static void dispatchReadingFinished(ChatsPresenter presenter) {
    presenter.onReadingFinished();
  }

  public static void dispatchChatsUpdate(ChatsPresenter presenter,
                                         List items,
                                         Integer added,
                                         Integer updated,
                                         Integer removed) {
    presenter.onChatsUpdate(items, added, updated, removed);
  }

  private void onFetchStateChange(FetchState state) {
    view.onUserChatsFetchStateChange(state);
  }

  private void onReadStateChange(ChatsReadState state) {
    view.onReadStateChange(state);
  }

  private void onChatsUpdate(List<ChatItem> items,
                             Integer added,
                             Integer updated,
                             Integer removed) {
    // The top position is sampled before the new items are applied, so it reflects where the user
    // was before the update. Only in that case is the list scrolled back to the top afterwards.
    boolean onTop = view.isOnTop();
    adapterModel.updateChatItems(items);
    view.onChatsCountChange(items.size());

    if (onTop) {
      view.scrollToTop();
    }
  }

  private void onReadingFinished() {
    setReading(false);
  }

  /**
   * Both binders always receive the same flag: true is set before the read-all call, and false is
   * set when it completes.
   */
  private void setReading(boolean reading) {
    chatsBinder.setReading(reading);
    chatsReadBinder.setReading(reading);
  }
}
