package com.ralveren.app.utils;

import android.content.Context;

/**
 * Converts sizes for the screen of the given context.
 */
public class ScreenTools {
    private final float density;

    private ScreenTools(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    /**
     * Each call makes a new instance that reads the density of the given context.
     */
    public static ScreenTools instance(Context context) {
        return new ScreenTools(context);
    }

    /**
     * Rounds to the nearest pixel: at density 2.75, 10 dip is 27.5 and gives 28.
     */
    public int dip2px(int dip) {
        return Math.round(dip * density);
    }
}
