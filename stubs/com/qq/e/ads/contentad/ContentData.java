package com.qq.e.ads.contentad;

import com.qq.e.ads.ContentAdType;

import java.util.List;

/**
 * Stand-in for the GDT ad SDK's information item: a title and its image URLs.
 */
public class ContentData implements ContentAdData {
    private final String title;
    private final List<String> images;

    ContentData(String title, List<String> images) {
        this.title = title;
        this.images = images;
    }

    @Override
    public ContentAdType getType() {
        return ContentAdType.INFORMATION;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getImages() {
        return images;
    }
}
