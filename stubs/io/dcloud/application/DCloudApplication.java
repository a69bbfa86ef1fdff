package io.dcloud.application;

import android.app.Application;

/**
 * Stand-in for the hybrid web runtime's Application base; the runtime itself is not part of this
 * project.
 */
public class DCloudApplication extends Application {
}
