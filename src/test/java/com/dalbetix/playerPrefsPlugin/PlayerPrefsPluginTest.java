/*
 * Checks PlayerPrefsPlugin.getAllPlayerPrefs against the preferences file the Unity engine writes.
 * One test saves values and expects the file's raw XML back. The other covers the two error
 * strings returned when the file is absent and when it exists but cannot be read.
 */
package com.dalbetix.playerPrefsPlugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlayerPrefsPluginTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void returnsTheXmlOfPrefsSavedAsTheEngineSavesThem() {
        context.getSharedPreferences(context.getPackageName() + ".v2.playerprefs", Context.MODE_PRIVATE).edit()
            .putInt("HighScore", 1200)
            .putString("PlayerName", "Ada")
            .commit();

        String xml = PlayerPrefsPlugin.getAllPlayerPrefs(context);

        // Each assertion uses the whole XML as its message, so a failure shows what was actually
        // read.
        assertTrue(xml, xml.contains("<map>"));
        assertTrue(xml, xml.contains("<int name=\"HighScore\" value=\"1200\" />"));
        assertTrue(xml, xml.contains("<string name=\"PlayerName\">Ada</string>"));
    }

    @Test
    public void givesAnErrorElementWhenTheFileIsMissingOrUnreadable() {
        // Robolectric gives each test a fresh application, so the file is absent at this point.
        assertEquals("<error>Preferences file not found</error>", PlayerPrefsPlugin.getAllPlayerPrefs(context));

        File prefsFile = new File(context.getApplicationInfo().dataDir + "/shared_prefs/",
            context.getPackageName() + ".v2.playerprefs.xml");
        // A directory created at the file's path makes the path exist but not readable as a file,
        // which produces the second error.
        assertTrue(prefsFile.mkdirs());
        assertEquals("<error>Unable to read preferences file</error>", PlayerPrefsPlugin.getAllPlayerPrefs(context));
    }
}
