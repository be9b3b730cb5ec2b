package com.dorrobex.pdfplus.Utils;

import android.view.View;
import android.widget.RelativeLayout;

import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;
import com.uzmap.pkg.uzkit.UZUtility;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Static helpers for the module's callbacks, view insertion and file paths.
 */
public class MouleUtil {

    /**
     * Sends only {"status":true} and passes delete as true.
     */
    public static void succes(UZModuleContext uzModuleContext) {
        succes(uzModuleContext, Collections.<String, Object>emptyMap(), true);
    }

    /**
     * Sends the map's entries with "status":true.
     */
    public static void succes(UZModuleContext uzModuleContext, Map<String, ?> ret, boolean delete) {
        // Copied first because the map from the overload above is immutable and put would throw; a
        // "status" key in ret is overwritten.
        Map<String, Object> json = new HashMap<String, Object>(ret);
        json.put("status", true);
        uzModuleContext.success(new JSONObject(json), delete);
    }

    public static void error(UZModuleContext uzModuleContext, String msg) {
        // The false status goes in the first object and the message in the second.
        uzModuleContext.error(new JSONObject(Collections.singletonMap("status", false)),
                new JSONObject(Collections.singletonMap("msg", msg)), true);
    }

    /**
     * Inserts the view at x,y with size w,h; -1 (MATCH_PARENT) fills the window.
     */
    public static void insertView(UZModule module, View view, int x, int y, int w, int h,
                                  String fixedOn, boolean fixed) {
        // w and h go to LayoutParams unchanged, so -2 gives WRAP_CONTENT too; x and y are offsets
        // from the window's top-left corner.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(w, h);
        params.leftMargin = x;
        params.topMargin = y;
        module.insertViewToCurWindow(view, params, fixedOn, fixed);
    }

    /**
     * The module's real path when it is a file; otherwise (a file:// URL, say) a copy of it in the
     * cache folder. Does file I/O: call it off the UI thread.
     */
    public static String getReadPath(UZModule module, String path) {
        String realPath = module.makeRealPath(path);
        if (new File(realPath).isFile()) {
            return realPath;
        }
        // The copy is named by the last path segment only, so a later source with the same name
        // replaces an earlier copy.
        File copy = new File(UZUtility.getExternalCacheDir(), new File(realPath).getName());
        try (InputStream in = UZUtility.guessInputStream(realPath);
             OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // On failure the resolved path is returned as it was, and a partly written copy may
            // stay in the cache.
            LogUtil.loge("getReadPath " + path + ": " + e);
            return realPath;
        }
        return copy.getPath();
    }
}
