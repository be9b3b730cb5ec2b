/*
 * Stand-in for the APICloud engine's module base class (the engine is a host program that can't be
 * had here): the members that the module calls, working on the stand-in UZWebView's window.
 */
package com.uzmap.pkg.uzcore.uzmodule;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.uzmap.pkg.uzcore.UZWebView;

import java.io.File;

public class UZModule {
    private final UZWebView mWebView;

    public UZModule(UZWebView webView) {
        mWebView = webView;
    }

    public Activity context() {
        return mWebView.activity;
    }

    public String makeRealPath(String path) {
        if (path.startsWith("widget://")) {
            return new File(mWebView.widgetRoot, path.substring("widget://".length())).getPath();
        }
        if (path.startsWith("fs://")) {
            return new File(mWebView.fsRoot, path.substring("fs://".length())).getPath();
        }
        return path;
    }

    public void insertViewToCurWindow(View view, RelativeLayout.LayoutParams params) {
        mWebView.window.addView(view, params);
    }

    /** The stand-in has one window root, so fixedOn and fixed don't change where the view goes. */
    public void insertViewToCurWindow(View view, RelativeLayout.LayoutParams params, String fixedOn, boolean fixed) {
        insertViewToCurWindow(view, params);
    }

    public void removeViewFromCurWindow(View view) {
        mWebView.window.removeView(view);
    }

    public void runOnUiThread(Runnable action) {
        mWebView.activity.runOnUiThread(action);
    }

    /** Called by the engine when the window goes. */
    public void onClean() {
    }
}
