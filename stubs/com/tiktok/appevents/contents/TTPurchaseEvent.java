// Stand-in for the TikTok Business SDK: builders for the event named Purchase.
package com.tiktok.appevents.contents;

public final class TTPurchaseEvent {
    private TTPurchaseEvent() {}

    public static TTContentsEvent.Builder newBuilder() {
        return new TTContentsEvent.Builder("Purchase", null);
    }

    public static TTContentsEvent.Builder newBuilder(String eventId) {
        return new TTContentsEvent.Builder("Purchase", eventId);
    }
}
