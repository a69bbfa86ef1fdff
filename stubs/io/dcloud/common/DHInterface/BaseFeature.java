package io.dcloud.common.DHInterface;

import org.json.JSONArray;

/**
 * Stand-in for the hybrid web runtime's plugin base: the runtime calls execute for each JS call
 * of the plugin; the base answers no action and returns nothing to JS.
 */
public abstract class BaseFeature {
    public String execute(IWebview webview, String action, JSONArray args) {
        return null;
    }

    public void init(AbsMgr mgr, String name) {}

    public void dispose(String name) {}

    public void onResume() {}
}
