package com.ralveren.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the app's shared preferences.
 */
public class SharedPreferencesUtils {
    private static final String FILE_NAME = "share_data";

    /**
     * Returns the value stored under the key when it has the default's type, else the default.
     */
    public static Object get(Context context, String key, Object defaultObject) {
        // Reads the whole map, so a stored value of any type is found here.
        Object value = preferences(context).getAll().get(key);
        // The types must match exactly, so an Integer default never matches a stored Long. A null
        // default throws when a value is stored.
        return value != null && value.getClass() == defaultObject.getClass() ? value : defaultObject;
    }

    public static void put(Context context, String key, String value) {
        // apply writes to disk in the background; reads in this process see the new value at once.
        preferences(context).edit().putString(key, value).apply();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }
}
