/*
 * Stand-in for the APICloud engine's start of a module (the engine is a host program that can't be
 * had here), run under Robolectric: it builds an Activity and a UZWebView, creates the module that
 * module.json registers, and plays a calls file, a line each:
 *   NAME.METHOD {json}   calls jsmethod_METHOD with a new UZModuleContext on the main thread
 *   swipe up|left        drags a finger across the last inserted view
 *   clean                calls the module's onClean, as the engine does when the window goes
 * After each line it lets the main looper run until callbacks stop coming, then prints the views in
 * the window. Settings: -Dwidget and -Dfs (default example/widget), -Dcalls (default example/calls.txt).
 */
package com.uzmap.pkg.run;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class EngineRunner {
    private final AtomicInteger callbacks = new AtomicInteger();

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String widget = System.getProperty("widget", "example/widget");
        UZWebView webView = new UZWebView(activity, widget, System.getProperty("fs", widget));
        JSONObject registration;
        try (InputStream in = getClass().getResourceAsStream("/module.json")) {
            registration = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        }
        String prefix = registration.getString("name") + ".";
        UZModule module = (UZModule) Class.forName(registration.getString("class"))
                .getConstructor(UZWebView.class).newInstance(webView);
        String calls = System.getProperty("calls", "example/calls.txt");
        for (String line : Files.readAllLines(Paths.get(calls), StandardCharsets.UTF_8)) {
            if (line.trim().isEmpty()) {
                continue;
            }
            System.out.println("> " + line);
            if (line.startsWith(prefix)) {
                String[] call = line.substring(prefix.length()).split(" ", 2);
                JSONObject args = new JSONObject(call.length > 1 ? call[1] : "{}");
                module.getClass().getMethod("jsmethod_" + call[0], UZModuleContext.class)
                        .invoke(module, new CountingContext(call[0], args));
            } else if (line.startsWith("swipe ")) {
                swipe(webView.window.getChildAt(webView.window.getChildCount() - 1), line.substring(6));
            } else if (line.equals("clean")) {
                module.onClean();
            } else {
                throw new IllegalArgumentException("unknown line: " + line);
            }
            idleUntilQuiet();
            for (int i = 0; i < webView.window.getChildCount(); i++) {
                View view = webView.window.getChildAt(i);
                System.out.printf("  view %s %s [%d,%d][%d,%d]%n", view.getClass().getSimpleName(),
                        view.getVisibility() == View.VISIBLE ? "VISIBLE" : "INVISIBLE",
                        view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            }
        }
    }

    /** Runs the main looper until no callback has come for a second, ten seconds at most. */
    private void idleUntilQuiet() throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        long quietSince = System.currentTimeMillis();
        for (int seen = callbacks.get(); System.currentTimeMillis() < end; ) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
            if (seen != callbacks.get()) {
                seen = callbacks.get();
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > 1000) {
                return;
            }
        }
    }

    /** Drags a finger across 80% of the view, up or left, with real MotionEvents. */
    private static void swipe(View view, String direction) {
        boolean up = direction.equals("up");
        float x = view.getWidth() * (up ? 0.5f : 0.9f);
        float y = view.getHeight() * (up ? 0.9f : 0.5f);
        float stepX = up ? 0 : -view.getWidth() * 0.08f;
        float stepY = up ? -view.getHeight() * 0.08f : 0;
        long down = SystemClock.uptimeMillis();
        dispatch(view, down, down, MotionEvent.ACTION_DOWN, x, y);
        for (int i = 1; i <= 10; i++) {
            dispatch(view, down, down + i * 10, MotionEvent.ACTION_MOVE, x + stepX * i, y + stepY * i);
        }
        dispatch(view, down, down + 110, MotionEvent.ACTION_UP, x + stepX * 10, y + stepY * 10);
    }

    private static void dispatch(View view, long down, long time, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, time, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** A call context that counts the callbacks it prints. */
    private class CountingContext extends UZModuleContext {
        CountingContext(String method, JSONObject args) {
            super(method, args);
        }

        @Override
        public void success(JSONObject ret, boolean delete) {
            callbacks.incrementAndGet();
            super.success(ret, delete);
        }

        @Override
        public void error(JSONObject ret, JSONObject err, boolean delete) {
            callbacks.incrementAndGet();
            super.error(ret, err, delete);
        }
    }
}
