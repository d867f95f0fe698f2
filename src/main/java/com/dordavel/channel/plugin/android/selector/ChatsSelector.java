/*
 * Decides which profile represents a user chat: its assigned manager when that manager is known,
 * and otherwise the channel. binderHost binds the user-chat map, the manager map and the channel
 * through Binder3. Each delivery goes through resolveAssignee to respondWithAssignee, which calls
 * the callback exactly once per delivery. bindUserChatsFetchState separately forwards the
 * user-chat fetch state unchanged.
 */
package com.dordavel.channel.plugin.android.selector;

import com.dordavel.channel.plugin.android.bind.Binder;
import com.dordavel.channel.plugin.android.enumerate.FetchState;
import com.dordavel.channel.plugin.android.model.rest.UserChat;
import com.dordavel.channel.plugin.android.store.ChannelStore;
import com.dordavel.channel.plugin.android.store.ManagerStore;
import com.dordavel.channel.plugin.android.store.UserChatStore;
import com.dordavel.channel.plugin.android.store.binder.Binder1;
import com.dordavel.channel.plugin.android.store.binder.Binder3;
import com.dordavel.channel.plugin.android.store.state.EntityMapState;
import com.dordavel.channel.plugin.android.store.state.State;
import com.dordavel.rx.functions.Action1;

import io.channel.plugin.android.model.api.Channel;
import io.channel.plugin.android.model.api.Manager;
import io.channel.plugin.android.model.entity.ProfileEntity;

import java.util.Map;

public class ChatsSelector {
    public static void resolveAssignee(
        String userChatId,
        Action1<ProfileEntity> callback,
        Map<String, UserChat> userChats,
        Map<String, Manager> managers,
        Channel channel
    ) {
        respondWithAssignee(userChatId, callback, userChats, managers, channel);
    }

    /**
     * Binder1 passes the single fetch-state value straight to the callback.
     */
    public static Binder bindUserChatsFetchState(Action1<FetchState> callback) {
        State<FetchState> userChatsFetchState = UserChatStore.get().userChatsFetchState;
        return new Binder1<>(userChatsFetchState).bind(callback);
    }

    /**
     * chatId may be null; the channel is then reported as the profile.
     */
    public static Binder binderHost(String chatId, Action1<ProfileEntity> binder) {
        EntityMapState<UserChat> userChats = UserChatStore.get().userChats;
        EntityMapState<Manager> managersState = ManagerStore.get().managers;
        State<Channel> channelState = ChannelStore.get().channelState;

        return new Binder3<>(userChats, managersState, channelState).bind(
            (userChatMap, managerMap, channel) ->
                resolveAssignee(chatId, binder, userChatMap, managerMap, channel));
    }

    private static void respondWithAssignee(
        String userChatId,
        Action1<ProfileEntity> callback,
        Map<String, UserChat> userChats,
        Map<String, Manager> managers,
        Channel channel
    ) {
        // A null id, or an id missing from the map, falls back to the channel.
        UserChat userChat = null;
        if (userChatId != null) {
            userChat = userChats.get(userChatId);
        }
        if (userChat == null) {
            callback.call(channel);
            return;
        }
        // For example, a chat with assignee "m1" that is present in managers reports that manager.
        // An assignee id missing from the map, or no assignee at all, reports the channel.
        Manager manager = null;
        if (userChat.getAssigneeId() != null) {
            manager = managers.get(userChat.getAssigneeId());
        }

        if (manager != null) {
            callback.call(manager);
        } else {
            callback.call(channel);
        }
    }
}
