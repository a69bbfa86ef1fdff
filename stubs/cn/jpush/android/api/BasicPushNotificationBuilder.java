package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for the JPush client's notification builder: the icon, flags and defaults of the
 * notifications it would post.
 */
public class BasicPushNotificationBuilder {
    public int statusBarDrawable;
    public int notificationFlags;
    public int notificationDefaults;

    public BasicPushNotificationBuilder(Context context) {}
}
