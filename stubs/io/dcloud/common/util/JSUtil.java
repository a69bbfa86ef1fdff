package io.dcloud.common.util;

import io.dcloud.common.DHInterface.IWebview;

import org.json.JSONObject;

/**
 * Stand-in for the hybrid web runtime's JS callback helper: it hands each callback to the webview.
 */
public class JSUtil {
    public static final int OK = 1;

    public static void execCallback(IWebview webview, String callbackId, JSONObject message, int status, boolean keep) {
        execCallback(webview, callbackId, String.valueOf(message), status, keep);
    }

    public static void execCallback(IWebview webview, String callbackId, String message, int status, boolean keep) {
        // Status is ignored here, unlike the runtime.
        webview.onCallback(callbackId, message, keep);
    }
}
