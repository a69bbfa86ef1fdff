/*
 * Loads one full-screen video through the CSJ SDK and passes its load, playback and download
 * events to the listener under type 3 with codes from ConstantsAdCode. The load callback stores
 * the ad and attaches the interaction and download listeners, and the cached callback marks the
 * load over. showVideoAds always records the request and plays only once the video is cached and
 * stored, so it may come before or after caching. On close the container leaves the screen, JS
 * hears CLOSEADS, and both the ad and the show request are dropped, so a later loadAds waits for a
 * new showVideoAds.
 */
package com.dorverel.kaixinzhuangyuan;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.ralveren.app.youlianghui.ConstantsAdCode;

/**
 * 全屏视频广告
 */
public class FullScreenVideoAds extends BaseAds {

    //下载
    private boolean mHasShowDownloadActive = false;

    /**
     * Null before the load callback, cleared again when loadAds starts and when the ad closes;
     * showVideoAds does nothing while it is null.
     */
    private TTFullScreenVideoAd mttFullVideoAd;
    /**
     * Set by every showVideoAds call and cleared only in onAdClose.
     */
    private boolean isShowRequested = false;
    /**
     * True once onFullScreenVideoCached has run; showing needs this and a stored ad.
     */
    private boolean isLoadOver = false;
    /**
     * The type that comes before every code this class reports, seen as "3:" in the tests' events.
     */
    private final int adsType = 3;

    public FullScreenVideoAds(Context context, AdsParam adsParam) {
        super(context, adsParam);
    }

    /**
     * The video arrives as a TTFullScreenVideoAd, not a TTNativeExpressAd, so this hook and the
     * next have nothing to bind.
     */
    @Override
    public void bindDislike(TTNativeExpressAd ad, boolean customStyle) {

    }

    @Override
    public void bindAdListener(TTNativeExpressAd ad) {

    }

    @Override
    public void loadAds() {
        // Drops any earlier ad so that a show during this load cannot play the old one.
        mttFullVideoAd = null;
        mTTAdNative.loadFullScreenVideoAd(getAdSlot(), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                // Every load error, whatever its code and text, reaches JS as ONRENDERFAIL with
                // one fixed message.
                if (lister != null) {
                    lister.onAdsChanged(adsType, ConstantsAdCode.ONRENDERFAIL, getCallBackId(), "网络异常，请稍后重试");
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                if (lister != null) {
                    lister.onAdsChanged(adsType, ConstantsAdCode.ONRENDERSUCCESS, getCallBackId(), "全屏视频缓存成功");
                }
                // Set before the pending-show check below, because showVideoAds plays only when
                // this is true.
                isLoadOver = true;
                // a show asked for while loading is carried out now
                if (isShowRequested) {
                    showVideoAds();
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd fullScreenVideoAd) {
                // Stored here but not played until the cached callback has set isLoadOver.
                mttFullVideoAd = fullScreenVideoAd;
                mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        if (lister != null) {
                            lister.onAdsChanged(adsType, ConstantsAdCode.ONADSHOW, getCallBackId(), "全屏视频展示");
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        if (lister != null) {
                            lister.onAdsChanged(adsType, ConstantsAdCode.VIDEOBARCLICK, getCallBackId(), "视频进度条被点击");
                        }
                    }

                    @Override
                    public void onAdClose() {
                        // closeAds runs first, so the container is already off the screen when JS
                        // receives CLOSEADS.
                        closeAds();
                        if (lister != null) {
                            lister.onAdsChanged(adsType, ConstantsAdCode.CLOSEADS, getCallBackId(), "全屏视频关闭");
                        }
                        // Clearing both means a reload on this object stops after caching until
                        // showVideoAds is called again.
                        mttFullVideoAd = null;
                        isShowRequested = false;
                    }

                    @Override
                    public void onVideoComplete() {
                        if (lister != null) {
                            lister.onAdsChanged(adsType, ConstantsAdCode.VIDEOCOMPLETE, getCallBackId(), "全屏视频播放完成");
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        if (lister != null) {
                            lister.onAdsChanged(adsType, ConstantsAdCode.SKIPPEDVIDEO, getCallBackId(), "视频跳过");
                        }
                    }
                });
                mttFullVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        // Resetting the flag lets the next active download be reported again.
                        mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        // Only the first progress callback of a download reaches JS; later ones
                        // are dropped until onIdle resets the flag.
                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;
                            if (lister != null) {
                                lister.onAdsChanged(adsType, ConstantsAdCode.DOWNLOADING, getCallBackId(), "下载中，点击下载区域暂停");
                            }
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        if (lister != null) {
                            lister.onAdsChanged(adsType, ConstantsAdCode.DOWNLOADPAUSED, getCallBackId(), "下载暂停，点击下载区域继续");
                        }
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        if (lister != null) {
                            lister.onAdsChanged(adsType, ConstantsAdCode.DOWNLOADFAILED, getCallBackId(), "下载失败，点击下载区域重新下载");
                        }
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        if (lister != null) {
                            lister.onAdsChanged(adsType, ConstantsAdCode.DOWNLOADFINISHED, getCallBackId(), "下载完成，点击下载区域重新下载");
                        }
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        if (lister != null) {
                            lister.onAdsChanged(adsType, ConstantsAdCode.INSTALLED, getCallBackId(), "安装完成，点击下载区域打开");
                        }
                    }
                });
            }
        });
    }

    @Override
    public void showVideoAds() {
        // remembered, so that a show asked for while loading is carried out once cached
        isShowRequested = true;
        // When either condition is missing, the recorded request waits for the cached callback to
        // call this again.
        if (isLoadOver && mttFullVideoAd != null) {
            // The context must be an Activity or this cast throws; the scene name is a fixed
            // string.
            mttFullVideoAd.showFullScreenVideoAd((Activity) context, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
        }
    }
}
