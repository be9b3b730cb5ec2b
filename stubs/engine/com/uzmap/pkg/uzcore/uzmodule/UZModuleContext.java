/*
 * Stand-in for the APICloud engine's module call context (the engine is a host program that can't
 * be had here): one JavaScript call, its JSON arguments and its callbacks. Each callback is printed
 * as one line with the method's name; after one with delete=true the call delivers no more.
 */
package com.uzmap.pkg.uzcore.uzmodule;

import org.json.JSONObject;

public class UZModuleContext {
    private final String mMethod;
    private final JSONObject mArgs;
    private boolean mDeleted;

    public UZModuleContext(String method, JSONObject args) {
        mMethod = method;
        mArgs = args;
    }

    public JSONObject optJSONObject(String key) {
        return mArgs.optJSONObject(key);
    }

    public String optString(String key) {
        return mArgs.optString(key);
    }

    public String optString(String key, String fallback) {
        return mArgs.optString(key, fallback);
    }

    public int optInt(String key, int fallback) {
        return mArgs.optInt(key, fallback);
    }

    public boolean optBoolean(String key, boolean fallback) {
        return mArgs.optBoolean(key, fallback);
    }

    public void success(JSONObject ret, boolean delete) {
        deliver("success " + ret, delete);
    }

    public void error(JSONObject ret, JSONObject err, boolean delete) {
        deliver("error " + ret + " " + err, delete);
    }

    private void deliver(String callback, boolean delete) {
        if (mDeleted) {
            return;
        }
        mDeleted = delete;
        System.out.println(mMethod + " " + callback);
    }
}
