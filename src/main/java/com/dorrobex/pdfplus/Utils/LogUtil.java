/*
 * Wraps android.util.Log under a fixed tag for each log level, reports whole seconds between
 * successive timing calls, and appends timestamped lines to a log file under the external storage
 * path from UZUtility. The timing stamp and the debug flag are static, so all callers share them;
 * setDebug gates only the file writes, never the Log calls.
 */
package com.dorrobex.pdfplus.Utils;

import android.util.Log;

import com.uzmap.pkg.uzkit.UZUtility;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LogUtil {
    private static final boolean DEBUG = true;
    private static final String TAG = "uz_pdfPlus";
    /**
     * Set at class load, so the first logTimeCamp reports the time since then.
     */
    static long sLastTimeCamp = System.currentTimeMillis();
    private static DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss", Locale.getDefault());
    private static boolean IN_DEBUG = true;

    public static void log(String tag, String msg) {
        // Prepending "" turns a null msg into the text "null".
        Log.i(tag, "" + msg);
    }

    public static void logi(String msg) {
        Log.i(TAG, "" + msg);
    }

    public static void logd(String msg) {
        Log.d(TAG, "" + msg);
    }

    public static void logw(String msg) {
        Log.w(TAG, "" + msg);
    }

    public static void loge(String msg) {
        Log.e(TAG, "" + msg);
    }

    public static void logv(String msg) {
        Log.v(TAG, "" + msg);
    }

    public static void logTimeCamp(String msg) {
        long now = System.currentTimeMillis();
        // Integer division truncates: 1999 ms between calls logs as 1s.
        int timeOffset = (int) ((now - sLastTimeCamp) / 1000);
        sLastTimeCamp = now;
        Log.v(TAG, timeOffset + "s, " + msg);
    }

    private static String nowTimeFormatStr() {
        return formatter.format(new Date());
    }

    public static void setDebug(boolean isDebug) {
        IN_DEBUG = isDebug;
    }

    public static final void writeToFile(String msg) {
        if (!IN_DEBUG) {
            return;
        }
        logv(msg);
        try {
            String fileDir = UZUtility.getExternaStoragePath() + ".timer/";
            File f = new File(fileDir, "info.log");
            if (!f.getParentFile().exists()) {
                f.getParentFile().mkdirs();
            }
            // The true flag appends, so earlier lines survive.
            FileOutputStream fos = new FileOutputStream(f, true);
            try {
                fos.write((nowTimeFormatStr() + ":" + msg + "\n").getBytes());
                fos.flush();
            } finally {
                fos.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
