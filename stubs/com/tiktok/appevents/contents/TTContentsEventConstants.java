// Stand-in for the TikTok Business SDK: the currencies that it knows, a few ISO 4217 codes.
package com.tiktok.appevents.contents;

public final class TTContentsEventConstants {
    private TTContentsEventConstants() {}

    public enum Currency { USD, EUR, GBP, JPY }
}
