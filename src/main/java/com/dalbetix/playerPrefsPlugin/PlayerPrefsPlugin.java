/*
 * Returns the raw text of the app's preferences XML file, found in the shared_prefs folder of the
 * app data directory, or an error element string when the file is absent or cannot be read.
 */
package com.dalbetix.playerPrefsPlugin;

import android.content.Context;

import java.io.File;
import java.nio.file.Files;

public class PlayerPrefsPlugin {
    public static String getAllPlayerPrefs(Context context) {
        try {
            String allPlayerPrefs = "";
            
            File sharedPrefsFolder = new File(context.getApplicationInfo().dataDir + "/shared_prefs/");
            String xmlFileNameSuffix = ".v2.playerprefs.xml";
            // For package com.example.game the file read is com.example.game.v2.playerprefs.xml.
            String playerPrefsFullName = context.getPackageName() + xmlFileNameSuffix;
            File playerPrefsXML = new File(sharedPrefsFolder, playerPrefsFullName);
            
            if (playerPrefsXML.exists()) {
                byte[] bytes = Files.readAllBytes(playerPrefsXML.toPath());
                allPlayerPrefs = new String(bytes, "UTF-8");
            } else {
                allPlayerPrefs = "<error>Preferences file not found</error>";
            }
            
            return allPlayerPrefs;
        } catch (Exception e) {
            // No exception propagates; callers get one of two fixed error strings instead.
            e.printStackTrace();
            return "<error>Unable to read preferences file</error>";
        }
    }
}
