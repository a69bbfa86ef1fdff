package com.dorverel.kaixinzhuangyuan;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps each loaded ad under the id of its AdsParam, so that JS can show and close it by that id.
 */
public class AdsFactory {
    /**
     * Created on first use; the null check and the assignment are not synchronised, so callers
     * stay on one thread.
     */
    private static AdsFactory adsFactory;
    private final Map<String, BaseAds> adsMap = new HashMap<>();

    public static AdsFactory getInstance() {
        if (adsFactory == null) {
            adsFactory = new AdsFactory();
        }
        return adsFactory;
    }

    /**
     * The ad is keyed by its AdsParam id, so setId must be called first. A second ad under the
     * same id replaces the first in the map, and the first is not closed.
     */
    public void createAds(BaseAds baseAds) {
        adsMap.put(baseAds.adsParam.getId(), baseAds);
        baseAds.loadAds();
    }

    /**
     * Unknown or null ids do nothing. The ad leaves the map before it is closed, so a second close
     * of the same id finds nothing.
     */
    public void closeAds(String id) {
        BaseAds baseAds = adsMap.remove(id);
        if (baseAds != null) {
            baseAds.closeAds();
        }
    }

    /**
     * Unknown ids do nothing, and so does an id that has already been closed.
     */
    public void showVideoAds(String id) {
        BaseAds baseAds = adsMap.get(id);
        if (baseAds != null) {
            baseAds.showVideoAds();
        }
    }
}
