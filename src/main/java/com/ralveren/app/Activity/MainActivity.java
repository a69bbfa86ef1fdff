package com.ralveren.app.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * The launcher activity; its content is app_rootView, to which the ad containers are added.
 */
public class MainActivity extends Activity {
    /**
     * Public so that ad containers can be added to it from outside the activity.
     */
    public FrameLayout app_rootView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before setContentView, so the field is set by the time onCreate returns.
        app_rootView = new FrameLayout(this);
        setContentView(app_rootView);
    }
}
