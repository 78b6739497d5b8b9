/*
 * Drives SekTikTokBridge against the TikTok stub and reads back what reached the SDK from
 * Robolectric's log. Each message tagged TikTokBusinessSdk that starts with "event " is one sent
 * event, and an "initialized" line marks a successful SDK setup. Before every test, the static
 * fields of the bridge and the stub are reset by reflection. After bridge calls, idle() runs the
 * main looper before anything is asserted.
 */
package com.dalbetix.sekkit.tiktok;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.tiktok.TikTokBusinessSdk;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SekTikTokBridgeTest {
    private static final String SDK_TAG = "TikTokBusinessSdk";
    private final Context context = RuntimeEnvironment.getApplication();

    /** The bridge and the SDK keep static state for the process; each test starts from a fresh one. */
    @Before
    public void resetStaticState() throws Exception {
        // These names must match the bridge's private static fields exactly; otherwise
        // getDeclaredField throws NoSuchFieldException and every test fails in setup.
        for (String flag : asList("initRequested", "ready", "failed", "queueFullLogged")) {
            staticField(SekTikTokBridge.class, flag).setBoolean(null, false);
        }
        ((ArrayDeque<?>) staticField(SekTikTokBridge.class, "PENDING").get(null)).clear();
        // The stub's initialized flag is static as well; without this reset, a success in one test
        // would leave the SDK looking configured in the next.
        staticField(TikTokBusinessSdk.class, "initialized").setBoolean(null, false);
    }

    @Test
    public void initializeSendsTheEventsHeldBeforeItInCallOrder() {
        SekTikTokBridge.trackStandard("AchieveLevel");
        SekTikTokBridge.trackStandard("CompleteTutorial");
        // Even after the main looper runs, nothing reaches the SDK before initialize.
        idle();
        assertEquals(emptyList(), sent());

        initialize("secret", "app-1");

        // The held events come out in the order they were tracked, mapped from the PascalCase
        // names to EventName constants.
        assertEquals(asList("event ACHIEVE_LEVEL", "event COMPLETE_TUTORIAL"), sent());
        // This line shows the bridge's configuration: the last argument true turns on debug mode
        // with DEBUG level, and automatic IAP tracking is off.
        assertEquals(asList("initialized: appId=app-1 ttAppId=tt-app autoIapTrack=false debug=true logLevel=DEBUG"),
            logs(SDK_TAG, "initialized"));
    }

    @Test
    public void aFailedInitDropsHeldAndLaterEvents() {
        SekTikTokBridge.trackStandard("AchieveLevel");
        // A null secret makes the stub report failure, so both the event held before and the one
        // tracked after are dropped.
        initialize(null, "app-1");
        SekTikTokBridge.trackStandard("CompleteTutorial");
        idle();

        assertEquals(emptyList(), sent());
    }

    @Test
    public void aNullContextChangesNothing() {
        SekTikTokBridge.trackStandard("AchieveLevel");
        // A null context is rejected without consuming the call: the held event survives, and a
        // later valid initialize still sends it.
        SekTikTokBridge.initialize(null, "secret", "app-1", "tt-app", false);
        idle();
        assertEquals(emptyList(), sent());

        initialize("secret", "app-1");
        assertEquals(asList("event ACHIEVE_LEVEL"), sent());
    }

    @Test
    public void anSdkAlreadyInitializedIsUsedAsItIs() {
        // The SDK is configured directly first. The bridge then leaves it as it is, so only this
        // one initialized line appears, yet the held event is still sent.
        TikTokBusinessSdk.initializeSdk(new TikTokBusinessSdk.TTConfig(context, "other-secret").setAppId("other-app"),
            new TikTokBusinessSdk.TTInitCallback() {
                @Override public void success() {}

                @Override public void fail(int code, String msg) {}
            });
        SekTikTokBridge.trackStandard("AchieveLevel");

        initialize("secret", "app-1");

        assertEquals(asList("event ACHIEVE_LEVEL"), sent());
        assertEquals(1, logs(SDK_TAG, "initialized").size());
    }

    @Test
    public void onlyTheFirstInitializeCallConfiguresTheSdkEvenAfterAFailure() {
        initialize(null, "app-1");
        // This call with a valid secret is ignored because the first call was already requested,
        // even though that one failed, so no initialized line is ever logged.
        initialize("secret", "app-2");

        assertEquals(emptyList(), logs(SDK_TAG, "initialized"));
    }

    @Test
    public void pastSixtyFourHeldEventsTheRestAreDropped() {
        // Sixty-six events tracked before initialize yield only 64 sent, so the hold queue is
        // capped at 64.
        for (int i = 0; i < 66; i++) {
            SekTikTokBridge.trackStandard("AchieveLevel");
        }
        initialize("secret", "app-1");

        assertEquals(64, sent().size());
    }

    @Test
    public void trackStandardSendsOnlyTheTwoStandardNames() {
        initialize("secret", "app-1");
        SekTikTokBridge.trackStandard("CompleteTutorial");
        SekTikTokBridge.trackStandard("AchieveLevel");
        // Names match case-sensitively: completeTutorial and Purchase are not accepted standard
        // names and send nothing.
        SekTikTokBridge.trackStandard("completeTutorial");
        SekTikTokBridge.trackStandard("Purchase");
        idle();

        assertEquals(asList("event COMPLETE_TUTORIAL", "event ACHIEVE_LEVEL"), sent());
    }

    @Test
    public void trackPurchaseSendsAKnownCurrencyWithItsValue() {
        initialize("secret", "app-1");
        // The currency is trimmed and upper-cased, so " eur " becomes EUR. The value sent is 4.99,
        // not the last argument 5.49.
        SekTikTokBridge.trackPurchase(4.99, " eur ", "gems", "order-1", 5.49);
        idle();

        assertEquals(asList("event Purchase eventId=order-1"
            + " {\"content_type\":\"product\",\"content_id\":\"gems\",\"currency\":\"EUR\",\"value\":4.99}"), sent());
    }

    @Test
    public void trackPurchaseFallsBackToUsdOrToNoValue() {
        initialize("secret", "app-1");
        // INR is not a stub currency, so USD with the fallback 7.19 is sent. An amount of 0 in EUR
        // also falls back to USD 7.19. With a fallback of 0, neither currency nor value is set.
        // Empty or null product and order ids leave out content_id and the event id.
        SekTikTokBridge.trackPurchase(600, "INR", "", "", 7.19);
        SekTikTokBridge.trackPurchase(0, "EUR", null, null, 7.19);
        SekTikTokBridge.trackPurchase(600, "INR", null, null, 0);
        idle();

        assertEquals(asList(
            "event Purchase eventId=null {\"content_type\":\"product\",\"currency\":\"USD\",\"value\":7.19}",
            "event Purchase eventId=null {\"content_type\":\"product\",\"currency\":\"USD\",\"value\":7.19}",
            "event Purchase eventId=null {\"content_type\":\"product\"}"), sent());
    }

    @Test
    public void trackAdRevenueSendsThePayloadWithTheDedupKey() {
        initialize("secret", "app-1");
        // The impression id becomes the event id, and the JSON payload is passed through
        // unchanged.
        SekTikTokBridge.trackAdRevenue("{\"network\":\"ads\",\"revenue\":0.0123}", "imp-1");
        idle();

        assertEquals(asList("event ImpressionLevelAdRevenue eventId=imp-1 {\"network\":\"ads\",\"revenue\":0.0123}"),
            sent());
    }

    @Test
    public void trackAdRevenueSendsAnEmptyPayloadAsAnEmptyObjectAndDropsMalformedJson() {
        initialize("secret", "app-1");
        // An empty payload is sent as {} with no event id, while the truncated JSON is not sent at
        // all.
        SekTikTokBridge.trackAdRevenue("", null);
        SekTikTokBridge.trackAdRevenue("{\"revenue\":", "imp-2");
        idle();

        assertEquals(asList("event ImpressionLevelAdRevenue eventId=null {}"), sent());
    }

    /**
     * Every test uses the TikTok app id tt-app with debug on. The main looper then runs, so
     * initialization and any replay finish before the next step.
     */
    private void initialize(String appSecret, String appId) {
        SekTikTokBridge.initialize(context, appSecret, appId, "tt-app", true);
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> sent() {
        return logs(SDK_TAG, "event ");
    }

    /**
     * Filters by prefix because the same tag carries both event and initialized lines; the result
     * keeps logging order.
     */
    private static List<String> logs(String tag, String prefix) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.startsWith(prefix)) {
                messages.add(item.msg);
            }
        }
        return messages;
    }

    /**
     * setAccessible lets the reset reach private static fields; callers pass null as the instance
     * when reading or writing them.
     */
    private static Field staticField(Class<?> owner, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
