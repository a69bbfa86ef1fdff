package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the CSJ ad SDK's reward video ad. Shown, the video plays through, the reward the
 * request named is verified, and the ad closes, unless a person skips or closes it first.
 */
public class TTRewardVideoAd extends StandInAd {
    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);

        void onSkippedVideo();
    }

    /** The newest ad served, for an example or test to act on as a person would. */
    public static TTRewardVideoAd last;

    private RewardAdInteractionListener listener;

    TTRewardVideoAd(Context context, AdSlot slot) {
        super(context, slot);
        last = this;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity, TTAdConstant.RitScenes scenes, String sceneName) {
        showPlaceholder(activity);
        listener.onAdShow();
        // Here playback ends on the next main-thread task, and the reward is always verified as
        // true.
        main.post(() -> {
            if (isShowing()) {
                listener.onVideoComplete();
                listener.onRewardVerify(true, slot.getRewardAmount(), slot.getRewardName());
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
