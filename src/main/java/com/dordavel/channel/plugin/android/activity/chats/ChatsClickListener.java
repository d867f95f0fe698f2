/*
 * Click listener for the chats header and start buttons: type 0 triggers read-all on the activity,
 * and any other type starts a new chat.
 */
package com.dordavel.channel.plugin.android.activity.chats;

import android.view.View;

public final class ChatsClickListener implements View.OnClickListener {
  public final int type;
  public final ChatsActivity activity;

  public ChatsClickListener(ChatsActivity activity, int type) {
    this.type = type;
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    switch (type) {
      case 0:
        ChatsActivity.onReadAllClick(activity, v);
        break;

      default:
        ChatsActivity.onNewChatClick(activity, v);
        break;
    }
  }
}
