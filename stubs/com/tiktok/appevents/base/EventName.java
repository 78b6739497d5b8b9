// Stand-in for the TikTok Business SDK: the standard events that SekTikTokBridge sends.
package com.tiktok.appevents.base;

/**
 * This stub declares only two constants, while the SDK's EventName lists more standard events.
 */
public enum EventName {
    COMPLETE_TUTORIAL,
    ACHIEVE_LEVEL
}
