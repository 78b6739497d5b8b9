package com.dalbetix.sekkit.tiktok;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.tiktok.TikTokBusinessSdk;
import com.tiktok.appevents.base.EventName;
import com.tiktok.appevents.base.TTAdRevenueEvent;
import com.tiktok.appevents.contents.TTContentsEvent;
import com.tiktok.appevents.contents.TTContentsEventConstants;
import com.tiktok.appevents.contents.TTPurchaseEvent;

import java.util.ArrayDeque;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Bridge to the TikTok Business SDK.
 * <p>
 * {@link #initialize} configures the SDK with automatic IAP tracking
 * disabled; a null context skips initialization. Events tracked before
 * initialization has completed are held in order (up to
 * {@code MAX_PENDING}) and sent once the SDK is ready; if the SDK was
 * already initialized by another component, it is used as is. If
 * initialization fails, held events are dropped and further tracking is
 * ignored. All work runs on the main thread, and exceptions from SDK calls
 * are logged rather than rethrown.
 */
public final class SekTikTokBridge {
    private static final String TAG = "SekTikTok";
    private static final int MAX_PENDING = 64;
    /**
     * All state below is touched only by runnables posted to this handler, so the plain fields and
     * the deque need no locks, and held events keep their call order.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ArrayDeque<Runnable> PENDING = new ArrayDeque<>();

    private static boolean initRequested;
    private static boolean ready;
    private static boolean failed;
    private static boolean queueFullLogged;

    private SekTikTokBridge() {}

    public static void initialize(final Context context, final String appSecret,
                                  final String appId, final String ttAppId,
                                  final boolean debug) {
        if (context == null) {
            Log.w(TAG, "TikTok init skipped: no context");
            return;
        }
        // The application context is kept rather than a passed-in activity.
        final Context app = context.getApplicationContext() != null
            ? context.getApplicationContext()
            : context;
        MAIN.post(new Runnable() {
            @Override public void run() {
                // Only the first initialize call to reach the main thread configures the SDK.
                // Later calls and their arguments are ignored, even after a failure.
                if (initRequested) {
                    return;
                }
                initRequested = true;
                try {
                    if (TikTokBusinessSdk.isInitialized()) {
                        // Another component already initialized the SDK.
                        ready = true;
                        Log.w(TAG, "TikTok SDK was already initialized by another component; using it as is");
                        // Events held before this call are sent now, because no success callback
                        // follows this path.
                        flush();
                        return;
                    }
                    TikTokBusinessSdk.TTConfig config = new TikTokBusinessSdk.TTConfig(app, appSecret)
                        .setAppId(appId)
                        .setTTAppId(ttAppId)
                        .disableAutoIapTrack();
                    if (debug) {
                        config.openDebugMode().setLogLevel(TikTokBusinessSdk.LogLevel.DEBUG);
                    }
                    TikTokBusinessSdk.initializeSdk(config, new TikTokBusinessSdk.TTInitCallback() {
                        @Override public void success() {
                            // Posting back keeps state changes on the main thread, whatever thread
                            // the SDK calls back on.
                            MAIN.post(new Runnable() {
                                @Override public void run() {
                                    ready = true;
                                    Log.i(TAG, "TikTok SDK initialized; sending " + PENDING.size() + " held event(s)");
                                    flush();
                                }
                            });
                        }

                        @Override public void fail(final int code, final String msg) {
                            MAIN.post(new Runnable() {
                                @Override public void run() {
                                    failed = true;
                                    Log.w(TAG, "TikTok SDK init failed (" + code + " " + msg
                                        + "); dropping " + PENDING.size() + " held event(s)");
                                    PENDING.clear();
                                }
                            });
                        }
                    });
                } catch (Throwable t) {
                    // A synchronous throw is handled like a failed callback: held events are
                    // discarded and later tracking is ignored.
                    failed = true;
                    PENDING.clear();
                    Log.e(TAG, "TikTok SDK init threw", t);
                }
            }
        });
    }

    /** Standard parameterless events: CompleteTutorial, AchieveLevel. */
    public static void trackStandard(final String eventName) {
        // Names match exactly and are case-sensitive. Anything else is dropped here, before it is
        // queued.
        final EventName name = standardEvent(eventName);
        if (name == null) {
            Log.w(TAG, "Unknown standard event ignored: " + eventName);
            return;
        }
        runWhenReady(eventName, new Runnable() {
            @Override public void run() {
                TikTokBusinessSdk.trackTTEvent(name);
            }
        });
    }

    /**
     * IAP Purchase. If the store currency is not known to the SDK, the
     * event is sent in USD with the caller's USD price; without a usable
     * price the event is sent without currency and value. A non-empty
     * event id is passed to the purchase builder.
     */
    public static void trackPurchase(final double valueQuantity, final String currencyIso,
                                     final String contentId, final String orderIdForDedup,
                                     final double usdFallbackPrice) {
        runWhenReady("Purchase", new Runnable() {
            @Override public void run() {
                // A null or empty order id builds the purchase without an event id.
                TTContentsEvent.Builder builder = !TextUtils.isEmpty(orderIdForDedup)
                    ? TTPurchaseEvent.newBuilder(orderIdForDedup)
                    : TTPurchaseEvent.newBuilder();
                builder.setContentType("product");
                if (!TextUtils.isEmpty(contentId)) {
                    builder.setContentId(contentId);
                }
                TTContentsEventConstants.Currency currency = parseCurrency(currencyIso);
                // A value of zero or below is handled like an unknown currency and goes to the USD
                // fallback.
                if (currency != null && valueQuantity > 0) {
                    builder.setCurrency(currency);
                    builder.setValue(valueQuantity);
                } else if (usdFallbackPrice > 0) {
                    // Store currency unknown to the SDK: use the USD price instead.
                    builder.setCurrency(TTContentsEventConstants.Currency.USD);
                    builder.setValue(usdFallbackPrice);
                    Log.i(TAG, "Purchase sent in USD: store currency not supported by the SDK: " + currencyIso);
                } else {
                    Log.w(TAG, "Purchase sent without value: currency not supported by the SDK and no USD price: "
                        + currencyIso);
                }
                TikTokBusinessSdk.trackTTEvent(builder.build());
            }
        });
    }

    /**
     * Ad revenue from a JSON payload; an empty payload is sent as an empty
     * object. A non-empty event id is passed to the builder.
     */
    public static void trackAdRevenue(final String adRevenueJson, final String dedupKey) {
        runWhenReady("ImpressionLevelAdRevenue", new Runnable() {
            @Override public void run() {
                JSONObject payload;
                try {
                    // A null or empty payload becomes an empty object. Malformed JSON drops the
                    // event rather than sending part of it.
                    payload = new JSONObject(TextUtils.isEmpty(adRevenueJson) ? "{}" : adRevenueJson);
                } catch (Throwable t) {
                    Log.w(TAG, "Ad revenue payload unreadable, not sent", t);
                    return;
                }
                TikTokBusinessSdk.trackTTEvent((!TextUtils.isEmpty(dedupKey)
                    ? TTAdRevenueEvent.newBuilder(payload, dedupKey)
                    : TTAdRevenueEvent.newBuilder(payload)).build());
            }
        });
    }

    private static void runWhenReady(final String eventLabel, final Runnable eventCall) {
        MAIN.post(new Runnable() {
            @Override public void run() {
                // failed is never reset, so after a failed init every later event is dropped for
                // the rest of the process.
                if (failed) {
                    return; // disabled for the session
                }
                // Both conditions must hold to send directly; otherwise the event is held even
                // when ready is already set.
                if (ready && TikTokBusinessSdk.isInitialized()) {
                    safeRun(eventLabel, eventCall);
                    return;
                }
                // With 64 events held, the 65th and later ones are dropped. The warning appears
                // only once, since queueFullLogged is never cleared.
                if (PENDING.size() >= MAX_PENDING) {
                    if (!queueFullLogged) {
                        queueFullLogged = true;
                        Log.w(TAG, "Held event queue full (" + MAX_PENDING + "), dropping " + eventLabel + " and later ones");
                    }
                    return;
                }
                PENDING.add(new Runnable() {
                    @Override public void run() {
                        safeRun(eventLabel, eventCall);
                    }
                });
            }
        });
    }

    private static void flush() {
        Runnable next;
        // Each held event runs through safeRun, so one throwing event does not stop the rest of
        // the queue.
        while ((next = PENDING.poll()) != null) {
            next.run();
        }
    }

    private static void safeRun(String label, Runnable call) {
        // Exceptions from the SDK call are logged, never rethrown.
        try {
            call.run();
        } catch (Throwable t) {
            Log.e(TAG, label + " threw", t);
        }
    }

    private static EventName standardEvent(String eventName) {
        if ("CompleteTutorial".equals(eventName)) {
            return EventName.COMPLETE_TUTORIAL;
        }
        if ("AchieveLevel".equals(eventName)) {
            return EventName.ACHIEVE_LEVEL;
        }
        return null;
    }

    private static TTContentsEventConstants.Currency parseCurrency(String iso) {
        if (TextUtils.isEmpty(iso)) {
            return null;
        }
        try {
            // Locale.ROOT keeps upper-casing independent of the device locale, so " usd " becomes
            // "USD" everywhere.
            return TTContentsEventConstants.Currency.valueOf(iso.trim().toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException ignore) {
            // Currency unknown to this SDK version: the caller decides
            // whether to fall back to the USD price.
            return null;
        }
    }
}
