/*
 * Completion callback shared by two presenters. Type 0 casts the presenter to ChatsPresenter and
 * clears its reading state, while any other type casts it to LoungePresenter and runs its
 * read-all-done handler, so the type must match the presenter passed in.
 */
package com.dordavel.channel.plugin.android.activity.chats;

import com.dordavel.channel.plugin.android.activity.lounge.LoungePresenter;
import com.dordavel.channel.plugin.android.base.AbstractPresenter;
import com.dordavel.channel.plugin.android.network.ApiCaller;

public final class ChatsCompleteCallback implements ApiCaller.CompleteFunction {
  public final int type;
  public final AbstractPresenter presenter;

  public ChatsCompleteCallback(AbstractPresenter presenter, int type) {
    this.type = type;
    this.presenter = presenter;
  }

  @Override
  public void call() {
    switch (type) {
      case 0:
        ChatsPresenter.dispatchReadingFinished((ChatsPresenter) presenter);
        break;

      default:
        LoungePresenter.onReadAllDone((LoungePresenter) presenter);
        break;
    }
  }
}
