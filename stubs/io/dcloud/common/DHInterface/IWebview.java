package io.dcloud.common.DHInterface;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the hybrid web runtime's webview: it wraps the host activity and keeps, line by
 * line, each callback that reached JS (callback id, message, keep flag).
 */
public class IWebview {
    /** The frame holding the webview; obtainApp gives the app running in it. */
    public interface IFrameView {
        Application obtainApp();
    }

    public final List<String> callbacks = new ArrayList<>();
    private final Activity activity;

    public IWebview(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    public Context getContext() {
        return activity;
    }

    public IFrameView obtainFrameView() {
        return activity::getApplication;
    }

    /** Where JSUtil delivers a callback to the page's JS. */
    public void onCallback(String callbackId, String message, boolean keep) {
        callbacks.add(callbackId + " " + message + " keep=" + keep);
    }
}
