/*
 * Merges many single-method callbacks into one class. Each instance holds a target and an integer
 * kind, and the interface method that gets called decides how the target and the argument are cast
 * and which action runs. As an Action1, kinds 0 to 14 send the argument to an activity, a
 * presenter, views, timers, a progress bar or an upload holder. As a Consumer, kinds 1 and 2
 * append text or add a popup link button. In both methods every other kind goes to a video player.
 * apply and both create overloads ignore kind.
 */
package com.dordavel.channel.plugin.android.activity.base;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ProgressBar;

import com.dordavel.channel.plugin.android.activity.chat.model.UploadCountProgress;
import com.dordavel.channel.plugin.android.activity.chat.view.chat.ChatInteractionView;
import com.dordavel.channel.plugin.android.activity.chat.viewholder.UploadStateHolder;
import com.dordavel.channel.plugin.android.activity.chats.ChatsActivity;
import com.dordavel.channel.plugin.android.activity.common.powered_by.ChannelPoweredByView;
import com.dordavel.channel.plugin.android.activity.lounge.view.lounge_media.LoungeMediaErrorCardView;
import com.dordavel.channel.plugin.android.base.AbstractPresenter;
import com.dordavel.channel.plugin.android.enumerate.ActionType;
import com.dordavel.channel.plugin.android.enumerate.SocketStatus;
import com.dordavel.channel.plugin.android.enumerate.StartButtonState;
import com.dordavel.channel.plugin.android.global.LifecycleController;
import com.dordavel.channel.plugin.android.model.rest.Button;
import com.dordavel.channel.plugin.android.open.option.Language;
import com.dordavel.channel.plugin.android.util.RxUtils;
import com.dordavel.channel.plugin.android.util.TimeUtils;
import com.dordavel.channel.plugin.android.view.layout.WatchedEditText;
import com.dordavel.channel.plugin.android.view.popup.BasePopupView;
import com.dordavel.channel.plugin.android.view.textview.CHTextView;
import com.dordavel.channel.plugin.android.view.toast.SocketErrorToast;
import com.dordavel.channel.plugin.android.view.toggle.CHToggleView;
import com.dordavel.channel.plugin.android.view.video_player.AbsVideoPlayerView;
import com.dordavel.channel.plugin.android.view.video_player.AttachmentVideoPlayerView;
import com.dordavel.com.annimon.stream.function.Consumer;
import com.dordavel.com.annimon.stream.function.Function;
import com.dordavel.com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.dordavel.rx.functions.Action0;
import com.dordavel.rx.functions.Action1;

import io.channel.okhttp3.Call;
import io.channel.okhttp3.EventListener;
import io.channel.plugin.android.model.api.Channel;

// Shared callback object; kind selects which target action runs.
public final class MultiActionHandler implements Action1, Function, Consumer, EventListener.Factory, okhttp3.EventListener.Factory {
    /**
     * Receiver of every dispatched call. Its runtime type must match the cast that the chosen kind
     * applies, or the call throws ClassCastException.
     */
    public final Object target;
    /**
     * Chooses the branch in accept and in call, and the same number means different actions in the
     * two methods: kind 1 appends text when accepted but ticks a chat timer when called.
     */
    public final int kind;

    @Override
    public EventListener create(Call call) {
        // Both create overloads assume the target is the listener type of their own okhttp
        // package, whatever the kind.
        return EventListener.a((EventListener) target, call);
    }

    @Override
    public okhttp3.EventListener create(okhttp3.Call call) {
        return okhttp3.internal.Util.b((okhttp3.EventListener) target, call);
    }

    /**
     * The kind must match what the caller will invoke; nothing here checks the pairing.
     */
    public MultiActionHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object o) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 1:
                ((SpannableStringBuilder) target).append((SpannableStringBuilder) o);
                return;
            case 2:
                BasePopupView.addLinkButton((BasePopupView) target, (Button) o);
                return;
            default:
                // Any kind other than 1 or 2, including 0 and negative values, lands here, with
                // the target cast to Long.
                AbsVideoPlayerView.onTextResolved((Long) target, (String) o);
        }
    }

    @Override
    public Object apply(Object o) {
        // Used as a Function, the argument is read as a region code and the target's country
        // calling code for it is returned boxed.
        return ((PhoneNumberUtil) target).getCountryCodeForRegion((String) o);
    }

    @Override
    public void call(Object o) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((BaseActivity) target).handleBaseActions((ActionType) o);
                return;
            case 1:
                ChatInteractionView.onTimerTick((ChatInteractionView) target, (Long) o);
                return;
            case 2:
                ProgressBar progressBar = (ProgressBar) target;
                // Progress arrives as a boxed Integer, so a null argument fails on intValue.
                progressBar.setProgress(((Integer) o).intValue());
                return;
            case 3:
                UploadStateHolder.onUploadProgress((UploadStateHolder) target, (UploadCountProgress) o);
                return;
            case 4:
                ChatsActivity.onStartButtonStateChange((ChatsActivity) target, (StartButtonState) o);
                return;
            case 5:
                ChannelPoweredByView.onChannelChanged((ChannelPoweredByView) target, (Channel) o);
                return;
            case 6:
                LoungeMediaErrorCardView.onLanguageChanged((LoungeMediaErrorCardView) target, (Language) o);
                return;
            case 7:
                ((AbstractPresenter) target).handleAction((ActionType) o);
                return;
            case 8:
                LifecycleController.onTimerTick((LifecycleController) target, (Long) o);
                return;
            case 9:
                // Here the target is the action to run, and the Long is passed along with it.
                RxUtils.runAction((Action0) target, (Long) o);
                return;
            case 10:
                TimeUtils.notifyWaitSuccess((TimeUtils.OnWaitSuccessListener) target, (Integer) o);
                return;
            case 11:
                WatchedEditText.onLanguageChanged((WatchedEditText) target, (Language) o);
                return;
            case 12:
                CHTextView.onLanguageChanged((CHTextView) target, (Language) o);
                return;
            case 13:
                // The target is cast only to View, so any view can receive socket status changes
                // through this kind.
                SocketErrorToast.onSocketStatusChanged((View) target, (SocketStatus) o);
                return;
            case 14:
                CHToggleView.onLanguageChanged((CHToggleView) target, (Language) o);
                return;
            default:
                // Every kind outside 0 to 14 falls through to the attachment player's timer tick.
                AttachmentVideoPlayerView.onTimerTick((AttachmentVideoPlayerView) target, (Long) o);
        }
    }
}
