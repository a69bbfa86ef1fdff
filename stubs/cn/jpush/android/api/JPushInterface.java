package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

import java.util.UUID;

/**
 * Stand-in for the JPush client: init assigns this device a registration id and announces it to
 * the app by the registration broadcast, as the push service does once it has registered.
 */
public class JPushInterface {
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";

    private static String registrationId = "";

    public static void init(Context context) {
        registrationId = UUID.randomUUID().toString().replace("-", "");
        context.sendBroadcast(new Intent(ACTION_REGISTRATION_ID)
                .setPackage(context.getPackageName())
                .putExtra(EXTRA_REGISTRATION_ID, registrationId));
    }

    /**
     * The builder is ignored here; the JPush client applies it to the notifications it posts.
     */
    public static void setDefaultPushNotificationBuilder(BasicPushNotificationBuilder builder) {}

    public static String getRegistrationID(Context context) {
        return registrationId;
    }

    public static void setChannel(Context context, String channel) {}
}
