/*
 * Sets up third-party services when the app process starts: after the DCloud parent setup, it
 * initialises the ad helper, configures JPush so pushed notifications use the app logo and
 * auto-cancel, then initialises the GDT ad manager.
 */
package com.ralveren.app;

import android.app.Notification;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.dorverel.kaixinzhuangyuan.AdUtils;
import com.qq.e.comm.managers.GDTADManager;

import io.dcloud.application.DCloudApplication;

public class AppApplication extends DCloudApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        AdUtils.init(this);
        initJPush();
        GDTADManager.getInstance().initWith(this, "YOUR_GDT_APP_ID");
    }
    /****************************** JPush **************************************/
    private void initJPush() {
        // 初始化极光推送
        JPushInterface.init(this);

        // 设置极光推送前台展示通知方式
        BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(this);
        builder.statusBarDrawable = R.mipmap.logo;
        builder.notificationFlags = Notification.FLAG_AUTO_CANCEL;  //设置为自动消失
        builder.notificationDefaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS;  //设置为铃声、震动、呼吸灯闪烁都要
        // Registers the builder as JPush's default, so every notification shown without its own
        // builder uses this icon, these flags and these defaults.
        JPushInterface.setDefaultPushNotificationBuilder(builder);


        JPushInterface.getRegistrationID(this);
        JPushInterface.setChannel(this, getPackageName());
    }
}
