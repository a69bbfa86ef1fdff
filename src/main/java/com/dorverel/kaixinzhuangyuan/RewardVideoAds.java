/*
 * Loads a rewarded video ad through the ByteDance open ad SDK and plays it once two things have
 * happened in either order: the video is cached and a show has been requested. loadAds starts the
 * request, and showVideoAds records the wish to show. The SDK callbacks and showVideoAds share
 * mttRewardVideoAd, isLoadOver and isShowRequested to decide when to play. Every ad, playback,
 * reward and download event is passed to the inherited lister as onAdsChanged with adsType and a
 * ConstantsAdCode value.
 */
package com.dorverel.kaixinzhuangyuan;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.dorverel.kaixinzhuangyuan.locker.service.TraceService;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.google.gson.Gson;
import com.ralveren.app.youlianghui.ConstantsAdCode;

import java.util.HashMap;
import java.util.Map;

public class RewardVideoAds  extends BaseAds {



    //下载
    private boolean mHasShowDownloadActive = false;

    //showAd
    private TTRewardVideoAd mttRewardVideoAd;
    /**
     * Set by showVideoAds and cleared on close, so a show asked for before caching can be carried
     * out later by onRewardVideoCached.
     */
    private boolean isShowRequested=false;
    /**
     * Set by onRewardVideoCached, and showVideoAds plays at once only when this is true.
     */
    private boolean isLoadOver=false;
    /**
     * Sent as the first argument of every onAdsChanged call from this class.
     */
    private int adsType=4;


    /**
     * Both flags start false, so nothing plays until a cache and a show request have both
     * happened.
     */
    public RewardVideoAds(Context context, AdsParam adsParam) {
        super(context,adsParam);
        isShowRequested=false;
        isLoadOver=false;

    }

    /**
     * Express-ad hooks do nothing here, because reward video events arrive through the listeners
     * attached in loadAds.
     */
    @Override
    public void bindDislike(TTNativeExpressAd ad, boolean customStyle) {

    }

    @Override
    public void bindAdListener(TTNativeExpressAd ad) {

    }

    @Override
    public void loadAds() {
        // Clearing the old ad first makes showVideoAds wait for the new one instead of replaying
        // the previous ad.
        mttRewardVideoAd=null;
        // Sets portrait playback (1), a 1080x1920 image size and a 500x500 express size, with the
        // reward name, amount, user id and extra data taken from adsParam.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adsParam.getCodeId()) //广告位id
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setRewardName(adsParam.getRewardname()) //奖励名称
                .setRewardAmount(adsParam.getRewardamount())  //奖励数量
                .setExpressViewAcceptedSize(500, 500)
                .setUserID(adsParam.getUserid())//用户id
                .setMediaExtra(adsParam.getMediaextra()) //附加参数
                .setOrientation(1) //期望视频的播放方向：竖屏
                .build();
        //load广告


        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            // A load failure is reported as ONRENDERFAIL with a fixed network message, and the
            // flags are left unchanged.
            @Override
            public void onError(int i, String s) {
                if (lister != null) {
                    lister.onAdsChanged(adsType,ConstantsAdCode.ONRENDERFAIL,getCallBackId(),"网络异常，请稍后重试");

                    Log.i("YYF","onLoadError: 3");
                }
            }

            @Override
            public void onRewardVideoCached() {
                if (lister != null) {
                    lister.onAdsChanged(adsType,ConstantsAdCode.ONRENDERSUCCESS,getCallBackId(),"激励视频缓存成功");
                    Log.i("YYF","onRewardVideoCached: 4");

                }
                isLoadOver = true;
                // isLoadOver was just set, so the outcome rests on isShowRequested: if
                // showVideoAds ran before caching, the ad plays here. Playback is posted with
                // runOnUiThread, and the cast throws ClassCastException if context is not an
                // Activity.
                if (isLoadOver&&isShowRequested){
                    ((Activity)context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mttRewardVideoAd.showRewardVideoAd((Activity) context, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
                        }
                    });
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd rewardVideoAd) {
                mttRewardVideoAd = rewardVideoAd;
                // The listener is attached when the ad object arrives, so any later show of this
                // ad reports its events to lister.
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        if (lister != null) {
                            lister.onAdsChanged(adsType,ConstantsAdCode.ONADSHOW,getCallBackId(),"激励视频展示");
                            Log.i("YYF","onAdShow: 2");

                        }

                    }

                    @Override
                    public void onAdVideoBarClick() {
                        if (lister != null) {
                            lister.onAdsChanged(adsType,ConstantsAdCode.VIDEOBARCLICK,getCallBackId(),"视频进度条被点击");
                            Log.i("YYF","onAdVideoBarClick: 14");

                        }
                    }

                    @Override
                    public void onAdClose() {
                        // Runs closeAds and stops TraceService before the listener hears of the
                        // close.
                        closeAds();
                        TraceService.stopService();
                        if (lister != null) {
                            lister.onAdsChanged(adsType,ConstantsAdCode.CLOSEADS,getCallBackId(),"激励视频关闭");
                            Log.i("YYF","onAdClose: 11");

                        }
                        // Dropped after closing, with the show request, so a later showVideoAds
                        // waits for the next load instead of reusing this ad, and that load does
                        // not play by itself.
                        mttRewardVideoAd = null;
                        isShowRequested = false;
                    }

                    @Override
                    public void onVideoComplete() {
                        if (lister != null) {
                            lister.onAdsChanged(adsType,ConstantsAdCode.VIDEOCOMPLETE,getCallBackId(),"激励视频播放完成");
                            Log.i("YYF","onVideoComplete: 12");

                        }
                    }

                    @Override
                    public void onVideoError() {
                        if (lister != null) {
                            lister.onAdsChanged(adsType,ConstantsAdCode.VIDEOERROR,getCallBackId(),"激励视频播放错误");
                            Log.i("YYF","onVideoError: 15");

                        }
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                        // Packs the verification result into a four-key map and sends it to the
                        // listener as a Gson JSON string; for example, a verified reward of 10
                        // named coin becomes a JSON object holding true, 10, "coin" and the
                        // message.
                        Map<String,Object> map=new HashMap<>();
                        map.put("rewardVerify",rewardVerify);
                        map.put("rewardAmount",rewardAmount);
                        map.put("rewardName",rewardName);
                        map.put("msg","视频播放完成后，奖励验证回调，rewardVerify：是否有效，rewardAmount：奖励梳理，rewardName：奖励名称");

                        // Only verified rewards are sent, and they use the same VIDEOCOMPLETE code
                        // as onVideoComplete, so the listener may get that code twice and can tell
                        // the two apart by the JSON message.
                        if (lister != null &&rewardVerify) {
                            lister.onAdsChanged(adsType,ConstantsAdCode.VIDEOCOMPLETE,getCallBackId(),new Gson().toJson(map));
                            Log.i("YYF","onRewardVerify: 12");

                        }
                    }

                    @Override
                    public void onSkippedVideo() {

                        if (lister != null) {
                            lister.onAdsChanged(adsType,ConstantsAdCode.SKIPPEDVIDEO,getCallBackId(),"视频跳过");
                        }
                    }
                });
                // Relays the download and install state of an app promoted by the ad.
                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        // Three progress ticks in a row give one DOWNLOADING event, and a new one
                        // is sent only after onIdle resets the flag.
                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;
                            if (lister != null) {

                                lister.onAdsChanged(adsType,ConstantsAdCode.DOWNLOADING,getCallBackId(),"下载中，点击下载区域暂停");
                            }
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        // Pause, failure, finish and install are each sent every time they occur,
                        // with no deduplication.
                        if (lister != null) {

                            lister.onAdsChanged(adsType,ConstantsAdCode.DOWNLOADPAUSED,getCallBackId(),"下载暂停，点击下载区域继续");
                        }
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        if (lister != null) {

                            lister.onAdsChanged(adsType,ConstantsAdCode.DOWNLOADFAILED,getCallBackId(),"下载失败，点击下载区域重新下载");
                        }
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        if (lister != null) {

                            lister.onAdsChanged(adsType,ConstantsAdCode.DOWNLOADFINISHED,getCallBackId(),"下载完成，点击下载区域重新下载");
                        }
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        if (lister != null) {

                            lister.onAdsChanged(adsType,ConstantsAdCode.INSTALLED,getCallBackId(),"安装完成，点击下载区域打开");
                        }
                    }
                });
            }
        });
    }
    public void showVideoAds(){
        // Example: called before caching, this only sets the flag, and onRewardVideoCached then
        // plays the ad. Called after caching, it plays right away.
        isShowRequested=true;
        // the ad is null again after it was closed or while a new one loads; it is then shown once cached
        if (isLoadOver&&isShowRequested&&mttRewardVideoAd!=null){
            // Unlike the cached path, this plays on the caller's thread without posting to the UI
            // thread, and context must again be an Activity.
            mttRewardVideoAd.showRewardVideoAd((Activity) context, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");

        }
    }


}
