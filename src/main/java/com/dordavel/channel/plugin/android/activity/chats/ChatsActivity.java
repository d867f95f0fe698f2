/*
 * Shows the user's chat list with a read-all header button, a start-new-chat button, an empty view
 * and an error view, and passes user input to a ChatsPresenter. onCreate wires the views, a
 * ChatsAdapter and the presenter, and the presenter then calls back into the ChatsContract.View
 * methods to switch visibility as fetch state, read state and chat count change. Scrolling to the
 * bottom asks the presenter for the next page. Chat screens are opened with request code 21, and a
 * returned result code 22 at once reopens a new chat screen without a transition.
 */
package com.dordavel.channel.plugin.android.activity.chats;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.v1_2;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.activity.base.BaseActivity;
import com.dordavel.channel.plugin.android.activity.base.MultiActionHandler;
import com.dordavel.channel.plugin.android.activity.base.navigation.GlobalNavigation;
import com.dordavel.channel.plugin.android.activity.base.navigation.NavigationClickListener;
import com.dordavel.channel.plugin.android.activity.chat.utils.ChatUtils;
import com.dordavel.channel.plugin.android.activity.chats.contract.ChatsContract;
import com.dordavel.channel.plugin.android.activity.chats.enumerate.ChatsReadState;
import com.dordavel.channel.plugin.android.activity.common.userchat.listener.OnChatClickListener;
import com.dordavel.channel.plugin.android.activity.common.userchat.model.ChatItem;
import com.dordavel.channel.plugin.android.enumerate.ButtonType;
import com.dordavel.channel.plugin.android.enumerate.FetchState;
import com.dordavel.channel.plugin.android.enumerate.StartButtonState;
import com.dordavel.channel.plugin.android.enumerate.Transition;
import com.dordavel.channel.plugin.android.extension.Views;
import com.dordavel.channel.plugin.android.selector.ChannelSelector;
import com.dordavel.channel.plugin.android.util.Initializer;
import com.dordavel.channel.plugin.android.util.ResUtils;
import com.dordavel.channel.plugin.android.view.button.ChatStartButton;
import com.dordavel.channel.plugin.android.view.dialog.ChannelDialog;
import com.dordavel.channel.plugin.android.view.external.cpv.CircularProgressView;
import com.dordavel.channel.plugin.android.view.handler.InfiniteScrollListener;

import java.util.ArrayList;

public class ChatsActivity extends BaseActivity implements
    ChatsContract.View,
    OnChatClickListener {
  private View layoutChats;
  private View viewChatsError;
  private LinearLayout buttonChatsRead;
  private CircularProgressView progressChatsHeaderItemRead;
  private AppCompatImageView imageChatsHeaderItemRead;
  private RecyclerView recyclerViewChats;
  private LinearLayoutManager layoutManager;
  private ChatStartButton startButton;
  private View progressChats;
  private View viewChatsEmpty;
  private ChatsAdapter adapter;
  private ChatsContract.Presenter presenter;
  /**
   * Read from the launching intent's "page" extra in onCreate and forwarded to every chat screen
   * intent built here, so it must be set before any of them is created.
   */
  private String page;

  /**
   * Static entry points that let separate listener objects, such as ChatsClickListener and
   * NavigationClickListener, reach the private handlers below.
   */
  public static void onReadAllClick(ChatsActivity activity,
                                    View view) {
    activity.readAllChatsOnClick(view);
  }

  public static void onLeaveChatClick(
      ChatsActivity activity,
      ChatItem item,
      View view) {
    activity.leaveChatOnClick(item, view);
  }

  public static void onNewChatClick(
      ChatsActivity activity,
      View view) {
    activity.startNewChatOnClick(view);
  }

  public static void onStartButtonStateChange(
      ChatsActivity activity,
      StartButtonState state) {
    activity.updateStartButton(state);
  }

  /**
   * Runs from the leave button of the long-press dialog. The presenter acts only on user chat
   * items that have an id.
   */
  private void leaveChatOnClick(ChatItem item, View view) {
    presenter.leaveChat(item);
  }

  private void readAllChatsOnClick(View view) {
    presenter.readAllChats();
  }

  private void startNewChatOnClick(View view) {
    startNewChat();
  }

  private void updateStartButton(
      StartButtonState state) {
    // Only the DISABLED state hides the button; every other state leaves it visible.
    Views.setVisibility(startButton, state != StartButtonState.DISABLED);
  }

  /**
   * Request code 21 is what lets onActivityResult recognise the returning chat screen.
   */
  private void startNewChat() {
    ChatUtils.createChatActivityIntent(this, page)
        .startActivityForResult(21);
  }

  @Override
  public boolean isOnTop() {
    // The list counts as at the top when it cannot scroll further upward (direction -1). The
    // presenter checks this before applying new items.
    return !recyclerViewChats.canScrollVertically(-1);
  }

  @Override
  public void scrollToTop() {
    layoutManager.scrollToPosition(0);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // When a chat screen opened here returns result 22, a new chat screen starts with no
    // transition, again under request code 21, so the same handling can repeat.
    if (requestCode == 21 && resultCode == 22) {
      ChatUtils.createChatActivityIntent(this, page)
          .setTransition(Transition.NONE)
          .startActivityForResult(21);
    }
  }

  @Override
  public void onChatItemClick(@NonNull ChatItem item) {
    // The item's sub key becomes the chatId extra that tells the chat screen which chat to open.
    ChatUtils.createChatActivityIntent(this, page)
        .putExtra("chatId", item.getSubKey())
        .startActivityForResult(21);
  }

  @Override
  public void onChatItemLongClick(@NonNull ChatItem item) {
    // The leave button uses NavigationClickListener code 4, which routes back to onLeaveChatClick
    // with this item. The cancel button comes from ButtonType.CANCEL.
    ChannelDialog dialog = (ChannelDialog) new ChannelDialog(this)
        .setTitle(ResUtils.getString("ch.chat.menu.leave_chat"))
        .setDescription(ResUtils.getString("ch.chat.menu.leave_chat.content"))
        .addButton(ButtonType.CANCEL)
        .addButton(
            ResUtils.getString("ch.chat.menu.leave"),
            ResUtils.getColor(R.color.ch_bgtxt_red_normal),
            ResUtils.getColor(R.color.ch_bgtxt_absolute_white_dark),
            new NavigationClickListener(4, this, item)
        )
        .allowBackpress(true);

    dialog.show();
  }

  @Override
  public void onChatsCountChange(int count) {
    // A count of zero or less shows the empty view in place of the list.
    if (count > 0) {
      layoutChats.setVisibility(View.VISIBLE);
      viewChatsEmpty.setVisibility(View.GONE);
    } else {
      layoutChats.setVisibility(View.GONE);
      viewChatsEmpty.setVisibility(View.VISIBLE);
    }
  }

  @Override
  @Initializer
  public boolean onCreate() {
    init(R.layout.ch_plugin_activity_chats);

    page = getString("page");

    initNavigation()
        .activateBackpress()
        .bindChannel()
        .bindUserAlertCount()
        .activateBackground()
        .addButton(GlobalNavigation.Button.EXIT);

    layoutChats = findViewById(R.id.ch_layoutChats);
    viewChatsError = findViewById(R.id.ch_layoutErrorRefreshChats);
    buttonChatsRead = findViewById(R.id.ch_buttonChatsHeaderItemRead);
    // Code 0 routes to read-all; code 1 on the start button below routes to a new chat.
    buttonChatsRead.setOnClickListener(new ChatsClickListener(this, 0));
    progressChatsHeaderItemRead = findViewById(R.id.ch_progressChatsHeaderItemRead);
    imageChatsHeaderItemRead = findViewById(R.id.ch_imageChatsHeaderItemRead);

    adapter = new ChatsAdapter();
    adapter.setChatClickListener(this);
    layoutManager = new LinearLayoutManager(LinearLayoutManager.VERTICAL);
    recyclerViewChats = findViewById(R.id.ch_recyclerViewChats);
    recyclerViewChats.setLayoutManager(layoutManager);
    recyclerViewChats.setAdapter(adapter);
    // With no item animator, list changes are drawn without animation.
    recyclerViewChats.setItemAnimator(null);

    // keep at most 40 recycled views of type 0, dropping any surplus
    v1_2 scrapData = recyclerViewChats.getRecycledViewPool().a(0);
    scrapData.b = 40;
    ArrayList scrapHeap = scrapData.a;
    while (scrapHeap.size() > 40) {
      scrapHeap.remove(scrapHeap.size() - 1);
    }

    // Only the bottom edge matters: reaching it asks the presenter for the next page, while
    // reaching the top does nothing.
    recyclerViewChats.h(new InfiniteScrollListener() {
      @Override
      public void scrollAttachedToBottom() {
        presenter.fetchUserChatNext();
      }

      @Override
      public void scrollAttachedToTop() {}
    });

    startButton = findViewById(R.id.ch_buttonChatsStartNewChat);
    startButton.setOnClickListener(new ChatsClickListener(this, 1));
    // Binds the start-button state selector to this activity with MultiActionHandler code 4.
    ChannelSelector.bindStartButtonState(new MultiActionHandler(this, 4)).bind(this);

    progressChats = findViewById(R.id.ch_progressChats);
    viewChatsEmpty = findViewById(R.id.ch_layoutChatsEmpty);

    // The adapter fills both the adapter-view role and the adapter-model role of the presenter.
    presenter = new ChatsPresenter(this, adapter, adapter);
    bindPresenter(presenter);

    return true;
  }

  /**
   * The button is clickable only when chats are unread and visible unless all are read. Its icon
   * shows only for HAS_UNREAD and its spinner only for READING, so while reading it appears as an
   * unclickable spinner.
   */
  @Override
  public void onReadStateChange(ChatsReadState state) {
    // clickable
    buttonChatsRead.setClickable(state == ChatsReadState.HAS_UNREAD);

    // visibility
    Views.setVisibility(buttonChatsRead, state != ChatsReadState.ALL_READ);
    Views.setVisibility(imageChatsHeaderItemRead, state == ChatsReadState.HAS_UNREAD);
    Views.setVisibility(progressChatsHeaderItemRead, state == ChatsReadState.READING);
  }

  @Override
  public void onUserChatsFetchStateChange(FetchState state) {
    // The error view is hidden first, so every state starts without an error, and only FAILED
    // shows it again.
    viewChatsError.setVisibility(View.GONE);

    // States other than FAILED and COMPLETE change nothing more, so the progress view and the list
    // stay as they were.
    switch (state) {
      case FAILED:
        layoutChats.setVisibility(View.GONE);
        viewChatsError.setVisibility(View.VISIBLE);
        break;
      case COMPLETE:
        progressChats.setVisibility(View.GONE);
        layoutChats.setVisibility(View.VISIBLE);
        break;
    }
  }
}
