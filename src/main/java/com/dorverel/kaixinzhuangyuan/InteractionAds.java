/*
 * Loads one interstitial express ad and renders it. When rendering succeeds, it shows the ad over
 * the context Activity. Each SDK callback is turned into one onAdsChanged call on the inherited
 * listener, carrying a ConstantsAdCode value and a text message. The order is load, then bind
 * listeners, then render, then show on render success. Download-state listeners are attached only
 * to ads whose interaction type is 4.
 */
package com.dorverel.kaixinzhuangyuan;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.ralveren.app.youlianghui.ConstantsAdCode;

import java.util.List;

/**
 * 插屏模板广告
 */
public class InteractionAds extends BaseAds {

    /**
     * Latches to true on the first onDownloadActive and is never cleared here, so DOWNLOADING
     * reaches the listener at most once per instance, however many progress callbacks arrive.
     */
    private boolean mHasShowDownloadActive = false;
    /**
     * Passed as the first argument of every onAdsChanged call made by this class.
     */
    private final int adsType = 2;

    public InteractionAds(Context context, AdsParam adsParam) {
        super(context, adsParam);
    }

    /***
     * 加载广告
     */
    @Override
    public void loadAds() {
        // The result arrives asynchronously through this listener, using the inherited mTTAdNative
        // and the slot from getAdSlot().
        mTTAdNative.loadInteractionExpressAd(getAdSlot(), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // On a load error only closeAds() runs, and no onAdsChanged event is sent from
                // this path.
                closeAds();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty result returns silently: nothing is rendered and the listener
                // hears nothing.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                // Only the first ad is used. It is kept in mTTAd because onRenderSuccess shows
                // mTTAd, and listeners are bound before render() so the render callbacks are not
                // missed.
                mTTAd = ads.get(0);
                bindAdListener(mTTAd);
                //显示广告
                mTTAd.render();
            }
        });
    }


    /**
     * @param ad 已加载的模板广告
     */
    @Override
    public void bindAdListener(TTNativeExpressAd ad) {
        //设置广告互动监听回调
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdDismiss() {
                // The listener may be null; each callback then skips the notification but
                // otherwise behaves the same.
                if (lister != null) {
                    lister.onAdsChanged(adsType, ConstantsAdCode.CLOSEADS, getCallBackId(), "广告关闭");
                }
            }

            @Override
            public void onAdClicked(View view, int type) {
                if (lister != null) {
                    lister.onAdsChanged(adsType, ConstantsAdCode.ONADCLICKED, getCallBackId(), "广告被点击");
                }
            }

            @Override
            public void onAdShow(View view, int type) {
                if (lister != null) {
                    lister.onAdsChanged(adsType, ConstantsAdCode.ONADSHOW, getCallBackId(), "广告展示");
                }
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                if (lister != null) {
                    // The SDK's failure text is appended directly, e.g. msg "timeout" gives
                    // "加载失败timeout".
                    lister.onAdsChanged(adsType, ConstantsAdCode.ONRENDERFAIL, getCallBackId(), "加载失败" + msg);
                }
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                if (lister != null) {
                    lister.onAdsChanged(adsType, ConstantsAdCode.ONRENDERSUCCESS, getCallBackId(), "渲染成功");
                }
                // Showing happens only after a successful render and after the listener is
                // notified. The inherited context must be an Activity or this cast throws
                // ClassCastException.
                mTTAd.showInteractionExpressAd((Activity) context);
            }
        });

        // 只有下载类广告（交互类型 4）才监听下载状态
        if (ad.getInteractionType() != 4) {
            // Non-download ads return here, so none of the download codes below are ever reported
            // for them.
            return;
        }

        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                if (lister != null) {
                    lister.onAdsChanged(adsType, ConstantsAdCode.STARTDOWNLOAD, getCallBackId(), "点击开始下载");
                }
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                //下载中，只通知一次
                if (!mHasShowDownloadActive) {
                    // Set before notifying, so later onDownloadActive calls fall through without
                    // another event.
                    mHasShowDownloadActive = true;
                    if (lister != null) {
                        lister.onAdsChanged(adsType, ConstantsAdCode.DOWNLOADING, getCallBackId(), "下载中，点击暂停");
                    }
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                //下载暂停....
                if (lister != null) {
                    // Unlike the active state, each pause is reported every time it occurs.
                    lister.onAdsChanged(adsType, ConstantsAdCode.DOWNLOADPAUSED, getCallBackId(), "下载暂停，点击继续");
                }
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                //下载文件失败....
                if (lister != null) {
                    // Message format is text, fileName, appName joined by commas, e.g.
                    // "下载失败，点击重新下载,a.apk,App".
                    lister.onAdsChanged(adsType, ConstantsAdCode.DOWNLOADFAILED, getCallBackId(), "下载失败，点击重新下载" + "," + fileName + "," + appName);
                }
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                //安装完成....
                if (lister != null) {
                    lister.onAdsChanged(adsType, ConstantsAdCode.INSTALLED, getCallBackId(), "安装完成，点击图片打开" + "," + fileName + "," + appName);
                }
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                //下载完成....
                if (lister != null) {
                    lister.onAdsChanged(adsType, ConstantsAdCode.DOWNLOADFINISHED, getCallBackId(), "点击安装" + "," + fileName + "," + appName);
                }
            }
        });
    }

    @Override
    public void bindDislike(TTNativeExpressAd ad, boolean customizeDislike) {

    }

}
