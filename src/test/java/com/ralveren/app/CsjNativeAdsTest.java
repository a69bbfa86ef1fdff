/*
 * Drives CsjNative through AppExample and checks the codes each ad type sends back to JS, the
 * containers it adds to app_rootView, and the dialogs and services it touches. Each webview
 * callback starts with the callback id and a space and carries a JSON "code"; codes collects these
 * in order for one id. app.call settles the main looper, while execute leaves calls queued, for
 * when a show must be asked for before the video is cached. TTNativeExpressAd, TTFullScreenVideoAd
 * and TTRewardVideoAd expose their last instance, which tests use to click, close, skip and
 * download.
 */
package com.ralveren.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.dorverel.kaixinzhuangyuan.AdsParam;
import com.dorverel.kaixinzhuangyuan.BaseAds;
import com.dorverel.kaixinzhuangyuan.FullScreenVideoAds;
import com.dorverel.kaixinzhuangyuan.RewardVideoAds;
import com.dorverel.kaixinzhuangyuan.locker.service.TraceService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CsjNativeAdsTest {
    /**
     * JUnit builds a new instance for each test, so every test starts with a fresh activity and an
     * empty callbacks list.
     */
    private final AppExample app = new AppExample().start();

    /**
     * Builds the loadAds line, e.g. load("cb1", "{...}") gives loadAds ["cb1","{...}"], with the
     * JSON object passed as an escaped string.
     */
    private static String load(String callbackId, String json) {
        return "loadAds " + new JSONArray(Arrays.asList(callbackId, json));
    }

    /** Calls CsjNative as JS does, without letting the main looper run. */
    private void execute(String action, String... args) {
        app.csjNative.execute(app.webview, action, new JSONArray(Arrays.asList(args)));
    }

    private List<Integer> codes(String callbackId) {
        List<Integer> codes = new ArrayList<>();
        for (String callback : app.webview.callbacks) {
            if (callback.startsWith(callbackId + " ")) {
                // The greedy .* makes the regex keep the digits after the last "code": in the
                // entry; an entry with no code is left whole and parseInt throws.
                codes.add(Integer.parseInt(callback.replaceAll(".*\"code\":(\\d+).*", "$1")));
            }
        }
        return codes;
    }

    private View lastContainer() {
        // New containers go to the end of app_rootView, so the last child is the one added most
        // recently.
        return app.activity.app_rootView.getChildAt(app.activity.app_rootView.getChildCount() - 1);
    }

    @Test
    public void interstitialRendersShowsAndReportsClickAndDismiss() throws Exception {
        app.call(load("cb1", "{\"id\":\"i1\",\"codeId\":\"c1\",\"adsType\":2}"));
        // Loading alone is enough here: the interstitial sends 4 and 2 and shows a dialog without
        // any showVideoAds call.
        assertEquals(Arrays.asList(4, 2), codes("cb1"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The interstitial's first callback ends keep=false, unlike the full-screen video's
        // keep=true below.
        assertTrue(app.webview.callbacks.get(0).endsWith("keep=false"));

        TTNativeExpressAd.last.click();
        TTNativeExpressAd.last.close();
        // The click adds 1 and the close adds 11.
        assertEquals(Arrays.asList(4, 2, 1, 11), codes("cb1"));
    }

    @Test
    public void interstitialReportsDownloadStatesOnlyForDownloadAds() throws Exception {
        app.call(load("cb1", "{\"id\":\"i1\",\"codeId\":\"c1\",\"adsType\":2}"));
        TTNativeExpressAd.last.download();
        // The field is static, so finally restores 2 even if the load throws, and later tests get
        // ordinary ads.
        TTNativeExpressAd.servedInteractionType = 4;
        try {
            app.call(load("cb2", "{\"id\":\"i2\",\"codeId\":\"c2\",\"adsType\":2}"));
        } finally {
            TTNativeExpressAd.servedInteractionType = 2;
        }
        TTNativeExpressAd.last.download();

        // cb1 was served with type 2, so its download produced no codes.
        assertEquals(Arrays.asList(4, 2), codes("cb1"));
        // progress comes twice but is reported once
        assertEquals(Arrays.asList(4, 2, 5, 6, 7, 8, 10, 9), codes("cb2"));
    }

    @Test
    public void blankCodeIdGoesToTheErrorBranch() throws Exception {
        // execute leaves the looper unsettled, so lastContainer is the interstitial's container
        // before its error removes it.
        execute("loadAds", "cb1", "{\"id\":\"i1\",\"codeId\":\"\",\"adsType\":2}");
        View container = lastContainer();
        // A reward load with no codeId at all reports 3, and this settling call also runs the
        // first load's queued error.
        app.call(load("cb2", "{\"id\":\"r1\",\"adsType\":4}"));

        // the interstitial's error closes it: its container leaves the screen, and JS hears nothing
        assertNull(container.getParent());
        assertEquals(Arrays.asList(), codes("cb1"));
        assertEquals(Arrays.asList(3), codes("cb2"));
    }

    @Test
    public void fullScreenVideoIsShownAndPlaysThroughOrIsSkipped() throws Exception {
        app.call(load("cb1", "{\"id\":\"f1\",\"codeId\":\"c1\",\"adsType\":3}"));
        // A full-screen video stops at 4 after loading and waits for showVideoAds.
        assertEquals(Arrays.asList(4), codes("cb1"));
        assertTrue(app.webview.callbacks.get(0).endsWith("keep=true"));
        app.call("showVideoAds [\"f1\"]");
        // Showing adds 2, playing through adds 12 and closing adds 11.
        assertEquals(Arrays.asList(4, 2, 12, 11), codes("cb1"));

        app.call(load("cb2", "{\"id\":\"f2\",\"codeId\":\"c2\",\"adsType\":3}"));
        execute("showVideoAds", "f2");
        // Skipping gives 13 where playing through gave 12.
        TTFullScreenVideoAd.last.skip();
        assertEquals(Arrays.asList(4, 2, 13, 11), codes("cb2"));
    }

    @Test
    public void rewardVideoRewardsWhatJsAskedAndClosesCleanly() throws Exception {
        // Created first so the last assertion can check that closing the reward video stopped it.
        TraceService service = Robolectric.buildService(TraceService.class).create().get();
        app.call(load("cb1", "{\"id\":\"r1\",\"codeId\":\"c1\",\"adsType\":4,\"rewardname\":\"gold\","
                + "\"rewardamount\":5,\"userid\":\"u1\",\"mediaextra\":\"m1\"}"));
        View container = lastContainer();
        // userid and mediaextra end up in the slot the SDK loads with.
        assertEquals("u1", TTRewardVideoAd.last.slot.getUserID());
        assertEquals("m1", TTRewardVideoAd.last.slot.getMediaExtra());

        app.call("showVideoAds [\"r1\"]");
        // A reward video reports 12 twice; the second one, at index 3 of all callbacks, carries
        // the reward as JSON in msg.
        assertEquals(Arrays.asList(4, 2, 12, 12, 11), codes("cb1"));
        JSONObject reward = new JSONObject(new JSONObject(app.webview.callbacks.get(3).split(" ")[1]).getString("msg"));
        assertTrue(reward.getBoolean("rewardVerify"));
        assertEquals(5, reward.getInt("rewardAmount"));
        assertEquals("gold", reward.getString("rewardName"));
        assertNull(container.getParent());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void videoShownBeforeItIsCachedIsShownOnceCached() throws Exception {
        // Both shows are queued before either video is cached; settle then runs the loads, and
        // each cached callback finds its recorded request and plays.
        execute("loadAds", "cb1", "{\"id\":\"r1\",\"codeId\":\"c1\",\"adsType\":4}");
        execute("showVideoAds", "r1");
        execute("loadAds", "cb2", "{\"id\":\"f1\",\"codeId\":\"c2\",\"adsType\":3}");
        execute("showVideoAds", "f1");
        app.settle();

        assertEquals(Arrays.asList(4, 2, 12, 12, 11), codes("cb1"));
        assertEquals(Arrays.asList(4, 2, 12, 11), codes("cb2"));
    }

    @Test
    public void videoLoadedAgainAfterClosingWaitsForAShowRequest() throws Exception {
        List<String> events = new ArrayList<>();
        // Built directly, without CsjNative or AdsFactory, so the events hold only adsType:code.
        for (BaseAds ad : Arrays.asList(new RewardVideoAds(app.activity, new AdsParam("c1")), new FullScreenVideoAds(app.activity, new AdsParam("c2")))) {
            ad.setLister((adsType, code, callbackId, msg) -> events.add(adsType + ":" + code));
            ad.loadAds();
            app.settle();
            ad.showVideoAds();
            app.settle();
            ad.loadAds();
            app.settle();
        }
        // After each close the reload stops at 4: the show request was cleared, so nothing plays
        // until showVideoAds is called again.
        assertEquals(Arrays.asList("4:4", "4:2", "4:12", "4:12", "4:11", "4:4", "3:4", "3:2", "3:12", "3:11", "3:4"), events);
    }

    @Test
    public void closeAdsClosesAndForgetsTheAdUnderItsId() throws Exception {
        app.call(load("cb1", "{\"id\":\"i1\",\"codeId\":\"c1\",\"adsType\":2}"));
        View interstitial = lastContainer();
        app.call(load("cb2", "{\"id\":\"f1\",\"codeId\":\"c2\",\"adsType\":3}"));
        View video = lastContainer();

        // An unknown id and a missing argument both leave the interstitial on screen.
        app.call("closeAds [\"unknown\"]");
        app.call("closeAds []");
        assertSame(app.activity.app_rootView, interstitial.getParent());

        app.call("closeAds [\"i1\"]");
        // The second close finds nothing under i1, because AdsFactory removed it on the first.
        app.call("closeAds [\"i1\"]");
        app.call("closeAds [\"f1\"]");
        // f1 was forgotten by closeAds, so showVideoAds finds nothing and cb2 never gets past 4.
        app.call("showVideoAds [\"f1\"]");
        assertNull(interstitial.getParent());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(video.getParent());
        assertEquals(Arrays.asList(4), codes("cb2"));
    }

    @Test
    public void containerIsPlacedByGravityAndMarginsAndOnlyForAdTypes() throws Exception {
        int children = app.activity.app_rootView.getChildCount();
        // With no adsType, or with adsType 1, no container is added and no callback is sent.
        app.call(load("cb1", "{\"id\":\"a0\",\"codeId\":\"c1\"}"));
        app.call(load("cb1", "{\"id\":\"a1\",\"codeId\":\"c1\",\"adsType\":1}"));
        assertEquals(children, app.activity.app_rootView.getChildCount());
        assertEquals(Arrays.asList(), codes("cb1"));

        // gravity 3 gives Gravity.BOTTOM, 2 gives CENTER and 0 gives TOP; margins are in dp, so at
        // density 2 margin_top 10 becomes 20 px.
        app.call(load("cb2", "{\"id\":\"i1\",\"codeId\":\"c1\",\"adsType\":2,\"gravity\":3,\"margin_top\":10,\"margin_left\":4}"));
        app.call(load("cb3", "{\"id\":\"i2\",\"codeId\":\"c1\",\"adsType\":2,\"gravity\":2}"));
        app.call(load("cb4", "{\"id\":\"i3\",\"codeId\":\"c1\",\"adsType\":2,\"gravity\":0}"));
        float density = app.activity.getResources().getDisplayMetrics().density;
        // The two loads above added nothing, so the child at index children is i1, the first
        // container added here.
        FrameLayout.LayoutParams bottom = (FrameLayout.LayoutParams) app.activity.app_rootView.getChildAt(children).getLayoutParams();
        assertEquals(Gravity.BOTTOM, bottom.gravity);
        assertEquals(Math.round(10 * density), bottom.topMargin);
        assertEquals(Math.round(4 * density), bottom.leftMargin);
        assertEquals(Gravity.CENTER, ((FrameLayout.LayoutParams) app.activity.app_rootView.getChildAt(children + 1).getLayoutParams()).gravity);
        assertEquals(Gravity.TOP, ((FrameLayout.LayoutParams) lastContainer().getLayoutParams()).gravity);
    }
}
