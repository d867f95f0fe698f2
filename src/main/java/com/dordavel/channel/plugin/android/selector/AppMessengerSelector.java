/*
 * Builds the list of contact options offered for a channel and hands it to a callback instead of
 * returning it. bindIntegrations reads the channel, app-messenger and language states from their
 * stores and binds them through Binder3, and each delivery goes through dispatchIntegrations to
 * buildIntegrationList. That method sends an empty list when contact options should not be shown.
 * Otherwise it sets each messenger's title for the current language and may append a phone entry.
 */
package com.dordavel.channel.plugin.android.selector;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dordavel.channel.plugin.android.activity.lounge.view.app_messenger.model.PhoneContact;
import com.dordavel.channel.plugin.android.bind.Binder;
import com.dordavel.channel.plugin.android.model.entity.Contact;
import com.dordavel.channel.plugin.android.model.rest.AppMessenger;
import com.dordavel.channel.plugin.android.open.option.Language;
import com.dordavel.channel.plugin.android.store.AppMessengerStore;
import com.dordavel.channel.plugin.android.store.ChannelStore;
import com.dordavel.channel.plugin.android.store.SettingsStore;
import com.dordavel.channel.plugin.android.store.binder.Binder3;
import com.dordavel.channel.plugin.android.store.state.CollectionState;
import com.dordavel.channel.plugin.android.store.state.EnumState;
import com.dordavel.channel.plugin.android.store.state.State;
import com.dordavel.channel.plugin.android.util.Executor;
import com.dordavel.com.annimon.stream.Stream;
import com.dordavel.rx.functions.Action1;

import io.channel.plugin.android.model.api.Channel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AppMessengerSelector {
    /**
     * Takes already-resolved values, so it can be called directly with a snapshot without creating
     * a binder.
     */
    public static void dispatchIntegrations(
        Action1<List<Contact>> callback,
        Context context,
        Channel channel,
        Collection<AppMessenger> appMessengers,
        Language language
    ) {
        buildIntegrationList(callback, context, channel, appMessengers, language);
    }

    /**
     * Returns whatever AppMessenger.setTitle(language) returns, so callers should use the returned
     * object.
     */
    public static AppMessenger withLocalizedTitle(Language language, AppMessenger appMessenger) {
        return localizeMessenger(language, appMessenger);
    }

    /**
     * The returned Binder holds the binding. The lambda captures the context, and each delivery
     * uses it for the call-capability check.
     */
    public static Binder bindIntegrations(@NonNull Context context, Action1<List<Contact>> callback) {
        State<Channel> channelState = ChannelStore.get().channelState;
        CollectionState<AppMessenger> appMessengersState = AppMessengerStore.get()
                                                                            .appMessengers;
        EnumState<Language> languageState = SettingsStore.get().language;
        return new Binder3<>(channelState, appMessengersState, languageState).bind(
            (channel, appMessengers, language) ->
                dispatchIntegrations(callback, context, channel, appMessengers, language));
    }

    private static AppMessenger localizeMessenger(Language language, AppMessenger appMessenger) {
        return appMessenger.setTitle(language);
    }

    private static void buildIntegrationList(
        Action1<List<Contact>> callback,
        Context context,
        Channel channel,
        Collection<AppMessenger> appMessengers,
        Language language
    ) {
        // Empty list when the channel is null, hides messengers, or is out of operation with an
        // away option other than "active". For example, an in-operation channel passes, and an
        // out-of-operation channel passes only with away option "active". Putting the constant
        // first keeps a null away option from throwing.
        if (channel == null || channel.isHideAppMessenger()
            || (!channel.isInOperation()
            && !"active".equals(channel.getAwayOption()))) {
            callback.call(new ArrayList<>());
            return;
        }

        // Stream.ofNullable turns a null collection into an empty stream, so null appMessengers
        // gives an empty list. The result is copied into a new ArrayList, and the phone entry is
        // appended to it below.
        List<Contact> contactList = new ArrayList<>(Stream.ofNullable(appMessengers)
                                                            .map(appMessenger -> {
                                                                return withLocalizedTitle(language,
                                                                    appMessenger);
                                                            })
                                                            .toList());
        // The phone entry always comes after the messengers. It needs both a channel number and
        // Executor.canCall for this context.
        if (channel.getPhoneNumber() != null && Executor.canCall(context)) {
            contactList.add(new PhoneContact(channel.getPhoneNumber()));
        }

        callback.call(contactList);
    }
}
