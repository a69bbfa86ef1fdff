package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

/**
 * Stand-in for what the CSJ ad SDK's ad objects share: the request they were served for, a plain
 * placeholder put on screen when shown, and the download states of a download ad.
 */
abstract class StandInAd {
    public final AdSlot slot;
    final TextView view;
    final Handler main = new Handler(Looper.getMainLooper());
    private TTAppDownloadListener downloadListener;
    private Dialog dialog;

    StandInAd(Context context, AdSlot slot) {
        this.slot = slot;
        view = new TextView(context);
        view.setText("Ad " + slot.getCodeId());
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(Color.YELLOW);
        view.setPadding(48, 48, 48, 48);
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        downloadListener = listener;
    }

    void showPlaceholder(Activity activity) {
        dialog = new Dialog(activity);
        dialog.setContentView(view);
        dialog.show();
    }

    boolean isShowing() {
        return dialog != null;
    }

    /** Takes the placeholder off the screen; false when it was not there. */
    boolean hidePlaceholder() {
        if (dialog == null) {
            return false;
        }
        dialog.dismiss();
        dialog = null;
        return true;
    }

    /**
     * A person taps the download button: the app's download starts, runs (progress comes twice),
     * is paused, fails, then finishes and installs. Without a download listener nobody hears it.
     */
    public void download() {
        if (downloadListener == null) {
            return;
        }
        String fileName = slot.getCodeId() + ".apk";
        String appName = slot.getCodeId();
        long total = 1024;
        downloadListener.onIdle();
        downloadListener.onDownloadActive(total, 0, fileName, appName);
        downloadListener.onDownloadActive(total, total / 2, fileName, appName);
        downloadListener.onDownloadPaused(total, total / 2, fileName, appName);
        downloadListener.onDownloadFailed(total, total / 2, fileName, appName);
        downloadListener.onDownloadFinished(total, fileName, appName);
        downloadListener.onInstalled(fileName, appName);
    }
}
