/*
 * Runs the plug-ins once on a Robolectric device and prints what they produce. PlayerPrefs are
 * saved to the file the plug-in reads and its XML dump is printed. Then the bridge is called in
 * the order a game might call it, with one event tracked before initialize.
 */
package com.dalbetix.example;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.dalbetix.playerPrefsPlugin.PlayerPrefsPlugin;
import com.dalbetix.sekkit.tiktok.SekTikTokBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Plays the Unity engine's part, which is not rebuilt here: saves PlayerPrefs as the engine does
 * and calls the plug-in as the game's scripts do. Start it with {@code mvn -B test -Dtest=UnityHostExample}.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
    @Test
    public void run() {
        // Sends Robolectric's log to stdout, so the stub's initialized and event lines appear in
        // the test output.
        ShadowLog.stream = System.out;
        Context context = RuntimeEnvironment.getApplication();

        // The file name is the package name plus .v2.playerprefs, the same file PlayerPrefsPlugin
        // reads. commit() writes synchronously, so the file exists before the dump on the next
        // line.
        context.getSharedPreferences(context.getPackageName() + ".v2.playerprefs", Context.MODE_PRIVATE).edit()
            .putInt("HighScore", 1200)
            .putFloat("MusicVolume", 0.75f)
            .putString("PlayerName", "Ada")
            .commit();
        System.out.println(PlayerPrefsPlugin.getAllPlayerPrefs(context));

        // Called before initialize, so, as the bridge tests show, this event is held and only sent
        // once initialization succeeds.
        SekTikTokBridge.trackStandard("CompleteTutorial");
        SekTikTokBridge.initialize(context, "example-secret", "com.example.game", "7000000000000000000", true);
        // EUR is one of the stub's currencies and INR is not. As the bridge tests show, the second
        // purchase is sent as USD with 7.19, its last argument, as the value.
        SekTikTokBridge.trackPurchase(4.99, "EUR", "gem_pack_small", "order-1001", 5.49);
        SekTikTokBridge.trackPurchase(600, "INR", "gem_pack_large", "order-1002", 7.19);
        SekTikTokBridge.trackAdRevenue("{\"network\":\"example\",\"revenue\":0.0123,\"currency\":\"USD\"}", "impression-1");
        // Runs everything posted to the main looper before the test returns; without it, work
        // queued by the calls above would not run.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
