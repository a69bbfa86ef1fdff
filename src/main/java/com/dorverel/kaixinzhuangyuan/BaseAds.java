package com.dorverel.kaixinzhuangyuan;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

/**
 * One CSJ ad: loads itself from its AdsParam and reports its events to the listener under its
 * callback id. The context must be an Activity, as the ads show on it.
 */
public abstract class BaseAds {
    protected Context context;
    protected AdsParam adsParam;
    protected TTAdNative mTTAdNative;
    protected TTNativeExpressAd mTTAd;
    protected AdsChangedLister lister;
    /**
     * Null until setCallBackId runs, and then every event is reported with null.
     */
    private String callBackId;

    /**
     * createAdNative runs here, so TTAdSdk must be initialised before any ad is built.
     */
    public BaseAds(Context context, AdsParam adsParam) {
        this.context = context;
        this.adsParam = adsParam;
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
    }

    /**
     * Unset counts and sizes go in as 0.
     */
    protected AdSlot getAdSlot() {
        return new AdSlot.Builder()
                .setCodeId(adsParam.getCodeId())
                .setAdCount(adsParam.getCount())
                .setExpressViewAcceptedSize(adsParam.getExpressViewWidth(), adsParam.getExpressViewHeight())
                .build();
    }

    /**
     * Destroys the loaded ad and takes its container off the screen.
     */
    public void closeAds() {
        // mTTAd is nulled after destroy, so a repeated closeAds does not destroy it twice.
        if (mTTAd != null) {
            mTTAd.destroy();
            mTTAd = null;
        }
        FrameLayout frameLayout = adsParam.getFrameLayout();
        // A missing container, or one already off screen, is left alone. Once removed, a repeat
        // call finds no parent.
        if (frameLayout != null && frameLayout.getParent() != null) {
            ((ViewGroup) frameLayout.getParent()).removeView(frameLayout);
        }
    }

    /**
     * Video ads override this to show themselves; other ads show as soon as they are rendered.
     */
    public void showVideoAds() {}

    public String getCallBackId() {
        return callBackId;
    }

    public void setCallBackId(String callBackId) {
        this.callBackId = callBackId;
    }

    public void setLister(AdsChangedLister lister) {
        this.lister = lister;
    }

    public abstract void loadAds();

    public abstract void bindAdListener(TTNativeExpressAd ad);

    public abstract void bindDislike(TTNativeExpressAd ad, boolean customizeDislike);
}
