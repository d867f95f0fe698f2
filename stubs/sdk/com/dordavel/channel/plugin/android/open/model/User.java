// Part of the customer-chat SDK stand-in (see ChannelIO): the booted chat user.
package com.dordavel.channel.plugin.android.open.model;

import java.util.HashMap;
import java.util.Map;

public class User {
    public final String memberId;
    public final Map<String, Object> profile = new HashMap<>();

    public User(String memberId, Profile profile) {
        this.memberId = memberId;
        if (profile != null) {
            this.profile.putAll(profile.getValues());
        }
    }
}
