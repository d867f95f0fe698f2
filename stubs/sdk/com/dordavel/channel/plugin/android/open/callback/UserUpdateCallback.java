// Part of the customer-chat SDK stand-in (see ChannelIO).
package com.dordavel.channel.plugin.android.open.callback;

import com.dordavel.channel.plugin.android.open.model.User;

public interface UserUpdateCallback {
    void onComplete(Exception e, User user);
}
