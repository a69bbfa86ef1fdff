package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the CSJ ad SDK's full-screen video ad. Shown, the video plays through and closes
 * unless a person skips or closes it first.
 */
public class TTFullScreenVideoAd extends StandInAd {
    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    /** The newest ad served, for an example or test to act on as a person would. */
    public static TTFullScreenVideoAd last;

    private FullScreenVideoAdInteractionListener listener;

    TTFullScreenVideoAd(Context context, AdSlot slot) {
        super(context, slot);
        last = this;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scenes, String sceneName) {
        showPlaceholder(activity);
        listener.onAdShow();
        // Here the video completes on the next main-thread task rather than after real playback.
        main.post(() -> {
            if (isShowing()) {
                listener.onVideoComplete();
                close();
            }
        });
    }

    public void clickBar() {
        listener.onAdVideoBarClick();
    }

    public void skip() {
        if (isShowing()) {
            listener.onSkippedVideo();
            close();
        }
    }

    public void close() {
        if (hidePlaceholder()) {
            listener.onAdClose();
        }
    }
}
