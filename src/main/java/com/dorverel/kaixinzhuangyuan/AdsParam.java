/*
 * Holds the settings one ad is loaded with. The code id is fixed at construction. The count,
 * express-size and container setters return this so they can be chained, while setId and
 * setRewardParam return nothing and need their own statements. BaseAds.getAdSlot reads the code
 * id, count and size, BaseAds.closeAds reads the container, and AdsFactory files the ad under
 * getId.
 */
package com.dorverel.kaixinzhuangyuan;

import android.widget.FrameLayout;

/**
 * What one ad is loaded with: its code id, the id it is kept under, the express size, the
 * container it shows in and, for reward video, the reward.
 */
public class AdsParam {
    private final String codeId;
    /**
     * Null until setId runs; AdsFactory.createAds puts the ad into a HashMap under this value, so
     * a second ad with the same id replaces the first.
     */
    private String id;
    /**
     * Zero unless setCount is called; passed unchanged to the slot as its ad count.
     */
    private int count;
    /**
     * Width and height go to setExpressViewAcceptedSize as given, and stay 0 when never set.
     */
    private int expressViewWidth;
    private int expressViewHeight;
    private FrameLayout frameLayout;
    private String rewardname;
    private int rewardamount;
    private String userid;
    private String mediaextra;

    public AdsParam(String codeId) {
        this.codeId = codeId;
    }

    public AdsParam setCount(int count) {
        this.count = count;
        return this;
    }

    public AdsParam setExpressViewWidthHeight(int expressViewWidth, int expressViewHeight) {
        this.expressViewWidth = expressViewWidth;
        this.expressViewHeight = expressViewHeight;
        return this;
    }

    public AdsParam setFrameLayout(FrameLayout frameLayout) {
        this.frameLayout = frameLayout;
        return this;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Sets all four reward fields in one call; none of them is checked here.
     */
    public void setRewardParam(String rewardname, int rewardamount, String userid, String mediaextra) {
        this.rewardname = rewardname;
        this.rewardamount = rewardamount;
        this.userid = userid;
        this.mediaextra = mediaextra;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getId() {
        return id;
    }

    public int getCount() {
        return count;
    }

    public int getExpressViewWidth() {
        return expressViewWidth;
    }

    public int getExpressViewHeight() {
        return expressViewHeight;
    }

    public FrameLayout getFrameLayout() {
        return frameLayout;
    }

    public String getRewardname() {
        return rewardname;
    }

    public int getRewardamount() {
        return rewardamount;
    }

    public String getUserid() {
        return userid;
    }

    public String getMediaextra() {
        return mediaextra;
    }
}
