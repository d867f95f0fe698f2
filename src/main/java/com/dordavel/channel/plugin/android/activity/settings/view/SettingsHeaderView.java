/*
 * Shows the channel's name, homepage link and avatar at the top of the settings screen. Each
 * constructor inflates the layout through init and finds the three child views. When attached to a
 * window outside edit mode, it subscribes to channel and channel-name updates through
 * SettingsHeaderAction, and the values reach showChannel and showChannelName through the static
 * handle methods.
 */
package com.dordavel.channel.plugin.android.activity.settings.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.activity.base.navigation.NavigationClickListener;
import com.dordavel.channel.plugin.android.base.DisposableView;
import com.dordavel.channel.plugin.android.selector.ChannelSelector;
import com.dordavel.channel.plugin.android.util.Initializer;
import com.dordavel.channel.plugin.android.util.IntentUtils;
import com.dordavel.channel.plugin.android.view.layout.AvatarLayout;

import io.channel.plugin.android.model.api.Channel;

import settings.header.SettingsHeaderAction;

public class SettingsHeaderView extends DisposableView {

    /**
     * Set in init from the inflated layout; showChannel and showChannelName write into these
     * views.
     */
    private TextView textChannelName;
    private TextView textChannelUrl;
    private AvatarLayout avatarChannel;

    public SettingsHeaderView(Context context) {
        super(context);
        init(context);
    }

    public SettingsHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SettingsHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    // Entry points used by the listener classes
    public static void handleChannel(SettingsHeaderView headerView, Channel channel) {
        headerView.showChannel(channel);
    }

    public static void handleChannelName(SettingsHeaderView headerView, String name) {
        headerView.showChannelName(name);
    }

    public static void handleHomepageClick(SettingsHeaderView headerView, Channel channel, View clickedView) {
        headerView.openHomepage(channel, clickedView);
    }

    @Initializer
    private void init(Context context) {
        // With attachToRoot set to true, inflate adds the layout's children to this view and
        // returns this view, so the lookups below search its own children.
        View view =
                LayoutInflater.from(context).inflate(R.layout.ch_plugin_view_settings_header, this, true);
        textChannelName = (TextView) view.findViewById(R.id.ch_textSettingsChannelName);
        textChannelUrl = (TextView) view.findViewById(R.id.ch_textSettingsChannelUrl);
        avatarChannel = (AvatarLayout) view.findViewById(R.id.ch_avatarSettingsChannel);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Skipped in the layout editor so that a preview does not bind to the channel selectors.
        if (!isInEditMode()) {
            // A new subscription pair is created on every attach and bound to this view.
            ChannelSelector.bindChannel(new SettingsHeaderAction(this, 0))
                    .bind(this);
            ChannelSelector.bindName(new SettingsHeaderAction(this,  1))
                    .bind(this);
        }
    }

    private void openHomepage(Channel channel, View view) {
        // Builds an intent from this view's context for the channel's homepage URL and starts it.
        IntentUtils.setUrl(getContext(), channel.getHomepageUrl()).startActivity();
    }

    private void showChannel(Channel channel) {
        this.textChannelUrl.setText(channel.getHomepageUrl());
        // A new listener is built on each channel update and given this view and the current
        // channel.
        this.textChannelUrl.setOnClickListener(new NavigationClickListener(7, this,
                channel));
        // TextUtils.isEmpty treats null and "" the same, so a channel without a homepage hides the
        // URL row while its text is still set.
        this.textChannelUrl.setVisibility(!TextUtils.isEmpty(channel.getHomepageUrl()) ? View.VISIBLE : View.GONE);
        this.avatarChannel.set(channel);
    }

    private void showChannelName(String name) {
        textChannelName.setText(name);
    }
}
