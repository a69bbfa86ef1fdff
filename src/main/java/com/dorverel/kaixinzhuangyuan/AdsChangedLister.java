package com.dorverel.kaixinzhuangyuan;

/**
 * Receives each ad event: the ad's type, the event code, the ad's callback id and a message.
 */
public interface AdsChangedLister {
    /**
     * callbackId is whatever was set on the ad with setCallBackId, and is null when none was set.
     */
    void onAdsChanged(int adsType, int code, String callbackId, String msg);
}
