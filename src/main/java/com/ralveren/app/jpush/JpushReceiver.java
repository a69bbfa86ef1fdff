package com.ralveren.app.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.ralveren.app.utils.SharedPreferencesUtils;

/**
 * Keeps the registration id that JPush announces, under the announcing action, where getJpushId
 * and openApp read it.
 */
public class JpushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // The key is the broadcast's action, so each action keeps its own value. A missing extra
        // is put as null, which the editor treats as removing the key.
        SharedPreferencesUtils.put(context, intent.getAction(), intent.getStringExtra(JPushInterface.EXTRA_REGISTRATION_ID));
    }
}
