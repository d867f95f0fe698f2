// Stand-in for the AppsFlyer attribution SDK (AppsFlyerLib): its service can't be reached here.
// It keeps the customer id and logs the events it is given; nothing is sent.
package com.appsflyer;

import android.content.Context;
import android.util.Log;

import java.util.Map;
import java.util.UUID;

public class AppsFlyerLib {
    private static final AppsFlyerLib instance = new AppsFlyerLib();

    private final String appsFlyerUid = UUID.randomUUID().toString();
    private String devKey;
    private String customerUserId;
    private boolean waitForCustomerUserId;

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public AppsFlyerLib init(String devKey, Object conversionListener, Context context) {
        this.devKey = devKey;
        return this;
    }

    public void waitForCustomerUserId(boolean wait) {
        waitForCustomerUserId = wait;
    }

    public void start(Context context) {
        Log.d("AppsFlyerLib", "start " + devKey + (waitForCustomerUserId && customerUserId == null ? " (waiting for the customer id)" : ""));
    }

    public void setCustomerUserId(String id) {
        customerUserId = id;
    }

    public void logEvent(Context context, String eventName, Map<String, Object> values) {
        Log.d("AppsFlyerLib", "event " + eventName + " " + values + " for " + customerUserId);
    }

    public String getAppsFlyerUID(Context context) {
        return appsFlyerUid;
    }

    public String getAttributionId(Context context) {
        return null;
    }
}
