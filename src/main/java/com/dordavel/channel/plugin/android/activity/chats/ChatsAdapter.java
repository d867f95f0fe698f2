/*
 * Backs the chat RecyclerView with a l2_2 of ChatItem entries, built with a ChatListCallback on
 * this adapter. The presenter replaces the contents through updateChatItems, and each holder is
 * created with the click listener the activity set.
 */
package com.dordavel.channel.plugin.android.activity.chats;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.l2_2;

import com.dordavel.channel.plugin.android.activity.chats.contract.ChatsAdapterContract;
import com.dordavel.channel.plugin.android.activity.common.userchat.callback.ChatListCallback;
import com.dordavel.channel.plugin.android.activity.common.userchat.listener.OnChatClickListener;
import com.dordavel.channel.plugin.android.activity.common.userchat.model.ChatItem;
import com.dordavel.channel.plugin.android.activity.common.userchat.viewholder.ChatHolder;
import com.dordavel.channel.plugin.android.base.adapter.BaseAdapter;

import java.util.List;

public class ChatsAdapter
    extends BaseAdapter<ChatHolder>
    implements
    ChatsAdapterContract.View,
    ChatsAdapterContract.Model {
  @NonNull private final l2_2 items;
  private OnChatClickListener chatClickListener;

  public ChatsAdapter() {
    super();
    items = new l2_2(ChatItem.class, new ChatListCallback(this));
  }

  /**
   * Must be set before holders are created, because onCreateViewHolder passes the current listener
   * into each new ChatHolder.
   */
  public void setChatClickListener(OnChatClickListener chatClickListener) {
    this.chatClickListener = chatClickListener;
  }

  @Override
  public int getItemCount() {
    return items.h;
  }

  @Override
  public ChatHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return ChatHolder.newInstance(parent, chatClickListener);
  }

  @Override
  public void onBindViewHolder(@NonNull ChatHolder holder, int position) {
    // The position is used to fetch the item, which is then cast to ChatItem to match the element
    // class given to the l2_2.
    holder.bind((ChatItem) items.c(position));
  }

  @Override
  public void updateChatItems(List<ChatItem> newItems) {
    items.f(newItems);
  }
}
