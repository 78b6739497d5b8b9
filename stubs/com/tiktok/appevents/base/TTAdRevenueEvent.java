// Stand-in for the TikTok Business SDK: an ad revenue event, its payload sent as given.
package com.tiktok.appevents.base;

import org.json.JSONObject;

/**
 * Builders hold a payload and optional event id; build() wraps them in an event named
 * ImpressionLevelAdRevenue.
 */
public final class TTAdRevenueEvent extends TTBaseEvent {
    private TTAdRevenueEvent(JSONObject payload, String eventId) {
        super("ImpressionLevelAdRevenue", eventId, payload);
    }

    public static Builder newBuilder(JSONObject payload) {
        return new Builder(payload, null);
    }

    public static Builder newBuilder(JSONObject payload, String eventId) {
        return new Builder(payload, eventId);
    }

    public static final class Builder {
        private final JSONObject payload;
        private final String eventId;

        private Builder(JSONObject payload, String eventId) {
            this.payload = payload;
            this.eventId = eventId;
        }

        public TTAdRevenueEvent build() {
            return new TTAdRevenueEvent(payload, eventId);
        }
    }
}
