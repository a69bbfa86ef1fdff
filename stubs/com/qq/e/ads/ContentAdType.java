package com.qq.e.ads;

/**
 * Stand-in for the GDT ad SDK's kinds of content item: information, or an ad among it.
 */
public enum ContentAdType {
    INFORMATION, AD
}
