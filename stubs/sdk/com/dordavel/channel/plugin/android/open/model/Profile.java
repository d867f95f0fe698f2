// Part of the customer-chat SDK stand-in (see ChannelIO): the profile sent with a boot.
package com.dordavel.channel.plugin.android.open.model;

import java.util.HashMap;
import java.util.Map;

public class Profile {
    private final Map<String, Object> values = new HashMap<>();

    public static Profile create() {
        return new Profile();
    }

    public Profile setName(String name) {
        return setProperty("name", name);
    }

    public Profile setEmail(String email) {
        return setProperty("email", email);
    }

    public Profile setMobileNumber(String mobileNumber) {
        return setProperty("mobileNumber", mobileNumber);
    }

    public Profile setProperty(String key, Object value) {
        values.put(key, value);
        return this;
    }

    public Map<String, Object> getValues() {
        return values;
    }
}
