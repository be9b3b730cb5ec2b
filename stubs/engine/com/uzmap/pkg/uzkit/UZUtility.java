/*
 * Stand-in for the APICloud engine's utility class (the engine is a host program that can't be had
 * here): the static helpers that the module calls.
 */
package com.uzmap.pkg.uzkit;

import android.app.ActivityThread;
import android.graphics.Color;
import android.os.Environment;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class UZUtility {

    public static String getExternalCacheDir() {
        return ActivityThread.currentApplication().getExternalCacheDir().getPath();
    }

    public static String getExternaStoragePath() {
        return Environment.getExternalStorageDirectory().getPath() + "/";
    }

    /** CSS hex colours: #RGB, #RRGGBB and #AARRGGBB. */
    public static int parseCssColor(String color) {
        if (color.length() == 4) {
            color = "#" + color.charAt(1) + color.charAt(1) + color.charAt(2) + color.charAt(2)
                    + color.charAt(3) + color.charAt(3);
        }
        return Color.parseColor(color);
    }

    /** Opens a file path or a file:// URL. */
    public static InputStream guessInputStream(String path) throws IOException {
        return new FileInputStream(path.startsWith("file://") ? path.substring("file://".length()) : path);
    }
}
