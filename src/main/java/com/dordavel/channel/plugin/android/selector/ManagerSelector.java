/*
 * Produces the managers the user follows, in the order of followingManagerIds, together with a
 * flag. bindFollowingManagers binds the manager map, the followed ids and the channel through
 * Binder3. Each delivery goes through dispatchFollowingManagers to respondWithFollowingManagers.
 * The operation check uses ChannelSelector.inOperation() rather than the channel passed in.
 */
package com.dordavel.channel.plugin.android.selector;

import com.dordavel.channel.plugin.android.bind.Binder;
import com.dordavel.channel.plugin.android.store.ChannelStore;
import com.dordavel.channel.plugin.android.store.ManagerStore;
import com.dordavel.channel.plugin.android.store.binder.Binder3;
import com.dordavel.channel.plugin.android.store.state.CollectionState;
import com.dordavel.channel.plugin.android.store.state.EntityMapState;
import com.dordavel.channel.plugin.android.store.state.State;
import com.dordavel.rx.functions.Action2;

import io.channel.plugin.android.model.api.Channel;
import io.channel.plugin.android.model.api.Manager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class ManagerSelector {
    public static void dispatchFollowingManagers(Action2<List<Manager>, Boolean> callback, Map<String, Manager> managers, Collection<String> followingManagerIds, Channel channel) {
        respondWithFollowingManagers(callback, managers, followingManagerIds, channel);
    }

    public static Binder bindFollowingManagers(Action2<List<Manager>, Boolean> callback) {
        EntityMapState<Manager> managersState = ManagerStore.get().managers;
        CollectionState<String> followingManagerIdsState = ManagerStore.get().followingManagerIds;
        State<Channel> channelState = ChannelStore.get().channelState;

        return new Binder3<>(managersState, followingManagerIdsState, channelState).bind(
            (managers, followingManagerIds, channel) ->
                dispatchFollowingManagers(callback, managers, followingManagerIds, channel));
    }

    private static void respondWithFollowingManagers(Action2<List<Manager>, Boolean> callback, Map<String, Manager> managers, Collection<String> followingManagerIds, Channel channel) {
        // When out of operation, the callback gets a null list and false, so listeners must accept
        // a null list.
        if (!ChannelSelector.inOperation()) {
            callback.call(null, false);
            return;
        }
        // If either input is null, the callback is not called at all for this delivery.
        if (managers == null || followingManagerIds == null) {
            return;
        }

        List<Manager> results = new ArrayList<>();
        // Ids with no manager in the map are skipped, and a repeated id yields repeated entries.
        // For example, ids [a, b, c] with only a and c known give [a, c] and true.
        for (String managerId : followingManagerIds) {
            Manager manager = managers.get(managerId);
            if (manager != null) {
                results.add(manager);
            }
        }
        callback.call(results, true);
    }
}
