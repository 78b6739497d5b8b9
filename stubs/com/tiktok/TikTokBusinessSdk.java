// Stand-in for the TikTok Business SDK, which no registry here serves: only what SekTikTokBridge
// calls. It checks the config, keeps the initialized flag and writes each tracked event to the log.
package com.tiktok;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.tiktok.appevents.base.EventName;
import com.tiktok.appevents.base.TTBaseEvent;

public final class TikTokBusinessSdk {
    private static final String TAG = "TikTokBusinessSdk";
    private static boolean initialized;

    private TikTokBusinessSdk() {}

    public static boolean isInitialized() {
        return initialized;
    }

    public static void initializeSdk(TTConfig config, TTInitCallback callback) {
        if (TextUtils.isEmpty(config.appSecret)) {
            callback.fail(1, "app secret is missing");
            return;
        }
        if (TextUtils.isEmpty(config.appId)) {
            callback.fail(2, "app id is missing");
            return;
        }
        initialized = true;
        Log.i(TAG, "initialized: appId=" + config.appId + " ttAppId=" + config.ttAppId
            + " autoIapTrack=" + config.autoIapTrack + " debug=" + config.debug + " logLevel=" + config.logLevel);
        callback.success();
    }

    /**
     * This stub only writes the event to the log, which the bridge tests read back, unlike the
     * TikTok Business SDK, which queues events for upload.
     */
    public static void trackTTEvent(EventName event) {
        Log.i(TAG, "event " + event);
    }

    public static void trackTTEvent(TTBaseEvent event) {
        Log.i(TAG, "event " + event);
    }

    public enum LogLevel { DEBUG }

    public interface TTInitCallback {
        void success();

        void fail(int code, String msg);
    }

    public static class TTConfig {
        final String appSecret;
        String appId;
        String ttAppId;
        boolean autoIapTrack = true;
        boolean debug;
        LogLevel logLevel;

        public TTConfig(Context context, String appSecret) {
            this.appSecret = appSecret;
        }

        public TTConfig setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public TTConfig setTTAppId(String ttAppId) {
            this.ttAppId = ttAppId;
            return this;
        }

        public TTConfig disableAutoIapTrack() {
            autoIapTrack = false;
            return this;
        }

        public TTConfig openDebugMode() {
            debug = true;
            return this;
        }

        public TTConfig setLogLevel(LogLevel logLevel) {
            this.logLevel = logLevel;
            return this;
        }
    }
}
