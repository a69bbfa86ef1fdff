/*
 * Wraps the SDK's reward video, interstitial, banner and content ads behind one shared instance,
 * turning each SDK callback into an onUlhAdChanged call with a ConstantsAdCode value, the caller's
 * callbackId and a hint text. Reward video takes two steps: preLoadVideoAd creates and loads the
 * ad, then showVideoAd either shows it at once or sets isClickShow so onVideoCached shows it
 * later. The interstitial shows itself once it is received, by posting to the caller's Handler.
 * Banner and content ads go into the caller's FrameLayout, sized to the full screen width by
 * width/6.4. Each field holds the latest ad of its kind, so a new request replaces the previous
 * one.
 */
package com.ralveren.app.youlianghui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.ralveren.app.utils.ToastUtils;
import com.qq.e.ads.ContentAdType;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.contentad.ContentAD;
import com.qq.e.ads.contentad.ContentAdData;
import com.qq.e.ads.contentad.ContentData;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.List;

public class UlhAdFactory {
    private static UlhAdFactory ulhAdFactory = null;
    /**
     * Creates the instance on the first call and returns that same object on every later call, so
     * all callers share the ad fields below.
     */
    public static UlhAdFactory getInstance(){
        if (ulhAdFactory == null){
            ulhAdFactory = new UlhAdFactory();
        }
        return ulhAdFactory;
    }

    /**
     * Defined a ULH Ad Listener
     */
    public interface OnUlhListener{
        /**
         * mAdCode is a ConstantsAdCode value and callbackId is echoed unchanged from the request
         * that created the ad. The hint tells apart events that share a code, such as reward video
         * load and cache, which both send ONRENDERSUCCESS.
         */
        void onUlhAdChanged(int mAdCode,String callbackId,String hint);
    }

    //Banner广告
    private UnifiedBannerView bv = null;
    //插屏广告
    private UnifiedInterstitialAD iad = null;
    //内容广告
    private ContentAD contentAD;

    /**
     * Latest reward video: preLoadVideoAd replaces it, and showVideoAd and the retry in onError
     * read it.
     */
    private RewardVideoAD rewardVideoAD = null;

    /**
     * Set by onADLoad; showVideoAd calls showAD only while this is true and otherwise defers.
     */
    private boolean adLoaded;
    private boolean videoCached;
    /**
     * Counts load errors for the current reward video; preLoadVideoAd resets it to 0 before each
     * first load.
     */
    private int errorCount = 0;
    /**
     * Set when showVideoAd runs before the ad is ready; onVideoCached checks it to show the ad as
     * soon as the material is cached.
     */
    private boolean isClickShow = false;
    private OnUlhListener onUlhListener = null;
    /**
     * Replaces any previous reward video and starts loading it. The flags are reset after the ad
     * is constructed but before loadAD, so the callbacks of this load start from adLoaded false,
     * errorCount 0 and no pending show.
     */
    public void preLoadVideoAd(Activity activity,String appId,String videoPosId,String callbackId,OnUlhListener mListener){
        rewardVideoAD = null;
        rewardVideoAD = new RewardVideoAD(activity,videoPosId, new RewardVideoADListener() {

            @Override
            public void onADLoad() {
                // Marks the ad as usable and logs its price values, then reports ONRENDERSUCCESS
                // with the load hint.
                adLoaded = true;
                Log.i("gdt_ad_mob","eCPM = " + rewardVideoAD.getECPM() + " , eCPMLevel = " + rewardVideoAD.getECPMLevel());
                // Every callback checks mListener for null, so a request without a listener only
                // logs.
                if (null != mListener ){
                    mListener.onUlhAdChanged(ConstantsAdCode.ONRENDERSUCCESS,callbackId,"优量汇激励视频加载成功");
                }
            }

            @Override
            public void onVideoCached() {
                videoCached = true;
                Log.i("gdt_ad_mob","onVideoCached: ");
                if (null != mListener ){
                    mListener.onUlhAdChanged(ConstantsAdCode.ONRENDERSUCCESS,callbackId,"优量汇激励视频素材缓存成功");
                }

                // Carries out a show that was requested while loading. showVideoAd shows the ad
                // only if adLoaded is already true, and otherwise sets isClickShow again.
                if (isClickShow){
                    showVideoAd(activity);
                }
            }

            @Override
            public void onADShow() {
                Log.i("gdt_ad_mob","onADShow: ");
                if (null != mListener) {
                    mListener.onUlhAdChanged(ConstantsAdCode.ONADSHOW, callbackId,"优量汇激励视频页面展示");
                }
            }

            @Override
            public void onADExpose() {
                Log.i("gdt_ad_mob","onADExpose: ");
            }

            @Override
            public void onReward() {
                Log.i("gdt_ad_mob","onReward: ");
                // onReward and onVideoComplete both report VIDEOCOMPLETE, so one view can deliver
                // that code to the listener twice.
                if (null != mListener ){
                    mListener.onUlhAdChanged(ConstantsAdCode.VIDEOCOMPLETE,callbackId,"优量汇激励视频播放完毕");
                }
            }

            @Override
            public void onADClick() {
                Log.i("gdt_ad_mob","onADClick: ");
            }

            @Override
            public void onVideoComplete() {
                Log.i("gdt_ad_mob","onVideoComplete: ");
                if (null != mListener ){
                    mListener.onUlhAdChanged(ConstantsAdCode.VIDEOCOMPLETE,callbackId,"优量汇激励视频播放完毕");
                }
            }

            @Override
            public void onADClose() {
                Log.i("gdt_ad_mob","onADClose: ");
                if (null != mListener ){
                    mListener.onUlhAdChanged(ConstantsAdCode.CLOSEADS,callbackId,"优量汇激励视频被关闭");
                }
            }

            @Override
            public void onError(AdError adError) {
                Log.i("gdt_ad_mob","onError: ");
                // Example: the first and second errors make errorCount 1 and 2 and call loadAD
                // again; the third makes it 3, stops retrying and reports ONRENDERFAIL with the
                // SDK message.
                errorCount = errorCount+1;
                // 失败后最多重试两次，之后才通知加载失败
                if (errorCount > 2){
                    if (null != mListener) {
                        mListener.onUlhAdChanged(ConstantsAdCode.ONRENDERFAIL, callbackId, "优量汇激励视频:" + adError.getErrorMsg());
                    }
                }else {
                    rewardVideoAD.loadAD();
                }

            }
        },true);

        adLoaded = false;
        videoCached = false;
        errorCount = 0;
        isClickShow = false;

        rewardVideoAD.loadAD();

    }

    /**
     * Does nothing for an ad that has already been shown. If no reward video exists yet, it only
     * sets isClickShow.
     */
    public void showVideoAd(Activity activity) {
        if (rewardVideoAD != null) {
            if (!rewardVideoAD.hasShown()) {
                // Example: with elapsedRealtime at 50,000 ms and an expiry of 60,000 ms, the limit
                // is 59,000, so the ad shows; at 59,500 ms it counts as expired and the toast
                // appears instead.
                long delta = 1000;//给广告过期时间加个buffer，单位ms，避免展示时广告已经过期
                // getExpireTimestamp() is compared against elapsedRealtime(), so both are read as
                // milliseconds since boot. An ad still loading has no expiry yet and is not expired.
                if (!adLoaded || SystemClock.elapsedRealtime() < (rewardVideoAD.getExpireTimestamp() - delta)) {
                    if (adLoaded) {
                        rewardVideoAD.showAD();
                    } else {
                        // Still loading, so the request is remembered and onVideoCached calls this
                        // method again.
                        isClickShow = true;
                    }
                } else {
                    ToastUtils.showCenter(activity, "激励视频广告已过期，请再次请求广告后进行广告展示！");
                }
            }
        }else {
            isClickShow = true;
        }
    }


    /**
     * 插屏广告展示
     */
    public void showUnifiedInterstitialAd(Activity activity,Handler handler, String appId, String posId, String callbackId, OnUlhListener mListener){

        // Only one interstitial is held, so the previous one is closed and destroyed before a new
        // request replaces it.
        if (iad != null){
            iad.close();
            iad.destroy();
            iad = null;
        }

        //1.创建 UnifiedInterstitialAD 对象，参数分别是 Activity，广告位ID 和 UnifiedInterstitialADListener 的实现类。
        iad = new UnifiedInterstitialAD(activity, posId, new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                Log.i("gdt_ad_mob", "onADReceive");
                if (null != mListener ){
                    mListener.onUlhAdChanged(ConstantsAdCode.ONRENDERSUCCESS,callbackId,"优量汇插屏2.0普通广告加载成功回调");
                }
                // The show runs through the caller's Handler, not inline in the callback. The task
                // reads iad when it runs, so it shows whichever interstitial the field holds then
                // and skips if there is none.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (iad != null) {
                            //5.展示广告
                            iad.show();
                        }
                    }
                });
            }

            @Override
            public void onVideoCached() {
                Log.i("gdt_ad_mob", "onVideoCached");
                if (null != mListener ){
                    mListener.onUlhAdChanged(ConstantsAdCode.ONRENDERSUCCESS,callbackId,"优量汇插屏2.0视频广告下载完成回调");
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                Log.i("gdt_ad_mob", "onNoAD");
                if (null != mListener ){
                    // A failed interstitial load is reported as DOWNLOADFAILED, not ONRENDERFAIL,
                    // so listeners must check that code for interstitial failure.
                    mListener.onUlhAdChanged(ConstantsAdCode.DOWNLOADFAILED,callbackId,"优量汇插屏2.0广告加载失败:"+adError.getErrorMsg());
                }
            }

            @Override
            public void onADOpened() {
                Log.i("gdt_ad_mob", "onADOpened");
                if (null != mListener ){
                    mListener.onUlhAdChanged(ConstantsAdCode.ONADSHOW,callbackId,"优量汇插屏2.0广告展开时回调");
                }
            }

            @Override
            public void onADExposure() {
                Log.i("gdt_ad_mob", "onADExposure");
            }

            @Override
            public void onADClicked() {
                Log.i("gdt_ad_mob", "onADClicked");
                if (null != mListener ){
                    mListener.onUlhAdChanged(ConstantsAdCode.ONADCLICKED,callbackId,"当优量汇插屏2.0广告点击时发起的回调");
                }
            }

            @Override
            public void onADLeftApplication() {
                Log.i("gdt_ad_mob", "onADLeftApplication");
            }

            @Override
            public void onADClosed() {
                Log.i("gdt_ad_mob", "onADClosed");
            }
        });

        //2.对广告视频行为进行相关配置
        setVideoOption(activity);

        //3.调用广告对象的 loadAD() 接口拉取广告
        iad.loadAD();

    }

    /**
     * Must run after iad is assigned, because it configures that field directly. Autoplay policy 0
     * (Wi-Fi only) becomes a concrete play policy through getVideoPlayPolicy, based on the Wi-Fi
     * state at the time of this call.
     */
    private  void setVideoOption(Activity activity) {

        VideoOption.Builder builder = new VideoOption.Builder();

        //3.1在 Wi-Fi 网络下自动播放
        builder.setAutoPlayPolicy(0);

        //3.2设置 Wi-Fi 网络下自动开始播放时是否有声音
        builder.setAutoPlayMuted(true);
        //3.3应用可主动设置本次视频播放时是否有声音
        builder.setDetailPageMuted(true);

        //完成对 VideoOption 对象的配置，设置之前所配置的 VideoOption 选项
        VideoOption option = builder.build();
        iad.setVideoOption(option);


        //4.设置广告视频最大播放时长
        int seconds = 0;
        iad.setMaxVideoDuration(seconds);

        //5.设置视频播放策略
        iad.setVideoPlayPolicy(getVideoPlayPolicy(option.getAutoPlayPolicy(), activity));


    }

    // 自动播放策略：0 = 仅 Wi-Fi，1 = 总是，2 = 从不
    // 返回的播放策略：1 = 自动播放，2 = 手动播放，0 = 未知
    @SuppressLint("MissingPermission")
    public static int getVideoPlayPolicy(int autoPlayPolicy, Context context) {
        // Example: input 0 with Wi-Fi connected returns 1; input 0 on mobile data returns 2; any
        // input other than 0, 1 or 2 returns 0.
        if (autoPlayPolicy == 1) {
            return 1;
        } else if (autoPlayPolicy == 2) {
            return 2;
        } else if (autoPlayPolicy == 0) { // 仅在当前连接 Wi-Fi 时自动播放视频
            // Asks only for the Wi-Fi network; a null result counts as not connected and leads to
            // manual play.
            NetworkInfo info =
                    ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getNetworkInfo(
                            ConnectivityManager.TYPE_WIFI);
            if (info != null && info.isConnected()) {
                return 1;
            } else {
                return 2;
            }
        }
        return 0;
    }



    /**
     * 横幅广告
     *
     * @param activity
     */
    public void showBannerAd(Activity activity, FrameLayout banner, String appId, String posId, String callbackId, OnUlhListener mListener) {
        // Takes the previous banner out of the container and destroys it before building the new
        // one; bv is reassigned straight after, so it is not cleared here.
        if (bv != null) {
            banner.removeView(bv);
            bv.destroy();
        }
        bv = new UnifiedBannerView(activity, posId, new UnifiedBannerADListener() {
            @Override
            public void onNoAD(AdError error) {
                Log.i("gdt_ad_mob", "onNoAD");
                if (null != mListener){
                    // As with the interstitial, a failed banner load reports DOWNLOADFAILED.
                    mListener.onUlhAdChanged(ConstantsAdCode.DOWNLOADFAILED,callbackId,"优量汇banner广告加载失败:"+error.getErrorMsg());
                }
            }

            @Override
            public void onADReceive() {
                Log.i("gdt_ad_mob", "onADReceive");
                if (null != mListener ){
                    mListener.onUlhAdChanged(ConstantsAdCode.ONRENDERSUCCESS,callbackId,"优量汇banner广告加载成功回调");
                }
            }

            @Override
            public void onADExposure() {
                Log.i("gdt_ad_mob", "onADExposure");
                if (null != mListener ){
                    mListener.onUlhAdChanged(ConstantsAdCode.ONADSHOW,callbackId,"当优量汇banner广告曝光时发起的回调");
                }
            }

            @Override
            public void onADClosed() {
                Log.i("gdt_ad_mob", "onADClosed");
                if (null != mListener ){
                    mListener.onUlhAdChanged(ConstantsAdCode.CLOSEADS,callbackId,"当优量汇banner广告关闭时调用");
                }
            }

            @Override
            public void onADClicked() {
                Log.i("gdt_ad_mob", "onADClicked");
                if (null != mListener ){
                    mListener.onUlhAdChanged(ConstantsAdCode.ONADCLICKED,callbackId,"当优量汇banner广告点击时发起的回调");
                }
            }

            @Override
            public void onADLeftApplication() {
                Log.i("gdt_ad_mob", "onADLeftApplication");
            }

            @Override
            public void onADOpenOverlay() {
                Log.i("gdt_ad_mob", "onADOpenOverlay");
            }

            @Override
            public void onADCloseOverlay() {
                Log.i("gdt_ad_mob", "onADCloseOverlay");
            }
        });

        // 0 表示不自动轮播
        bv.setRefresh(0);
        // The view is added to the container before loadAD, so its full-width size is reserved
        // while the ad loads.
        banner.addView(bv, getUnifiedBannerLayoutParams(activity));
        bv.loadAD();
    }

    /**
     * 横幅广告 size
     * @param activity
     * @return
     */
    private FrameLayout.LayoutParams getUnifiedBannerLayoutParams(Activity activity) {
        // Example: a display 1080 pixels wide gives 1080 / 6.4 = 168.75, which rounds to a height
        // of 169 pixels. The content ad wrapper reuses this size.
        Point screenSize = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(screenSize);
        return new FrameLayout.LayoutParams(screenSize.x, Math.round(screenSize.x / 6.4f));
    }

    /**
     * 信息流广告
     *
     * @param activity
     */
    public void showContentAD(Activity activity, FrameLayout flContainer, String appId, String posId, String callbackId,OnUlhListener mListener) {
        // Each call builds its ContentAD anew, so the load reports to this call's activity,
        // container, listener, callbackId and posId.
        contentAD = null;
        if (contentAD == null) {
            contentAD = new ContentAD(activity, posId, new ContentAD.ContentADListener() {
                @Override
                public void onContentADLoaded(List<ContentAdData> list) {
                    Log.i("ULHAD", "===========onContentADLoaded===============");
                    // Only the first item of a non-empty list is rendered; an empty list leaves
                    // the container unchanged and sends no event.
                    if (list.size() > 0) {
                        ContentAdData data = list.get(0);
                        if (null != mListener ){
                            mListener.onUlhAdChanged(ConstantsAdCode.ONRENDERSUCCESS,callbackId,"优量汇信息流广告加载成功回调");
                        }
                        // This wrapper is added even when the item is not of the INFORMATION type
                        // or has no images, and then it stays empty. Each load adds another
                        // wrapper without removing earlier ones.
                        LinearLayout llAD = new LinearLayout(activity);
                        //渲染数据
                        if (data.getType() == ContentAdType.INFORMATION) { //信息流广告
                            ContentData contentData = (ContentData) data;
                            contentData.getTitle();
                            // Only the first image is shown; an ad without images shows none.
                            if (!contentData.getImages().isEmpty()) {
                                String imgUrl = contentData.getImages().get(0);
                                ImageView imageView = new ImageView(activity);
                                // Glide fills the ImageView with the first image URL, reusing the
                                // same activity as the view.
                                Glide.with(activity).load(imgUrl).into(imageView);
                                llAD.addView(imageView);
                            }
                        }

                        // Sized like a banner: full screen width and width/6.4 high.
                        flContainer.addView(llAD, getUnifiedBannerLayoutParams(activity));
                    }
                }

                @Override
                public void onNoContentAD(int i) {
                    Log.i("ULHAD", "===========onNoContentAD===============");
                }

                @Override
                public void onContentADStatusChanged(ContentAdData contentAdData) {
                    Log.i("ULHAD", "===========onContentADStatusChanged===============");
                }

                @Override
                public void onContentADError(ContentAdData contentAdData, int i) {
                    Log.i("ULHAD", "===========onContentADError===============");
                }

                @Override
                public void onADVideoLoaded(ContentAdData contentAdData) {
                    Log.i("ULHAD", "===========onADVideoLoaded===============");
                }
            });
        }

        // 开始拉取广告，广告在 onContentADLoaded 回调中展示
        contentAD.loadAD(1, 105, true);
    }

    //关闭banner广告
    public void closeBannerAd(FrameLayout banner){
        // Clears every child of the container, not just the banner. It then destroys the banner
        // and sets bv to null, so the next showBannerAd skips its removal step.
        banner.removeAllViews();

        if (bv != null) {
            bv.destroy();
            bv = null;
        }
        // Also closes the interstitial but keeps the reference; the next showUnifiedInterstitialAd
        // still destroys it before making a new one.
        if (iad != null){
            iad.close();
        }


    }

}
