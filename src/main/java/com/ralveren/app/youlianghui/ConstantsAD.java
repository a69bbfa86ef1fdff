/*
 * Holds the ad SDK identifiers that the app passes when it creates ads: the account ID, plus
 * position IDs for banner, native and video ads and a large video picture.
 */
package com.ralveren.app.youlianghui;

public class ConstantsAD {
    
    /**
     * 联盟ID
     */
    public static final String APPID = "YOUR_APP_ID";

    /**
     * Banner类型广告 位置ID
     */
    public static final String BANNER_POS_ID = "YOUR_BANNER_POS_ID";

    /**
     * 原生广告 位置ID
     */
    public static final String NATIVE_POS_ID = "YOUR_NATIVE_POS_ID";

    /**
     * 优量汇视频广告 位置ID
     */
    public static final String VIDEO_POS_ID = "YOUR_VIDEO_POS_ID";

    /**
     * 优量汇视频大图标
     */
    public static final String UNIFIED_VIDEO_PICTURE_ID_LARGE = "YOUR_UNIFIED_VIDEO_PICTURE_ID_LARGE";

}
