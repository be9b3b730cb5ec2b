/*
 * Stand-in for the APICloud engine's web view, which hosts modules (the engine is a host program
 * that can't be had here). It holds the Activity, the window's root layout (the Activity's content
 * view) and the folders that widget:// and fs:// paths point at.
 */
package com.uzmap.pkg.uzcore;

import android.app.Activity;
import android.widget.RelativeLayout;

public class UZWebView {
    public final Activity activity;
    public final RelativeLayout window;
    public final String widgetRoot;
    public final String fsRoot;

    public UZWebView(Activity activity, String widgetRoot, String fsRoot) {
        this.activity = activity;
        this.widgetRoot = widgetRoot;
        this.fsRoot = fsRoot;
        window = new RelativeLayout(activity);
        activity.setContentView(window);
    }
}
