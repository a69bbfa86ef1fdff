package com.ralveren.app.youlianghui;

/**
 * Event codes passed to OnUlhListener.onUlhAdChanged and AdsChangedLister.onAdsChanged. The numbers
 * are fixed identifiers that listeners compare against.
 */
public class ConstantsAdCode {
    //1.	当优量汇广告点击时发起的回调
    public static final int ONADCLICKED = 1;
    //2.	当优量汇广告打开时发起的回调
    public static final int ONADSHOW = 2;
    //3.  广告加载失败
    public static final int ONRENDERFAIL = 3;
    //4.  广告加载成功
    public static final int ONRENDERSUCCESS = 4;
    //5.  开始下载
    public static final int STARTDOWNLOAD = 5;
    //6.  正在下载
    public static final int DOWNLOADING = 6;
    //7.  下载停止
    public static final int DOWNLOADPAUSED = 7;
    //8.  下载失败
    public static final int DOWNLOADFAILED = 8;
    //9.   安装完成
    public static final int INSTALLED = 9;
    //10.  下载完成
    public static final int DOWNLOADFINISHED= 10;
    //11.  关闭广告
    public static final int CLOSEADS = 11;
    //12.	视频播放完成回调
    public static final int VIDEOCOMPLETE = 12;
    //13.	视频播放跳过回调
    public static final int SKIPPEDVIDEO = 13;
    //14.	视频跳转落地页时回调
    public static final int VIDEOBARCLICK = 14;
    //15.	视频错误
    public static final int VIDEOERROR = 15;

}
