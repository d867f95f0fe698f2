/*
 * Wraps an optional log session id. Below SDK level 31 the no-argument constructor yields a holder
 * with a null wrapper, and the static block prepares the form matching the SDK level when the
 * class loads.
 */
package app.dispatch;

import android.media.metrics.LogSessionId;

import source.FlowBindingHelper;
import util.Util;

public final class SessionHolder {

  public final LogSessionWrapper session;

  static {
    if (Util.sdkInt < 31) {
      new SessionHolder();
    } else {
        // reading the field makes sure the wrapper class is initialised
        int id = LogSessionWrapper.initMarker;
    }
  }

  public SessionHolder() {
    this((LogSessionWrapper) null);
    // The null wrapper is assigned first, then whether the SDK level is below 31 is passed to
    // checkState.
    FlowBindingHelper.checkState(Util.sdkInt < 31);
  }

  public SessionHolder(LogSessionId session) {
    this(new LogSessionWrapper(session));
  }

  public SessionHolder(LogSessionWrapper session) {
    this.session = session;
  }
}
