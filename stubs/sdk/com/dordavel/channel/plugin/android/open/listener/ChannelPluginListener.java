// Stand-in for the customer-chat SDK's ChannelPluginListener (the callbacks the app's main screen
// receives from the chat SDK); members as the app overrides them.
package com.dordavel.channel.plugin.android.open.listener;

import com.dordavel.channel.plugin.android.open.model.PopupData;

import java.util.Map;

public interface ChannelPluginListener {
    void onBadgeChanged(int count);

    void onChatCreated(String chatId);

    void onFollowUpChanged(Map<String, String> data);

    void onHideMessenger();

    void onPopupDataReceived(PopupData popupData);

    boolean onPushNotificationClicked(String chatId);

    void onShowMessenger();

    boolean onUrlClicked(String url);
}
