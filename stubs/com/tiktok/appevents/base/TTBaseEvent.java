// Stand-in for the TikTok Business SDK: an event with its name, optional event id and properties.
package com.tiktok.appevents.base;

import org.json.JSONObject;

public class TTBaseEvent {
    private final String eventName;
    private final String eventId;
    private final JSONObject properties;

    protected TTBaseEvent(String eventName, String eventId, JSONObject properties) {
        this.eventName = eventName;
        this.eventId = eventId;
        this.properties = properties;
    }

    @Override public String toString() {
        return eventName + " eventId=" + eventId + " " + properties;
    }
}
