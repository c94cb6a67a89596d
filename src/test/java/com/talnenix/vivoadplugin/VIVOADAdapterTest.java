/*
 * Robolectric tests of VIVOADAdapter that record each MyAdListener callback as a string in events,
 * so the order of callbacks can be asserted. Every test uses a new ExampleActivity, whose own
 * onCreate has already added a banner, and a new adapter. The tests cover the banner's layout and
 * its show, hide, click and close cycle, the interstitial dialog, and calls made before init,
 * including a failed load that reports code 0.
 */
package com.talnenix.vivoadplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.talnenix.commonsdk.base.listener.MyAdListener;
import com.talnenix.example.ExampleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VIVOADAdapterTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own activity, adapter
     * and event list.
     */
    private final Activity activity = Robolectric.buildActivity(ExampleActivity.class).setup().get();
    private final VIVOADAdapter adapter = new VIVOADAdapter();
    private final List<String> events = new ArrayList<>();
    private final MyAdListener listener = new MyAdListener() {
        @Override
        public void onShowSuccess(String msg) {
            events.add("show");
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            events.add("failed " + errorCode);
        }

        @Override
        public void onClick(String msg) {
            events.add("click");
        }

        @Override
        public void onAdClosed() {
            events.add("closed");
        }
    };

    @Test
    public void bannerShowsHidesClicksAndCloses() {
        adapter.setBannerListener(listener);
        adapter.initBanner(activity, "ignored", Gravity.TOP);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The last child is taken because ExampleActivity has already added its button and its own
        // banner, and the new banner is expected to come after them.
        ViewGroup banner = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) banner.getLayoutParams();
        float density = activity.getResources().getDisplayMetrics().density;
        // Sizes are dp scaled by the screen density and rounded. At density 1.5, 320 dp gives 480
        // px, 50 gives 75, and the 30 dp top margin gives 45.
        assertEquals(Math.round(320 * density), params.width);
        assertEquals(Math.round(50 * density), params.height);
        assertEquals(Math.round(30 * density), params.topMargin);
        assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, params.gravity);
        // initBanner alone is expected to leave the banner not shown; only showBanner shows it.
        assertFalse(banner.isShown());

        adapter.showBanner();
        assertTrue(banner.isShown());
        adapter.hideBanner(activity);
        // hideBanner is expected to set GONE rather than detach the view, so the same view can be
        // shown again on the next line.
        assertEquals(View.GONE, banner.getVisibility());
        adapter.showBanner();
        // Child 0 is expected to be the ad itself and child 1 the close button. Closing should
        // detach the banner, as the final assertNull checks.
        banner.getChildAt(0).performClick();
        banner.getChildAt(1).performClick();
        // Runs any work posted to the main thread before the assertions read events.
        shadowOf(Looper.getMainLooper()).idle();
        // There are two "show" entries because each showBanner, with a hide between them, is
        // expected to report its own show.
        assertEquals(Arrays.asList("show", "show", "click", "closed"), events);
        assertNull(banner.getParent());
    }

    @Test
    public void interstitialShowsClicksAndCloses() {
        adapter.initInterstitial(activity, "ignored");
        adapter.setInterstitialListener(listener);
        adapter.loadInterstitial("ignored");
        adapter.showInterstitial(activity, 0, "ignored");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's custom view is the ad, so clicking it is the ad click.
        shadowOf(dialog).getView().performClick();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // The negative button's dismissal is delivered through a posted message, so the looper is
        // idled before "closed" can be recorded.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("show", "click", "closed"), events);
    }

    @Test
    public void callsBeforeInitDoNothingAndAFailedLoadGivesZero() {
        // Remembers the latest dialog so the final assertSame can prove that no new dialog opened.
        Dialog before = ShadowDialog.getLatestDialog();
        adapter.setInterstitialListener(listener);
        adapter.showBanner();
        adapter.hideBanner(activity);
        // Showing before any init or load is expected to do nothing and report nothing.
        adapter.showInterstitial(activity, 0, "");
        // Loading without initInterstitial is expected to report a single failure with code 0, and
        // the show that follows still opens no dialog.
        adapter.loadInterstitial("ignored");
        adapter.showInterstitial(activity, 0, "");
        assertEquals(Arrays.asList("failed 0"), events);
        assertSame(before, ShadowDialog.getLatestDialog());
    }
}
