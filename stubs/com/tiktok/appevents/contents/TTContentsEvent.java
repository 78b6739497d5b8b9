// Stand-in for the TikTok Business SDK: an event with content properties, in the order they are set.
package com.tiktok.appevents.contents;

import com.tiktok.appevents.base.TTBaseEvent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Setters put one key each into the builder's JSONObject, turning a JSONException (as for NaN)
 * into IllegalArgumentException with the key; build() passes that same object on.
 */
public class TTContentsEvent extends TTBaseEvent {
    TTContentsEvent(String eventName, String eventId, JSONObject properties) {
        super(eventName, eventId, properties);
    }

    public static final class Builder {
        private final String eventName;
        private final String eventId;
        private final JSONObject properties = new JSONObject();

        Builder(String eventName, String eventId) {
            this.eventName = eventName;
            this.eventId = eventId;
        }

        public Builder setContentType(String contentType) {
            return put("content_type", contentType);
        }

        public Builder setContentId(String contentId) {
            return put("content_id", contentId);
        }

        public Builder setCurrency(TTContentsEventConstants.Currency currency) {
            return put("currency", currency.name());
        }

        public Builder setValue(double value) {
            return put("value", value);
        }

        public TTContentsEvent build() {
            return new TTContentsEvent(eventName, eventId, properties);
        }

        private Builder put(String key, Object value) {
            try {
                properties.put(key, value);
            } catch (JSONException e) {
                throw new IllegalArgumentException(key, e);
            }
            return this;
        }
    }
}
