/*
 * Holds the JSON parameters of a loadAds call; Gson fills the fields by name, and any key the JSON
 * leaves out keeps the default set here.
 */
package com.ralveren.app.js_native;

import java.io.Serializable;

public class JsParam implements Serializable {
    /**
     * Left null when the JSON has no codeId.
     */
    private String codeId;

    /**
     * Gravity code mapped by CsjNative: 1 (default) or 0 gives top, 2 centre, 3 bottom.
     */
    private int gravity = 1;
    /**
     * Number of ads requested; defaults to 3.
     */
    private int count = 3;
    /**
     * Margins are in dp and pass through ScreenTools.dip2px; all default to zero.
     */
    private int margin_top = 0;
    private int margin_left = 0;
    private int margin_right = 0;
    private int margin_botton = 0;
    /**
     * Express view size passed to AdsParam, 600 by 600 unless set.
     */
    private int expressViewWidth = 600;
    private int expressViewHeight = 600;

    /**
     * Default 0 matches no ad type, so a load without adsType creates no ad; 2, 3 and 4 select
     * interaction, full-screen video and reward video.
     */
    private int adsType=0;

    /**
     * The four reward fields are only sent to AdsParam for ad type 4.
     */
    private String rewardname="";//奖励名称
    private int rewardamount=0;//奖励数量
    private String userid="";//用户id
    private String mediaextra="media_extra";

    public String getCodeId() {
        return codeId;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public int getGravity(){return gravity;}

    public void setGravity(int gravity){this.gravity=gravity;}

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getMargin_top() {
        return margin_top;
    }

    public void setMargin_top(int margin_top) {
        this.margin_top = margin_top;
    }

    public int getMargin_left() {
        return margin_left;
    }

    public void setMargin_left(int margin_left) {
        this.margin_left = margin_left;
    }

    public int getMargin_right() {
        return margin_right;
    }

    public void setMargin_right(int margin_right) {
        this.margin_right = margin_right;
    }

    public int getMargin_botton() {
        return margin_botton;
    }

    public void setMargin_botton(int margin_botton) {
        this.margin_botton = margin_botton;
    }

    public int getExpressViewWidth() {
        return expressViewWidth;
    }

    public void setExpressViewWidth(int expressViewWidth) {
        this.expressViewWidth = expressViewWidth;
    }

    public int getExpressViewHeight() {
        return expressViewHeight;
    }

    public void setExpressViewHeight(int expressViewHeight) {
        this.expressViewHeight = expressViewHeight;
    }

    public int getAdsType() {
        return adsType;
    }

    public void setAdsType(int adsType) {
        this.adsType = adsType;
    }

    public String getRewardname() {
        return rewardname;
    }

    public void setRewardname(String rewardname) {
        this.rewardname = rewardname;
    }

    public int getRewardamount() {
        return rewardamount;
    }

    public void setRewardamount(int rewardamount) {
        this.rewardamount = rewardamount;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }


    public String getMediaextra() {
        return mediaextra;
    }

    public void setMediaextra(String mediaextra) {
        this.mediaextra = mediaextra;
    }

    /**
     * Copied into AdsParam with setId; null when absent.
     */
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
