/*
 * Base for DCloud native features whose init and dispose do nothing, with a public activity field
 * that subclasses fill before using it.
 */
package com.ralveren.app.js_native;

import android.app.Activity;

import io.dcloud.common.DHInterface.AbsMgr;
import io.dcloud.common.DHInterface.BaseFeature;

public abstract class BaseIfeature extends BaseFeature {
    @Override
    public void init(AbsMgr absMgr, String s) {}

    public Activity activity;
    @Override
    public void dispose(String s) {}
}
