/*
 * Robolectric tests that drive the started app through call, giving a command name and a JSON
 * array of arguments. Each test then checks the callback lines recorded by the app's webview, the
 * latest toast and any activity launched. The registration id they compare against is read once
 * per test instance, right after the app starts.
 */
package com.ralveren.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.Gravity;

import cn.jpush.android.api.JPushInterface;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CsjNativeJpushTest {
    private final AppExample app = new AppExample().start();
    /**
     * Field initializers run in order, so this reads the id after start; the JPush stub holds an
     * empty id until its init runs, which the first test rules out.
     */
    private final String registrationId = JPushInterface.getRegistrationID(app.activity);

    @Test
    public void getJpushIdAnswersTheRegistrationId() throws Exception {
        assertFalse(registrationId.isEmpty());
        app.call("getJpushId [\"cb1\"]");
        assertEquals(Arrays.asList("cb1 " + registrationId + " keep=false"), app.webview.callbacks);
    }

    @Test
    public void openAppTellsTheUserWhenTheAppIsMissing() throws Exception {
        app.call("openApp [\"cb2\"]");
        assertEquals(Arrays.asList("cb2 " + registrationId + " keep=false"), app.webview.callbacks);
        assertEquals("没有安装", ShadowToast.getTextOfLatestToast());
        assertEquals(Gravity.CENTER, ShadowToast.getLatestToast().getGravity());
        assertNull(shadowOf(app.activity).getNextStartedActivity());
    }

    @Test
    public void openAppLaunchesTheInstalledApp() throws Exception {
        app.call("install [\"com.mysq.app\"]");
        app.call("openApp [\"cb2\"]");
        assertEquals("com.mysq.app", shadowOf(app.activity).getNextStartedActivity().getComponent().getPackageName());
        // Launching the installed app answers no callback and shows no toast.
        assertEquals(Arrays.asList(), app.webview.callbacks);
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
