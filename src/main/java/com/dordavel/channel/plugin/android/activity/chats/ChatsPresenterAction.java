/*
 * Single-value action for ChatsPresenter: type 0 passes a ChatsReadState to the read-state
 * handler, and any other type passes a FetchState to the fetch-state handler, and both forward the
 * value to the view.
 */
package com.dordavel.channel.plugin.android.activity.chats;

import com.dordavel.channel.plugin.android.activity.chats.enumerate.ChatsReadState;
import com.dordavel.channel.plugin.android.enumerate.FetchState;
import com.dordavel.rx.functions.Action1;

public final class ChatsPresenterAction implements Action1 {
  public final int type;
  public final ChatsPresenter presenter;

  public ChatsPresenterAction(ChatsPresenter presenter, int type) {
    this.type = type;
    this.presenter = presenter;
  }

  @Override
  public void call(Object o) {
    switch (type) {
      case 0:
        ChatsPresenter.dispatchReadStateChange(presenter, (ChatsReadState) o);
        break;

      default:
        ChatsPresenter.dispatchFetchStateChange(presenter, (FetchState) o);
        break;
    }
  }
}
