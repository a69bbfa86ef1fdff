package com.qq.e.ads.contentad;

import com.qq.e.ads.ContentAdType;

/**
 * Stand-in for the GDT ad SDK's content item.
 */
public interface ContentAdData {
    ContentAdType getType();
}
