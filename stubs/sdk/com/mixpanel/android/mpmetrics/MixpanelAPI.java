// Stand-in for the Mixpanel analytics SDK (MixpanelAPI): its service can't be reached here.
// It keeps the identity and the tracked events in memory and logs them; nothing is sent.
package com.mixpanel.android.mpmetrics;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class MixpanelAPI {
    private static final Map<String, MixpanelAPI> instances = new HashMap<>();

    public final String token;
    public final List<String> trackedEvents = new ArrayList<>();
    private final String anonymousId = UUID.randomUUID().toString();
    private String distinctId = anonymousId;
    private final People people = new People();

    private MixpanelAPI(String token) {
        this.token = token;
    }

    public static synchronized MixpanelAPI getInstance(Context context, String token, boolean trackAutomaticEvents) {
        MixpanelAPI instance = instances.get(token);
        if (instance == null) {
            instance = new MixpanelAPI(token);
            instances.put(token, instance);
        }
        return instance;
    }

    public void track(String eventName, JSONObject properties) {
        trackedEvents.add(eventName);
        Log.d("MixpanelAPI", "track " + eventName + " " + properties + " as " + distinctId);
    }

    public void identify(String distinctId, boolean usePeople) {
        this.distinctId = distinctId;
    }

    /**
     * Only logs here, whereas Mixpanel's alias sends an event that links the two ids.
     */
    public void alias(String alias, String original) {
        Log.d("MixpanelAPI", "alias " + alias + " for " + (original == null ? distinctId : original));
    }

    public void reset() {
        distinctId = anonymousId;
        people.properties.clear();
    }

    /**
     * This body is empty, whereas Mixpanel's flush sends the queued events to its servers.
     */
    public void flush() {
    }

    public String getDistinctId() {
        return distinctId;
    }

    public String getAnonymousId() {
        return anonymousId;
    }

    public People getPeople() {
        return people;
    }

    public static class People {
        public final Map<String, Object> properties = new HashMap<>();

        public void set(String property, Object value) {
            properties.put(property, value);
        }
    }
}
