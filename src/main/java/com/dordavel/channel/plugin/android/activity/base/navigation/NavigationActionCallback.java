/*
 * Routes a single-value callback to one of three GlobalNavigation static handlers, chosen by the
 * type code given at construction. Code 0 casts the value to Integer for the button-change
 * handler, 1 casts it to Channel for the channel handler, and any other code casts it to String
 * for the user-alert-count handler.
 */
package com.dordavel.channel.plugin.android.activity.base.navigation;

import com.dordavel.rx.functions.Action1;

import io.channel.plugin.android.model.api.Channel;

public final class NavigationActionCallback implements Action1 {
  public final int type;
  public final GlobalNavigation navigation;

  public NavigationActionCallback(GlobalNavigation navigation, int type) {
    this.type = type;
    this.navigation = navigation;
  }

  @Override
  public void call(Object o) {
    switch (type) {
      case 0:
        GlobalNavigation.onButtonChangeCallback(navigation, (Integer) o);
        break;

      case 1:
        GlobalNavigation.onChannelCallback(navigation, (Channel) o);
        break;

      default:
        GlobalNavigation.onUserAlertCountChangeCallback(navigation, (String) o);
        break;
    }
  }
}
