// Stand-in for the customer-chat SDK's entry point (ChannelIO): the chat service can't be had
// here. It keeps the boot state, the user data and the tags it is given, and shows no messenger.
package com.dordavel.channel.plugin.android;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.dordavel.channel.plugin.android.open.callback.BootCallback;
import com.dordavel.channel.plugin.android.open.callback.UserUpdateCallback;
import com.dordavel.channel.plugin.android.open.config.BootConfig;
import com.dordavel.channel.plugin.android.open.enumerate.BootStatus;
import com.dordavel.channel.plugin.android.open.listener.ChannelPluginListener;
import com.dordavel.channel.plugin.android.open.model.User;
import com.dordavel.channel.plugin.android.open.model.UserData;

import java.util.ArrayList;
import java.util.List;

public final class ChannelIO {
    private static Application application;
    private static User user;
    private static String pushToken;
    public static final List<String> tags = new ArrayList<>();
    private static ChannelPluginListener listener;
    private static boolean messengerShown;

    private ChannelIO() {
    }

    public static void initialize(Application app) {
        application = app;
    }

    public static void initPushToken(String token) {
        pushToken = token;
    }

    public static boolean isBooted() {
        return user != null;
    }

    /**
     * Boot here needs no network: it calls the callback at once, before returning, with a user
     * built from the config's member id and profile, where the real SDK boots through its service.
     */
    public static void boot(BootConfig bootConfig, BootCallback callback) {
        if (application == null) {
            callback.onComplete(BootStatus.NOT_INITIALIZED, null);
            return;
        }
        user = new User(bootConfig.getMemberId(), bootConfig.getProfile());
        callback.onComplete(BootStatus.SUCCESS, user);
    }

    public static void track(String eventName) {
        Log.d("ChannelIO", "track " + eventName);
    }

    public static void updateUser(UserData userData, UserUpdateCallback callback) {
        if (user == null) {
            callback.onComplete(new IllegalStateException("Not booted"), null);
            return;
        }
        user.profile.putAll(userData.getProfileMap());
        callback.onComplete(null, user);
    }

    public static void addTags(List<String> newTags, UserUpdateCallback callback) {
        tags.addAll(newTags);
        if (callback != null) {
            callback.onComplete(null, user);
        }
    }

    public static void setListener(ChannelPluginListener newListener) {
        listener = newListener;
    }

    public static ChannelPluginListener getListener() {
        return listener;
    }

    /** No messenger screen exists here: the request is recorded and the listener told. */
    public static void showMessenger(Activity activity) {
        messengerShown = true;
        if (listener != null) {
            listener.onShowMessenger();
        }
    }

    public static void hideMessenger() {
        if (!messengerShown) {
            return;
        }
        messengerShown = false;
        if (listener != null) {
            listener.onHideMessenger();
        }
    }

    public static boolean isMessengerShown() {
        return messengerShown;
    }
}
