/*
 * Every line goes through call, which splits the action from its JSON args at the first space. It
 * then hands the line to UlhAdFactory by reflection, to the package installer, or to CsjNative,
 * and finally settles the main looper. The state is shared across lines: one activity, one webview
 * whose callbacks list only grows and is read by index, and one container for UlhAdFactory. start
 * must run before call or settle, since both use the activity. AppStartTest and CsjNativeAdsTest
 * reuse start, call and settle directly.
 */
package com.ralveren.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralveren.app.Activity.MainActivity;
import com.ralveren.app.js_native.CsjNative;
import com.ralveren.app.youlianghui.UlhAdFactory;

import io.dcloud.common.DHInterface.IWebview;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Plays the hybrid runtime's part, which this project cannot have: launches MainActivity, wraps it
 * in the stand-in webview and, for each line {@code <action> <JSON array of args>} of the file
 * named by -Dcalls, calls CsjNative.execute as the JS bridge would, lets the main looper run and
 * prints each callback, toast and started activity, and app_rootView after an ad call. {@code ulh.<method>} lines call UlhAdFactory
 * with MainActivity, a main-thread Handler, a container on app_rootView and a printing listener
 * where the method takes them, then print the container; {@code install ["package"]} installs that
 * package with a launcher activity on the device.
 */
@RunWith(RobolectricTestRunner.class)
public class AppExample {
    MainActivity activity;
    IWebview webview;
    /**
     * Added to app_rootView once in start and passed to every UlhAdFactory method that takes a
     * FrameLayout, so all ulh lines share it.
     */
    FrameLayout container;
    final CsjNative csjNative = new CsjNative();
    /**
     * The listener fills this and run empties it after each line, so each line prints only its own
     * events.
     */
    final List<String> ulhEvents = new ArrayList<>();
    final UlhAdFactory.OnUlhListener listener = (code, callbackId, hint) -> ulhEvents.add(code + " " + callbackId + " " + hint);

    AppExample start() {
        // setup() takes the activity through create, start and resume, so app_rootView exists and
        // is shown before the container is added.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        webview = new IWebview(activity);
        csjNative.init(null, "CsjNative");
        container = new FrameLayout(activity);
        activity.app_rootView.addView(container);
        return this;
    }

    /** Runs one line of the calls file, then lets the main looper run until the ads have settled. */
    Object call(String line) throws Exception {
        // A line with no space is an action with no args: "closeAds" gives closeAds and [], while
        // "closeAds [\"i1\"]" gives closeAds and ["i1"].
        int space = line.indexOf(' ');
        String action = space < 0 ? line : line.substring(0, space);
        // The rest must parse as a JSON array, or JSONArray throws and the run stops.
        JSONArray args = new JSONArray(space < 0 ? "[]" : line.substring(space + 1));
        Object result;
        if (action.startsWith("ulh.")) {
            result = callUlh(action.substring(4), args);
        } else if (action.equals("install")) {
            result = install(args.getString(0));
        } else {
            result = csjNative.execute(webview, action, args);
        }
        // Settled after every kind of call, so callbacks posted to the main looper are recorded
        // before run reads them.
        settle();
        return result;
    }

    void settle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        // Glide decodes images on its own threads
        for (int i = 0; i < 200 && waitsForImage(activity.app_rootView); i++) {
            // At most 200 waits of 10 ms, about two seconds, after which it returns even if an
            // image is still empty.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private Object callUlh(String name, JSONArray args) throws Exception {
        // Takes the first public method with this name, so overloads are not told apart; the order
        // getMethods returns decides.
        for (Method method : UlhAdFactory.class.getMethods()) {
            if (method.getName().equals(name)) {
                Class<?>[] types = method.getParameterTypes();
                Object[] values = new Object[types.length];
                // i walks the parameters and next walks the JSON args; only parameters not matched
                // by type use up an arg, so (Activity, String, FrameLayout) with ["id"] gets the
                // activity, "id" and the container. Any type the activity is an instance of,
                // Context or Object included, gets the activity.
                for (int i = 0, next = 0; i < types.length; i++) {
                    if (types[i] == Handler.class) {
                        values[i] = new Handler(Looper.getMainLooper());
                    } else if (types[i] == FrameLayout.class) {
                        values[i] = container;
                    } else if (types[i] == UlhAdFactory.OnUlhListener.class) {
                        values[i] = listener;
                    } else if (types[i].isInstance(activity)) {
                        values[i] = activity;
                    } else {
                        // A JSON number arrives boxed and invoke unboxes it for primitive
                        // parameters; too few args make args.get throw JSONException.
                        values[i] = args.get(next++);
                    }
                }
                // Invoked on the singleton, so state set by one ulh line is still there for the
                // next.
                return method.invoke(UlhAdFactory.getInstance(), values);
            }
        }
        throw new IllegalArgumentException("UlhAdFactory has no method " + name);
    }

    private Object install(String packageName) throws Exception {
        // The launcher is taken to be <package>.MainActivity; the MAIN/LAUNCHER filter lets a
        // launch-intent lookup for the package find it.
        ComponentName launcher = new ComponentName(packageName, packageName + ".MainActivity");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(launcher, filter);
        return null;
    }

    /**
     * True when any ImageView in the tree still has no drawable, which settle treats as an image
     * load not yet finished.
     */
    private static boolean waitsForImage(View view) {
        if (view instanceof ImageView) {
            return ((ImageView) view).getDrawable() == null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (waitsForImage(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Dumps the tree on one line: class, layout width x height (-1 match_parent, -2 wrap_content),
     * text, drawable class and children in brackets, e.g. FrameLayout -1x-2 [ImageView 100x50
     * drawable=BitmapDrawable].
     */
    static String describe(View view) {
        StringBuilder text = new StringBuilder(view.getClass().getSimpleName());
        if (view.getLayoutParams() != null) {
            text.append(' ').append(view.getLayoutParams().width).append('x').append(view.getLayoutParams().height);
        }
        if (view instanceof TextView) {
            text.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view instanceof ImageView) {
            Object drawable = ((ImageView) view).getDrawable();
            text.append(" drawable=").append(drawable == null ? null : drawable.getClass().getSimpleName());
        }
        if (view instanceof ViewGroup) {
            text.append(" [");
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(i > 0 ? ", " : "").append(describe(((ViewGroup) view).getChildAt(i)));
            }
            text.append(']');
        }
        return text.toString();
    }

    @Test
    public void run() throws Exception {
        start();
        int callbacks = 0;
        int toasts = 0;
        // The file path comes from the calls system property; without it Paths.get(null) throws.
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
            if (line.isBlank() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            Object result = call(line);
            if (result != null) {
                System.out.println("  returned " + result);
            }
            // callbacks only grows, so the counter skips what was already printed and prints just
            // the new entries.
            for (; callbacks < webview.callbacks.size(); callbacks++) {
                System.out.println("  callback " + webview.callbacks.get(callbacks));
            }
            for (String event : ulhEvents) {
                System.out.println("  event " + event);
            }
            ulhEvents.clear();
            // Only the latest toast is printed, so when one line shows two toasts the first does
            // not appear in the output.
            if (ShadowToast.shownToastCount() > toasts) {
                toasts = ShadowToast.shownToastCount();
                System.out.println("  toast (gravity " + ShadowToast.getLatestToast().getGravity() + ") " + ShadowToast.getTextOfLatestToast());
            }
            // getNextStartedActivity takes each intent off the queue, so every started activity is
            // printed once.
            for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
                System.out.println("  started " + started.getComponent());
            }
            if (line.startsWith("ulh.")) {
                System.out.println("  container " + describe(container));
            } else if (line.contains("Ads ")) {
                System.out.println("  app_rootView " + describe(activity.app_rootView));
            }
        }
    }
}
