package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.TextView;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

/**
 * Stand-in for the GDT ad SDK's interstitial. A load with a position id is received on the main
 * thread after the call; a blank id gets no ad. Shown, it is a plain placeholder dialog; click and
 * close are what a person does on it.
 */
public class UnifiedInterstitialAD {
    /** The newest interstitial made, for an example or test to act on as a person would. */
    public static UnifiedInterstitialAD last;

    private final Activity activity;
    private final String posId;
    private final UnifiedInterstitialADListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private int videoPlayPolicy;
    private boolean received;
    private Dialog dialog;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
        last = this;
    }

    /**
     * Video options are ignored here, while the SDK applies them.
     */
    public void setVideoOption(VideoOption videoOption) {}

    /**
     * Ignored here too, unlike the SDK.
     */
    public void setMaxVideoDuration(int seconds) {}

    public void setVideoPlayPolicy(int videoPlayPolicy) {
        this.videoPlayPolicy = videoPlayPolicy;
    }

    public int getVideoPlayPolicy() {
        return videoPlayPolicy;
    }

    public void loadAD() {
        main.post(() -> {
            if (TextUtils.isEmpty(posId)) {
                listener.onNoAD(new AdError(5001, "position id is blank"));
            } else {
                received = true;
                listener.onADReceive();
            }
        });
    }

    public void show() {
        if (!received || dialog != null) {
            return;
        }
        TextView view = new TextView(activity);
        view.setText("Interstitial " + posId);
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(Color.CYAN);
        dialog = new Dialog(activity);
        dialog.setContentView(view);
        dialog.show();
        listener.onADOpened();
        listener.onADExposure();
    }

    public void click() {
        listener.onADClicked();
    }

    public void close() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
            listener.onADClosed();
        }
    }

    public void destroy() {
        received = false;
    }
}
