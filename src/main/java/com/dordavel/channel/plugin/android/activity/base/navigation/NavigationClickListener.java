/*
 * Handles view clicks from many screens through one listener class. The type code fixed at
 * construction picks a static handler, target and argument are cast to the types that handler
 * expects, and the clicked view is passed along. Callers must pair each code with matching target
 * and argument types, because a mismatch shows up only as a ClassCastException at click time. For
 * example, ChatsActivity builds code 4 with itself and a ChatItem for the leave button in its
 * dialog, which routes back to ChatsActivity.onLeaveChatClick.
 */
package com.dordavel.channel.plugin.android.activity.base.navigation;

import android.view.View;

import com.dordavel.channel.plugin.android.activity.chat.ChatActivity;
import com.dordavel.channel.plugin.android.activity.chat.listener.viewholder.OnSendingActionListener;
import com.dordavel.channel.plugin.android.activity.chat.view.viewholder.AbsMessageTextView;
import com.dordavel.channel.plugin.android.activity.chat.viewholder.AbsSendingMessageHolder;
import com.dordavel.channel.plugin.android.activity.chats.ChatsActivity;
import com.dordavel.channel.plugin.android.activity.common.userchat.model.ChatItem;
import com.dordavel.channel.plugin.android.activity.lounge.LoungeActivity;
import com.dordavel.channel.plugin.android.activity.lounge.view.app_messenger.LoungeAppButtonView;
import com.dordavel.channel.plugin.android.activity.lounge.view.app_messenger.OnIntegrationClickListener;
import com.dordavel.channel.plugin.android.activity.settings.view.SettingsHeaderView;
import com.dordavel.channel.plugin.android.component.bezier.BezierButton;
import com.dordavel.channel.plugin.android.model.entity.Contact;
import com.dordavel.channel.plugin.android.model.rest.Button;
import com.dordavel.channel.plugin.android.model.rest.media.instagram.InstagramData;
import com.dordavel.channel.plugin.android.view.dialog.BaseDialog;
import com.dordavel.channel.plugin.android.view.dialog.bottom_sheet.IconButtonBottomSheetDialog;
import com.dordavel.channel.plugin.android.view.dialog.bottom_sheet.listener.OnIconButtonClickListener;
import com.dordavel.channel.plugin.android.view.integrations.instagram.InstagramPreviewItemView;
import com.dordavel.channel.plugin.android.view.integrations.instagram.OnInstagramThumbnailClickListener;
import com.dordavel.channel.plugin.android.view.popup.BasePopupView;

import io.channel.plugin.android.model.api.Channel;

public final class NavigationClickListener implements View.OnClickListener {
  /**
   * Picks the handler in onClick: codes 0 to 11 each map to a named handler, and every other value
   * goes to the popup link handler.
   */
  public final int type;
  /**
   * Object that receives the click, usually the view or screen whose static handler is called. For
   * codes 6 and 11 it is a Contact or a thumbnail listener instead.
   */
  public final Object target;
  /**
   * Extra data for the handler, such as a button, a chat item or a delegate listener. Its required
   * type depends on type.
   */
  public final Object argument;

  public NavigationClickListener(int type, Object target, Object argument) {
    this.type = type;
    this.target = target;
    this.argument = argument;
  }

  @Override
  public void onClick(View v) {
    switch (type) {
      case 0:
        GlobalNavigation.onGlobalButtonClick((GlobalNavigation) target, (GlobalNavigation.Button) argument, v);
        break;

      case 1:
        ChatActivity.onAskButtonClick((ChatActivity) target, (String) argument, v);
        break;

      case 2:
        AbsMessageTextView.onLinkButtonClick((AbsMessageTextView) target, (Button) argument, v);
        break;

      case 3:
        AbsSendingMessageHolder.onSendingActionClick((AbsSendingMessageHolder) target, (OnSendingActionListener) argument, v);
        break;

      case 4:
        ChatsActivity.onLeaveChatClick((ChatsActivity) target, (ChatItem) argument, v);
        break;

      case 5:
        LoungeActivity.openSourceSelection((LoungeActivity) target, (ChatItem) argument, v);
        break;

      case 6:
        // Unlike most codes, here the target is the Contact and the argument is the listener.
        LoungeAppButtonView.openLink((Contact) target, (OnIntegrationClickListener) argument, v);
        break;

      case 7:
        SettingsHeaderView.openHomepage((SettingsHeaderView) target, (Channel) argument, v);
        break;

      case 8:
        BezierButton.onButtonClick((BezierButton) target, (View.OnClickListener) argument, v);
        break;

      case 9:
        BaseDialog.onButtonClick((BaseDialog) target, (View.OnClickListener) argument, v);
        break;

      case 10:
        IconButtonBottomSheetDialog.onIconButtonClick((IconButtonBottomSheetDialog) target, (OnIconButtonClickListener) argument, v);
        break;

      case 11:
        // The listener is the target and the clicked InstagramData is the argument.
        InstagramPreviewItemView.onThumbnailClick((OnInstagramThumbnailClickListener) target, (InstagramData) argument, v);
        break;

      // Any code outside 0 to 11, including negative ones, lands here, so an unexpected code casts
      // target to BasePopupView.
      default:
        BasePopupView.onLinkButtonClick((BasePopupView) target, (Button) argument, v);
        break;
    }
  }
}
