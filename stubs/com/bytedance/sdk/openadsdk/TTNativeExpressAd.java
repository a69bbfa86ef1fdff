package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * Stand-in for the CSJ ad SDK's express (template) ad. Rendering fails for a request without a
 * positive express size; click and close are what a person does on the shown ad.
 */
public class TTNativeExpressAd extends StandInAd {
    public interface AdInteractionListener {
        void onAdDismiss();

        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    /** The newest ad served, for an example or test to act on as a person would. */
    public static TTNativeExpressAd last;
    /** The interaction type of the ads served from now on: 2 browser, 3 landing page, 4 download, 5 dial. */
    public static int servedInteractionType = 2;

    private final int interactionType = servedInteractionType;
    private AdInteractionListener listener;

    TTNativeExpressAd(Context context, AdSlot slot) {
        super(context, slot);
        last = this;
    }

    public void setExpressInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public void render() {
        float width = slot.getExpressViewAcceptedWidth();
        float height = slot.getExpressViewAcceptedHeight();
        main.post(() -> {
            if (width > 0 && height > 0) {
                listener.onRenderSuccess(view, width, height);
            } else {
                listener.onRenderFail(view, "express view size is not set", 107);
            }
        });
    }

    public void showInteractionExpressAd(Activity activity) {
        showPlaceholder(activity);
        listener.onAdShow(view, interactionType);
    }

    public void click() {
        listener.onAdClicked(view, interactionType);
    }

    public void close() {
        if (hidePlaceholder()) {
            listener.onAdDismiss();
        }
    }

    public void destroy() {
        hidePlaceholder();
    }
}
