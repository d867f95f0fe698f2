// Part of the customer-chat SDK stand-in (see ChannelIO): a user update.
package com.dordavel.channel.plugin.android.open.model;

import java.util.HashMap;
import java.util.Map;

public class UserData {
    private final Map<String, Object> profileMap;

    private UserData(Map<String, Object> profileMap) {
        this.profileMap = profileMap;
    }

    public Map<String, Object> getProfileMap() {
        return profileMap;
    }

    public static class Builder {
        private final Map<String, Object> profileMap = new HashMap<>();

        public Builder setProfileMap(Map<String, ?> map) {
            profileMap.clear();
            profileMap.putAll(map);
            return this;
        }

        public UserData build() {
            return new UserData(profileMap);
        }
    }
}
