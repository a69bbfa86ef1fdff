/*
 * Checks that the running application is AppApplication and that, by then, the CSJ SDK reports a
 * successful init, JPush has a non-empty registration id and the GDT manager is initialised. Also
 * checks that after AppExample.start, MainActivity's app_rootView is the first child of the
 * content view and is shown.
 */
package com.ralveren.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import cn.jpush.android.api.JPushInterface;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.qq.e.comm.managers.GDTADManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void appInitialisesItsServicesAndMainActivityShowsTheRootView() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof AppApplication);
        assertTrue(TTAdSdk.isInitSuccess());
        assertFalse(JPushInterface.getRegistrationID(RuntimeEnvironment.getApplication()).isEmpty());
        assertTrue(GDTADManager.getInstance().isInitialized());

        AppExample app = new AppExample().start();
        ViewGroup content = app.activity.findViewById(android.R.id.content);
        // start adds its container inside app_rootView, not beside it, so the root must still be
        // the content's first child.
        assertSame(app.activity.app_rootView, content.getChildAt(0));
        assertTrue(app.activity.app_rootView.isShown());
    }
}
