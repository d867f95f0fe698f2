// Stand-in for the customer-chat SDK's PopupData (an in-app chat popup's contents); the stand-in
// SDK never shows a popup, so nothing creates one.
package com.dordavel.channel.plugin.android.open.model;

public class PopupData {
    private final String chatId;
    private final String message;

    public PopupData(String chatId, String message) {
        this.chatId = chatId;
        this.message = message;
    }

    public String getChatId() {
        return chatId;
    }

    public String getMessage() {
        return message;
    }
}
