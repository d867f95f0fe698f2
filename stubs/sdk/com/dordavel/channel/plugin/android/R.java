// Stand-in for the customer-chat SDK's resource class: only the names the SDK's view bindings in
// src/main/java look up. The layouts behind them ship in the app's res/ (ch_view_*), so each
// entry is the app's resource of the same name.
package com.dordavel.channel.plugin.android;

public final class R {
    private R() {
    }

    public static final class layout {
        public static final int ch_view_check = com.meltatix.R.layout.ch_view_check;
        public static final int ch_view_datetime_dialog = com.meltatix.R.layout.ch_view_datetime_dialog;
        public static final int ch_view_lounge_chats_label = com.meltatix.R.layout.ch_view_lounge_chats_label;

        private layout() {
        }
    }

    public static final class id {
        public static final int ch_imageCheckViewCheck = com.meltatix.R.id.ch_imageCheckViewCheck;
        public static final int ch_textCheckView = com.meltatix.R.id.ch_textCheckView;
        public static final int ch_datepickerDateTimeDialog = com.meltatix.R.id.ch_datepickerDateTimeDialog;
        public static final int ch_timepickerDateTimeDialog = com.meltatix.R.id.ch_timepickerDateTimeDialog;
        public static final int ch_iconLoungeChatsLabel = com.meltatix.R.id.ch_iconLoungeChatsLabel;
        public static final int ch_textLoungeChatsLabel = com.meltatix.R.id.ch_textLoungeChatsLabel;

        private id() {
        }
    }
}
