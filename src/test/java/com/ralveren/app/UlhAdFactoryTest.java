/*
 * Robolectric tests of UlhAdFactory's reward video, interstitial, banner and content ads, driven
 * either through call with a command string or on the factory directly with app.listener. Each
 * listener event is recorded in app.ulhEvents as a code, the callback id and a hint separated by
 * spaces, and most checks compare the sequence of codes. Some tests step or advance the main
 * looper by hand, and setWifi sets the network state that the play-policy checks depend on.
 */
package com.ralveren.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.ralveren.app.youlianghui.UlhAdFactory;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UlhAdFactoryTest {
    private final AppExample app = new AppExample().start();

    /**
     * Parses the text before the first space of each event, so an event of "3 u1 hint" gives 3; a
     * non-numeric first field would throw.
     */
    private List<Integer> codes() {
        List<Integer> codes = new ArrayList<>();
        for (String event : app.ulhEvents) {
            codes.add(Integer.parseInt(event.split(" ")[0]));
        }
        return codes;
    }

    /**
     * Registers a Wi-Fi network info whose detailed state and connected flag both follow
     * connected, which changes what getVideoPlayPolicy returns for policy 0 in the last test.
     */
    private void setWifi(boolean connected) {
        ConnectivityManager manager = (ConnectivityManager) app.activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, connected));
    }

    @Test
    public void rewardVideoLoadsShowsOnceAndCloses() throws Exception {
        app.call("ulh.preLoadVideoAd [\"app\", \"v1\", \"u1\"]");
        app.call("ulh.showVideoAd []");
        app.call("ulh.showVideoAd []");
        // The list must match exactly, so the second show may add no events beyond this six-code
        // sequence.
        assertEquals(Arrays.asList(4, 4, 2, 12, 12, 11), codes());
        assertTrue(app.ulhEvents.get(0).startsWith("4 u1 "));

        // asked for while it loads, it is shown once cached
        app.ulhEvents.clear();
        UlhAdFactory.getInstance().preLoadVideoAd(app.activity, "app", "v1", "u1", app.listener);
        app.call("ulh.showVideoAd []");
        assertEquals(Arrays.asList(4, 4, 2, 12, 12, 11), codes());
    }

    @Test
    public void rewardVideoLoadIsTriedThreeTimesAndExpiredAdIsNotShown() throws Exception {
        app.settle();
        // The blank video id makes every load fail; each runOneTask runs a single main-looper
        // task, so the failure is reported only once the third task has run.
        UlhAdFactory.getInstance().preLoadVideoAd(app.activity, "app", "", "u1", app.listener);
        // nothing is said until the load has failed three times
        shadowOf(Looper.getMainLooper()).runOneTask();
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(Arrays.asList(), codes());
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(Arrays.asList("3 u1 优量汇激励视频:position id is blank"), app.ulhEvents);

        app.ulhEvents.clear();
        app.call("ulh.preLoadVideoAd [\"app\", \"v1\", \"u1\"]");
        // Thirty minutes on the looper clock pass between the load and the show, so the show gives
        // no events past the two load codes and shows the expiry toast instead.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30));
        app.call("ulh.showVideoAd []");
        assertEquals(Arrays.asList(4, 4), codes());
        assertEquals("激励视频广告已过期，请再次请求广告后进行广告展示！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void interstitialOpensWhenReceivedAndReportsClicksAndFailures() throws Exception {
        setWifi(false);
        app.call("ulh.showUnifiedInterstitialAd [\"app\", \"p1\", \"u1\"]");
        UnifiedInterstitialAD.last.click();
        assertEquals(Arrays.asList(4, 2, 1), codes());
        // 2 equals what getVideoPlayPolicy returns for policy 0 with Wi-Fi off, as checked in the
        // last test.
        assertEquals(2, UnifiedInterstitialAD.last.getVideoPlayPolicy());

        app.ulhEvents.clear();
        app.call("ulh.showUnifiedInterstitialAd [\"app\", \"\", \"u1\"]");
        // With a blank position id the one event is code 8, its hint prefixed to the stub's
        // message.
        assertEquals(Arrays.asList("8 u1 优量汇插屏2.0广告加载失败:position id is blank"), app.ulhEvents);
    }

    @Test
    public void bannerFillsTheScreenWidthAndIsReplacedAndClosed() throws Exception {
        app.call("ulh.showBannerAd [\"app\", \"b1\", \"u1\"]");
        View first = app.container.getChildAt(0);
        app.call("ulh.showBannerAd [\"app\", \"b1\", \"u1\"]");
        assertEquals(Arrays.asList(4, 2, 4, 2), codes());
        // Showing again replaces the first banner rather than adding a second one.
        assertEquals(1, app.container.getChildCount());
        View banner = app.container.getChildAt(0);
        assertTrue(banner instanceof UnifiedBannerView);
        assertNotSame(first, banner);
        Point screen = new Point();
        app.activity.getWindowManager().getDefaultDisplay().getSize(screen);
        assertEquals(screen.x, banner.getLayoutParams().width);
        // Height is width over 6.4, rounded: a 480-pixel-wide screen gives 75.
        assertEquals(Math.round(screen.x / 6.4f), banner.getLayoutParams().height);

        app.call("ulh.closeBannerAd []");
        assertEquals(0, app.container.getChildCount());
    }

    @Test
    public void contentAdShowsItsFirstImageWhereEachCallAsks() throws Exception {
        app.call("ulh.showContentAD [\"app\", \"n1\", \"u1\"]");
        assertEquals(Arrays.asList(4), codes());
        ImageView image = (ImageView) ((LinearLayout) app.container.getChildAt(0)).getChildAt(0);
        assertNotNull(image.getDrawable());

        FrameLayout second = new FrameLayout(app.activity);
        app.activity.app_rootView.addView(second);
        List<String> events = new ArrayList<>();
        // This call passes its own container and listener, so its event goes only to the local
        // list, and each container ends with one child.
        UlhAdFactory.getInstance().showContentAD(app.activity, second, "app", "n2", "u2", (code, callbackId, hint) -> events.add(code + " " + callbackId));
        app.settle();
        assertEquals(Arrays.asList("4 u2"), events);
        assertEquals(1, app.container.getChildCount());
        assertEquals(1, second.getChildCount());
    }

    @Test
    public void videoPlayPolicyFollowsTheAutoPlayPolicyAndWifi() {
        // Policies 1 and 2 pass through and 3 gives 0; only policy 0 depends on Wi-Fi, giving 1
        // when connected and 2 when not.
        assertEquals(1, UlhAdFactory.getVideoPlayPolicy(1, app.activity));
        assertEquals(2, UlhAdFactory.getVideoPlayPolicy(2, app.activity));
        assertEquals(0, UlhAdFactory.getVideoPlayPolicy(3, app.activity));
        setWifi(true);
        assertEquals(1, UlhAdFactory.getVideoPlayPolicy(0, app.activity));
        setWifi(false);
        assertEquals(2, UlhAdFactory.getVideoPlayPolicy(0, app.activity));
    }
}
